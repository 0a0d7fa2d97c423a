/*
 * Shows the panoramas of the locality behind the current menu item. The delegate finds the
 * locality signpost for that item, plus its annotation list and price list pages.
 * VypisPanoramatService then picks the format and the viewpoint from parameters "format" and
 * "stanoviste". The chosen values, the viewpoint list and its size, and the current viewpoint's id
 * and image count go to request attributes before the "vypis" forward.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.PolozkaMenu;
import cz.renlerix.domy.StromMenu;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

public class VypisPanoramatAction	extends Action{

	// konstruktor
	public VypisPanoramatAction(){
		super();
	}

	public ActionForward	execute(ActionMapping map,ActionForm form,HttpServletRequest	request,HttpServletResponse	response)
	throws Exception{

		Session	hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();

		String	idJazyk =  PrezentaceDelegate.nactiJazyk(request,hsess);

		// rozcestnik lokalit
		StromMenu	strom =(StromMenu) request.getAttribute("hlmenu");
		// Requires "hlmenu" to have been set earlier; without it this line throws
		// NullPointerException.
		PolozkaMenu	rozcestnik = strom.getObsahovaPolozka();

		PrezentaceDelegate	pd = new PrezentaceDelegate();
		PolozkaMenu	lokalityRozcestnik =	pd.getPolozkuRozcestnikLokality(rozcestnik,strom,idJazyk,hsess);
		request.setAttribute("polozka_seznam_anotaci", pd.getPolozkuStranky("seznam_anotaci.jsp",lokalityRozcestnik,strom,idJazyk,hsess));
		request.setAttribute("polozka_cenik", pd.getPolozkuStranky("cenik.jsp",lokalityRozcestnik,strom,idJazyk,hsess));

		// The signpost must have a locality, or this line throws NullPointerException.
		String	idLokality = lokalityRozcestnik.getLokalita().getId().toString();


		request.setAttribute("idLokality", idLokality);

		VypisPanoramatService service;

		// Offered formats in order; the first, "standard", is used when "format" is missing or not
		// in this list.
		ArrayList	formaty = new ArrayList();
		formaty.add("standard");
		formaty.add("video");

		service = new VypisPanoramatService(request.getParameter("format"),formaty,idLokality,request.getParameter("stanoviste"));
		// The service throws when the locality has no viewpoint. It returns null only for an empty
		// format list, which cannot happen here.
		VypisPanoramatTO	vysledek	=	service.nactiVysledek(hsess);

		request.setAttribute("aktualniFormat", vysledek.getAktualniFormat());

		request.setAttribute("aktualniLokalita", vysledek.getAktualniLokalita());
		request.setAttribute("aktualniStanoviste",vysledek.getAktualniStanoviste());
		request.setAttribute("formaty", vysledek.getFormaty());
		request.setAttribute("stanoviste", vysledek.getStanoviste());
		request.setAttribute("pocetStanovist", new Integer(vysledek.getStanoviste().size()));
		// The current viewpoint's id is passed to the view as its directory name.
		request.setAttribute("aktualni_adresar",vysledek.getAktualniStanoviste().getId());
		request.setAttribute("pocetSnimku", vysledek.getAktualniStanoviste().getPocetSnimku());
		return map.findForward("vypis");
	}
}
