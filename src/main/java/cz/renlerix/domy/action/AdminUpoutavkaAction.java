/*
 * Struts action managing the teasers of one menu item. An optional akce adds, moves or deletes one
 * teaser through UpoutavkaDelegate. The list is then reloaded with HQL ordered by razeni and
 * forwarded as "vypis" on every request. The menu item code is read from the form, not from a
 * parameter, so the cast to AdminUpoutavkaForm happens on every request, including those without
 * akce.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.form.AdminUpoutavkaForm;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.domy.www.UpoutavkaDelegate;
import cz.renlerix.elementy.action.AdminObjektAction;
import cz.renlerix.util.HibernateUtil;
import cz.renlerix.util.KorenWebu;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

/**
 * Akce - upoutavky polozky menu: seznam v poradi razeni, pridani s obrazkem, posun nahoru a dolu,
 * smazani.
 */
public class AdminUpoutavkaAction extends Action {

  private final String // rezimy akce
  AKCE_ZAPSAT_NOVOU_POLOZKU = "zapsat_novou_polozku", AKCE_POSUN_NAHORU = "posun_nahoru",
      AKCE_POSUN_DOLU = "posun_dolu", AKCE_SMAZAT_POLOZKU = "smazat_polozku";

  private final String AKCE = "akce", KOD = "polozkaMenuKod";

  /**
   * Zpracuj requst post i get.
   */
  @Override
  public ActionForward execute(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {

    String akce = request.getParameter(AKCE);
    String id = request.getParameter("id");
    Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession();
    UpoutavkaDelegate ud = new UpoutavkaDelegate(getResources(request),
        PrezentaceDelegate.nactiJazyk(request, hsess), hsess);
    // delegate pripoji ke korenu webu dbimg
    String cesta = KorenWebu.cesta(servlet.getServletContext());

    Map vysledek = null;
    // A null or unknown akce leaves vysledek null, so no result attributes are set and only the
    // list is shown.
    if (akce != null) {
      if (akce.equalsIgnoreCase(AKCE_ZAPSAT_NOVOU_POLOZKU)) {
        vysledek = ud.zapsatNovouPolozku((AdminUpoutavkaForm) form, mapping, request, cesta, hsess);
      } else if (akce.equalsIgnoreCase(AKCE_POSUN_NAHORU)) {
        // posunNahoru and posunDolu receive only the teaser id; the list is queried after the
        // move, so it already shows the new order.
        vysledek = ud.posunNahoru(id, hsess);
      } else if (akce.equalsIgnoreCase(AKCE_POSUN_DOLU)) {
        vysledek = ud.posunDolu(id, hsess);
      } else if (akce.equalsIgnoreCase(AKCE_SMAZAT_POLOZKU)) {
        vysledek = ud.smazatPolozku(id, cesta, hsess);
      }
    } // if akce neni null
    if (vysledek != null) {
      AdminObjektAction.ulozAtributy(request, vysledek);
    }

    // seznam upoutavek polozky menu v poradi
    String kod = ((AdminUpoutavkaForm) form).getPolozkaMenuKod();
    // The code is stored under polozkaMenuKod so the page has the menu item the list belongs to.
    request.setAttribute(KOD, kod);
    // Because the query runs after any add, move or delete above, the list reflects that change; a
    // null code binds null, and the equality comparison then matches no rows.
    request.setAttribute("seznamUpoutavek", hsess.createQuery(
        "from Upoutavka upoutavka where upoutavka.polozkaMenu.kod=:kod order by upoutavka.razeni")
        .setParameter("kod", kod).list());

    return mapping.findForward("vypis");

  } // execute

} // class AdminUpoutavkaAction
