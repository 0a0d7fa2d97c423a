/*
 * Serves a menu page: loads the menu items of the request's language, builds a menu tree for the
 * mapping parameter, and answers 404 when that fails. On success the tree becomes "hlmenu", and if
 * the content item's type names an add-on class, that class is created by reflection and fills the
 * request before the forward to "stranka".
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.PolozkaMenu;
import cz.renlerix.domy.StromMenu;
import cz.renlerix.domy.www.DoplnekAction;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

/**
 * Stranka menu kod.do: strom menu aktualniho jazyka do "hlmenu", doplnek obsahove polozky a
 * rozvrzeni stranky, ktere vlozi stranku polozky.
 */
public class PrezentaceAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
        String idJazyk = PrezentaceDelegate.nactiJazyk(request, hsess);
        // The type is fetched with each item because the add-on lookup below reads it.
        List polozky = hsess.createQuery("from PolozkaMenu polozka left join fetch polozka.typPolozkyMenu where polozka.idJazyk=? order by polozka.razeni")
                .setString(0, idJazyk).list();
        StromMenu strom = new StromMenu(polozky);
        if (!strom.vytvor(mapping.getParameter(), true)) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            // Returning null after sendError tells Struts the response is already handled.
            return null;
        }
        request.setAttribute("hlmenu", strom);
        PolozkaMenu obsahova = strom.getObsahovaPolozka();
        if (obsahova != null && obsahova.getTypPolozkyMenu() != null && obsahova.getTypPolozkyMenu().getDoplnek() != null) {
            // The named class needs a public no-argument constructor and must implement
            // DoplnekAction; otherwise the exception leaves execute.
            DoplnekAction doplnek = (DoplnekAction) Class.forName(obsahova.getTypPolozkyMenu().getDoplnek()).newInstance();
            doplnek.execute(mapping, form, request, response, getResources(request));
        }
        return mapping.findForward("stranka");
    }
}
