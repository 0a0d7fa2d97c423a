/*
 * Shows a property table. It reads the table id and many filter parameters from the request and
 * collects them in a map, which it stores as attribute filtrNemovitosti. NemovitostiDelegate then
 * fills a result map in the current language, and four entries of that map are copied to request
 * attributes. Any exception is only printed and the "vypis" forward is still returned, so the view
 * can receive some or none of these attributes.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.form.NabidkyForm;
import cz.renlerix.domy.www.NemovitostiDelegate;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class TabulkaNemovitostiAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		NabidkyForm nabidkyForm = (NabidkyForm) form;		
		// Uses the factory's current session; this action neither opens nor closes it.
		Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
		request.getSession();

		getResources(request);

		try {
		    // The language id is read first because the delegate call below needs it.
		    String id_jazyk = PrezentaceDelegate.nactiJazyk(request, hsess);

		    // A missing or non-numeric idTabulky throws NumberFormatException here. The generic
		    // catch handles it before any attribute is set.
		    Integer idTabulky = new Integer(request.getParameter("idTabulky"));

			// Keys match the request parameter names. typProstor holds the String[] from
			// getParameterValues, and every other key holds one String or null. A key put twice
			// keeps the later value, which comes from the same parameter.
			Map<String, Object> f = new HashMap<String, Object>();
			f.put("typProstor", request.getParameterValues("typProstor"));
			f.put("cenaMin", request.getParameter("cenaMin"));
			f.put("cenaMax", request.getParameter("cenaMax"));
			f.put("okres", request.getParameter("okres"));
			f.put("mesto", request.getParameter("mesto"));
			f.put("castMesta", request.getParameter("castMesta"));
			f.put("typNemovitosti", request.getParameter("typNemovitosti"));
			f.put("typProdeje", request.getParameter("typProdeje"));        
			f.put("velikost", request.getParameter("velikost"));
			f.put("cisloZakazky", request.getParameter("cisloZakazky"));
			f.put("jennovostavby", request.getParameter("jennovostavby"));
			f.put("razeni", request.getParameter("razeni"));
			f.put("okres", request.getParameter("okres"));
			f.put("mesto", request.getParameter("mesto"));
			f.put("ctvrt", request.getParameter("ctvrt"));
			f.put("idTabulky", request.getParameter("idTabulky"));
			f.put("naStranku", request.getParameter("naStranku"));
			f.put("stranka", request.getParameter("stranka"));
			f.put("razeni", request.getParameter("razeni"));
			f.put("stav", request.getParameter("stav"));
			f.put("dumNazev", request.getParameter("dumNazev"));						
			// Only an absent parameter gets the default "bezprodanych"; an empty string is kept as
			// it is.
			if (f.get("stav") == null) {
				f.put("stav", "bezprodanych");
			}
            // Set before the delegate runs, so the view still gets the filter values if loading
            // fails.
            request.setAttribute("filtrNemovitosti", f);
            
            NemovitostiDelegate nd = new NemovitostiDelegate();
            Map<String, Object> vysledek = new HashMap<String, Object>();
            // vysledek is filled in place by the delegate and serves as its output.
            nd.nactiTabulkuNemovitosti(idTabulky, f, vysledek, hsess, id_jazyk);

            // A key the delegate did not fill produces a null attribute.
            request.setAttribute("strankaNemovitosti", vysledek.get("strankaNemovitosti"));
            request.setAttribute("definiceTabulky", vysledek.get("definiceTabulky"));
            request.setAttribute("tabulka", vysledek.get("tabulka"));
            request.setAttribute("polozkaByty", vysledek.get("polozkaByty"));
            
		} catch (HibernateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapping.findForward("vypis");
	}

}
