/*
 * Builds the list of annotations for the current page: the sibling menu items (the children of the
 * current content item's parent, or of "root") whose annotation text is not empty. It relies on a
 * StromMenu placed in the request as "hlmenu" by earlier processing. It also stores the locality
 * signpost item for the current item and language, then forwards to "vypis".
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.PolozkaMenu;
import cz.renlerix.domy.StromMenu;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

public class SeznamAnotaciAction extends Action {

	/**
	 * Requires the "hlmenu" request attribute and a podmenu entry for the parent code; without
	 * either, a NullPointerException ends the request.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward execute(ActionMapping map,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
								 throws Exception
	{

		Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
		// The language id is needed only for the signpost lookup at the end.
		String idJazyk = PrezentaceDelegate.nactiJazyk(request, hsess);

		/** Aktualni menu */
		StromMenu strom = (StromMenu)request.getAttribute("hlmenu");

		/** Aktualni obsahova polozka */
		PolozkaMenu obsahovaPolozka = strom.getObsahovaPolozka();
		
		/** Kod nadrazene polozky aktualni obsahove polozky */
		String kodNadrazene = obsahovaPolozka.getKodRodic();
		
		/** Pokud neni definovan kod nadrazene polozky, pouzije se korenova polozka */
		if (kodNadrazene==null) kodNadrazene="root";
		
		/** Podmenu nadrazene polozky */
		List podmenu = (List)strom.getPodmenu().get(kodNadrazene);

		/** Vysledkem je seznam polozek nadrazene stranky aktualniho menu, ktere obsahuji anotaci */
		List vysledek = new ArrayList();

		for (Iterator iterator=podmenu.iterator();iterator.hasNext();) {
			PolozkaMenu polozka = (PolozkaMenu)iterator.next();
			// Null and empty text are skipped; whitespace-only text is kept.
			if (polozka.getAnotaceText() == null || polozka.getAnotaceText().equalsIgnoreCase("")) continue;
			vysledek.add(polozka);
		}
		// Items keep the order they have in the parent's submenu.
		request.setAttribute("seznamAnotaci",vysledek);
		
		PrezentaceDelegate pd = new PrezentaceDelegate();
		// The delegate picks the signpost item from the current content item and menu tree in the
		// request's language.
		request.setAttribute("aktualniRozcestnikLokality", pd.getPolozkuRozcestnikLokality(obsahovaPolozka, strom, idJazyk, hsess));
		return map.findForward("vypis");
	}
}
