/*
 * Plain-text endpoint that keeps the ids of compared estates in the HTTP session as a
 * LinkedHashSet under "estate_zapamatovane_list". The "akce" parameter, matched
 * case-insensitively, chooses add or remove one "hid", clear all, return the count, or return an
 * HTML fragment of estate titles built through NemovitostiDelegate. Errors inside each branch are
 * swallowed, so add, remove and clear always answer "ok". A missing or unknown "akce" writes
 * nothing.
 */
package cz.renlerix.domy.action;

import cz.brireno.rs.data.Estate;
import cz.renlerix.domy.www.NemovitostiDelegate;
import cz.renlerix.util.HibernateUtil;

import java.io.IOException;
import java.util.HashMap;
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
import org.hibernate.Session;

/**
 * Prida/Odebere nemovitost z nabidky porovnavanych nemovitosti
 *
 */
public class PorovnavaneNemovitostiToolAction extends Action {

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                                 throws IOException {
        // Set before getWriter is first called so the writer encodes the Czech text as UTF-8.
        response.setContentType("text/plain; charset=UTF-8");
        String akce = request.getParameter("akce");
        HttpSession sess = request.getSession();
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
        if (akce != null && akce.equalsIgnoreCase("zapamatovat")) {
            // nove polozky, ktere se budou zapamatovavat
            try {
                @SuppressWarnings("unchecked")
                Set<Integer> zapamatovanelist = (Set<Integer>)sess.getAttribute("estate_zapamatovane_list");
                // A LinkedHashSet keeps insertion order and ignores duplicates; adding 5, 3, 5
                // leaves [5, 3].
                if (zapamatovanelist == null) zapamatovanelist = new LinkedHashSet<Integer>();
                // A missing or non-numeric "hid" throws NumberFormatException, which is swallowed,
                // and the set is left as it was.
                zapamatovanelist.add(Integer.valueOf(request.getParameter("hid")));
                // Needed when the set was just created; for an existing set it stores the same
                // object again.
                sess.setAttribute("estate_zapamatovane_list",zapamatovanelist);
            }
            catch (Exception e) {
                // chyba se ignoruje
            }
            response.getWriter().write("ok");
            response.getWriter().flush();
            return null;
        }
        else if (akce != null && akce.equalsIgnoreCase("odstranit")) {
            // odebrani polozky ze zapamatovanych
            try {
                @SuppressWarnings("unchecked")
                Set<Integer> zapamatovanelist = (Set<Integer>)sess.getAttribute("estate_zapamatovane_list");
                if (zapamatovanelist == null) zapamatovanelist = new LinkedHashSet<Integer>();
                // Removing an id that is not in the set changes nothing.
                zapamatovanelist.remove(Integer.valueOf(request.getParameter("hid")));
                sess.setAttribute("estate_zapamatovane_list",zapamatovanelist);
            }
            catch (Exception e) {
                // chyba se ignoruje
            }
            response.getWriter().write("ok");
            response.getWriter().flush();
            return null;
        }
        else if (akce != null && akce.equalsIgnoreCase("odstranitvse")) {
            // odebrani vsech zapamatovanych polozek
            try {
                @SuppressWarnings("unchecked")
                Set<Integer> zapamatovanelist = (Set<Integer>)sess.getAttribute("estate_zapamatovane_list");
                if (zapamatovanelist == null) zapamatovanelist = new LinkedHashSet<Integer>();
                // The emptied set stays in the session, so "pocet" then reports 0 instead of
                // relying on the missing-attribute path.
                zapamatovanelist.clear();
                sess.setAttribute("estate_zapamatovane_list",zapamatovanelist);
            }
            catch (Exception e) {
                // chyba se ignoruje
            }
            response.getWriter().write("ok");
            response.getWriter().flush();
            return null;
        }
        else if (akce != null && akce.equalsIgnoreCase("pocet")) {
            // pocet polozek
            int pocet = 0;
            try {
                @SuppressWarnings("unchecked")
                Set<Integer> zapamatovanelist = (Set<Integer>)sess.getAttribute("estate_zapamatovane_list");
                // No set in the session counts as 0.
                if (zapamatovanelist != null) pocet = zapamatovanelist.size();
            }
            catch (Exception e) {
                // chyba se ignoruje
            }
            response.getWriter().write(String.valueOf(pocet));
            response.getWriter().flush();
            return null;
        }
        else if (akce != null && akce.equalsIgnoreCase("nazvy")) {
            // nazvy polozek
            try {
                @SuppressWarnings("unchecked")
                Set<Integer> zapamatovanelist = (Set<Integer>)sess.getAttribute("estate_zapamatovane_list");
                // Without a stored set the response body is empty.
                if (zapamatovanelist != null) {
                    NemovitostiDelegate nd = new NemovitostiDelegate();
                    Map<String,Object> vysledek = new HashMap<String,Object>();
                    // The delegate puts the loaded estates into vysledek under
                    // "porovnavaneNemovitosti", read just below.
                    nd.nactiPorovnavaneNemovitosti(zapamatovanelist,vysledek,hsess);
                    @SuppressWarnings("unchecked")
                    List<Estate> estates = (List<Estate>)vysledek.get("porovnavaneNemovitosti");
                    for (Estate estate : estates) {
                        // Each line links to the client-side function odebratSeznam with the
                        // estate's hid, followed by the title and a line break.
                        response.getWriter().write("<a href=\"javascript:void(0);\"  onclick=\"javascript:odebratSeznam("+estate.getHid()+");\" title=\"Odebrat nemovitost z porovnávaných\"><img src=\"obrazky/graf_18x15_colored.png\" alt=\"Odebrat nemovitost z porovnávaných\"/></a> "+estate.getTitle()+"<br/>");
                    }
                }
            }
            catch (Exception e) {
                   // chyba se ignoruje
               }
            response.getWriter().flush();
            return null;
        }
        // Missing or unrecognised "akce": nothing is written.
        return null;
    }

}
