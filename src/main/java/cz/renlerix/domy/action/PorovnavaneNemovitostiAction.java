/*
 * Optionally removes one hid from the session set of marked properties first. It then loads those
 * properties and the code lists through NemovitostiDelegate into one result map, copies selected
 * entries to request attributes along with a locality lookup map, and forwards to "vypis". Errors
 * are printed and swallowed, so "vypis" is shown even after a failure, with only the attributes
 * set before it.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.www.NemovitostiDelegate;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Shows the properties marked for comparison. Their hids live in the session under
 * "estate_zapamatovane_list", which PorovnavaneNemovitostiToolAction shares.
 */
public class PorovnavaneNemovitostiAction extends Action {

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                                 throws IOException {
        String akce = request.getParameter("akce");
        HttpSession sess = request.getSession();
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
        getResources(request);

        try {

            // Removal runs before the set is read, so the page already shows the reduced set.
            if (akce != null && akce.equalsIgnoreCase("odstranit")) {
                try {
                    @SuppressWarnings("unchecked")
                    Set<Integer> zapamatovanelist = (Set<Integer>)sess.getAttribute("estate_zapamatovane_list");
                    // The new empty set reaches the session only if the hid parses, because the
                    // parse throws before setAttribute.
                    if (zapamatovanelist == null) zapamatovanelist = new LinkedHashSet<Integer>();
                    // A missing or non-numeric hid throws, and that is ignored.
                    zapamatovanelist.remove(Integer.parseInt(request.getParameter("hid")));
                    sess.setAttribute("estate_zapamatovane_list",zapamatovanelist);
                }
                catch (Exception e) {
                    // chyba se ignoruje
                }
            }

            // The language is loaded after the removal, so a removal still takes effect if this
            // call fails.
            PrezentaceDelegate.nactiJazyk(request, hsess);

            NemovitostiDelegate nd = new NemovitostiDelegate();
            Map<String,Object> vysledek = new HashMap<String,Object>();
            @SuppressWarnings("unchecked")
            Set<Integer> zapamatovaneSet = (Set<Integer>)sess.getAttribute("estate_zapamatovane_list");
            nd.nactiPorovnavaneNemovitosti(zapamatovaneSet,vysledek,hsess);
            // Both delegate calls fill the same vysledek map, and the entries copied to request
            // attributes below are read from it.
            nd.nactiCiselniky(vysledek,hsess);
            List seznamLokalit = hsess.createQuery("from Lokalita lokalita").list();
            HashMap<Long,Lokalita> lokalityMap = new HashMap<Long,Lokalita>();
            // Localities are keyed by getIdProjektBw, and a later locality with the same key
            // replaces an earlier one.
            for (Iterator iterator = seznamLokalit.iterator();iterator.hasNext();) {
                Lokalita lokalita = ((Lokalita)iterator.next());
                // The map is typed with Long keys, so the view has to look localities up with Long
                // values.
                lokalityMap.put(lokalita.getIdProjektBw(),lokalita);
            }

            // A key the delegate did not fill gives a null attribute.
            request.setAttribute("porovnavaneNemovitosti",vysledek.get("porovnavaneNemovitosti"));
            request.setAttribute("seznamDispozic",vysledek.get("seznamDispozic"));
            request.setAttribute("celkovaCenaMin",vysledek.get("celkovaCenaMin"));
            request.setAttribute("celkovaCenaMax",vysledek.get("celkovaCenaMax"));
            request.setAttribute("seznamTypuProdeje",vysledek.get("seznamTypuProdeje"));

            request.setAttribute("lokalityMap",lokalityMap);
        }
        catch(HibernateException e) {
            // No attributes set after the failing step exist, yet the view is still shown.
            e.printStackTrace();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Reached after both success and failure.
        return mapping.findForward("vypis");
    }

}
