/*
 * Struts action that dispatches on the "akce" request parameter to list, open for editing, create,
 * save or delete object items, each step calling an ObjektDelegate method with the current
 * Hibernate session and message resources. Each delegate call returns a Map whose entries
 * ulozAtributy copies into request attributes, and its keys "chyba", "validacni_chyba",
 * "adminObjektForm" and the parent codes decide the next step. Every path ends in vypis, which
 * reloads the list and menu tree for the parent taken from the result and forwards to a named
 * mapping. The "akce" request attribute tells the page which form to show and is set before vypis
 * runs.
 */
package cz.renlerix.elementy.action;

import cz.renlerix.domy.www.LokalitaDelegate;
import cz.renlerix.elementy.form.AdminObjektForm;
import cz.renlerix.elementy.www.ObjektDelegate;
import cz.renlerix.util.HibernateUtil;

import fr.improve.struts.taglib.layout.menu.MenuComponent;
import fr.improve.struts.taglib.layout.util.LayoutUtils;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Akce - vypis objektu, editace editovatelnych objektu.
 */
public class AdminObjektAction extends Action {

  /**
   * Mode values are compared case-insensitively with the "akce" parameter; AKCE_EDITACE_POLOZKY
   * and AKCE_NOVA_POLOZKA are also stored as the "akce" request attribute to mark which form the
   * page shows.
   */
  private final String // rezimy akce
  AKCE_EDITACE_POLOZKY = "editace_polozky",
  // nactu si data z db
  // do formulare
      AKCE_NOVA_POLOZKA = "nova_polozka", AKCE_ZAPSAT_NOVOU_POLOZKU = "zapsat_novou_polozku", AKCE_ZAPSAT_POLOZKU = "zapsat_polozku",
  // zapisu upraveny
  // objekt do
  // databaze
  AKCE_SMAZAT_POLOZKU = "smazat_polozku", AKCE_VYBRAT_RODIC = "vybrat_rodic";

  // nazvy nazvy
  private final String AKCE = "akce", FORM = "adminObjektForm";

  /**
   * Zpracuj requst post i get.
   */
  @Override
  public ActionForward execute(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {

    // A missing or unknown value falls through to the plain list with no parent selected.
    String akce = request.getParameter(AKCE);

    if (akce != null) {
      if (akce.equalsIgnoreCase(AKCE_EDITACE_POLOZKY)) {
        // Opened from a request there is no form, so the delegate gets null; zapsatPolozku passes
        // the rejected form instead when validation fails.
        return editacePolozky(mapping, form, request, response,
            request.getParameter("id"), request.getParameter("id_rodic"),
            request.getParameter("konkretni_id"), null);
      } else if (akce.equalsIgnoreCase(AKCE_NOVA_POLOZKA)) {
        // A null form here means a fresh item; zapsatNovouPolozku passes the rejected form when
        // re-showing it.
        return novaPolozka(mapping, form, request, response, null,
            request.getParameter("id"), request.getParameter("konkretni_id"));
      } else if (akce.equalsIgnoreCase(AKCE_ZAPSAT_NOVOU_POLOZKU)) {
        return zapsatNovouPolozku(mapping, form, request, response);
      } else if (akce.equalsIgnoreCase(AKCE_ZAPSAT_POLOZKU)) {
        // The "id" parameter is passed on as staryKod, the code the item had before editing.
        return zapsatPolozku(mapping, form, request, response,
            request.getParameter("id"));
      } else if (akce.equalsIgnoreCase(AKCE_SMAZAT_POLOZKU)) {
        return smazatPolozku(mapping, form, request, response,
            request.getParameter("id"), request.getParameter("id_rodic"),
            request.getParameter("konkretni_id"));
      } // if vybrat rodic
      else if (akce.equalsIgnoreCase(AKCE_VYBRAT_RODIC)) {
        // Choosing a parent only reloads the list for the given id and konkretni_id; no "akce"
        // attribute is set, so no form is shown.
        return vypis(mapping, form, request, response,
            request.getParameter("id"), request.getParameter("konkretni_id"),
            "vypis");
      }
    } // if akce neni null

    /** requst get vypis */
    return vypis(mapping, form, request, response, null, null, "vypis");

  } // execute

  // ----------------------------------------------------------

  private ActionForward vypis(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response,
      String id,
      String konkretni_id,
      String obsah) {

    ObjektDelegate od = new ObjektDelegate();

    // obsah goes to the delegate and is also the forward name at the end, so both "vypis" and
    // "editace_polozky" must exist as mappings.
    Map vysledek = od.nactiObjekty(
        id,
        konkretni_id,
        HibernateUtil.getSessionFactory(request.getSession().getServletContext())
            .getCurrentSession(), getResources(request), obsah);

    // Results are copied before the error check so the "chyba" message still reaches the page on
    // the error path.
    ulozAtributy(request, vysledek);

    // On an error the list is reloaded once from the top with null id and konkretni_id, and the
    // mode attribute is cleared so the page shows no edit form; a failing top list shows the page
    // with its message.
    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, null);
      if (id == null && konkretni_id == null) {
        return mapping.findForward("vypis");
      }
      // The retry passes null for both ids, so a second failure takes the branch above and the
      // recursion stops after one retry.
      return vypis(mapping, form, request, response, null, null, "vypis");
    }

    // The "strom" entry must be a MenuComponent; it is put into the session for the layout menu
    // tag to render.
    MenuComponent root = (MenuComponent) vysledek.get("strom");
    LayoutUtils.addMenuIntoSession(request, root);
    od.otevriVybrany();

    return mapping.findForward(obsah);

  }

  // ----------------------------------------------------------

  private ActionForward editacePolozky(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response,
      String id,
      String id_rodic,
      String konkretni_id,
      AdminObjektForm f) {

    ObjektDelegate od = new ObjektDelegate();

    Map vysledek = od.editacePolozky(id, id_rodic, konkretni_id, f,
        HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession(), getResources(request));

    ulozAtributy(request, vysledek);

    // On error the list is shown from the top with the mode cleared.
    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, null);
      return vypis(mapping, form, request, response, null, null, "vypis");
    }
    request.setAttribute(AKCE, AKCE_EDITACE_POLOZKY);

    // The result must hold the form under "adminObjektForm"; its "kod_nadrazeny" and
    // "id_nadrazeny" attributes pick the parent listed beside the edit form.
    AdminObjektForm novyForm = (AdminObjektForm) vysledek.get(FORM);
    return vypis(mapping, form, request, response,
        (String) novyForm.getAtribut("kod_nadrazeny"),
        (String) novyForm.getAtribut("id_nadrazeny"),
        AKCE_EDITACE_POLOZKY);

  } // editace_polozky

  // ----------------------------------------------------------

  /**
   * Nova polozka objektu
   */
  private ActionForward novaPolozka(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response,
      AdminObjektForm f,
      String id,
      String konkretni_id) {

    ObjektDelegate od = new ObjektDelegate();
    Map vysledek = od.novaPolozka(f, id, konkretni_id,
        HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession(), getResources(request));

    ulozAtributy(request, vysledek);

    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, null);
      return vypis(mapping, form, request, response, null, null, "vypis");
    }

    request.setAttribute(AKCE, AKCE_NOVA_POLOZKA);

    AdminObjektForm novyForm = (AdminObjektForm) vysledek.get(FORM);

    // The new-item form uses the editace_polozky view too; the page tells the two apart only by
    // the "akce" attribute set above.
    return vypis(mapping, form, request, response,
        (String) novyForm.getAtribut("kod_nadrazeny"),
        (String) novyForm.getAtribut("id_nadrazeny"),
        AKCE_EDITACE_POLOZKY);

  } // novaPolozka

  // ----------------------------------------------------------

  private ActionForward zapsatNovouPolozku(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {

    ObjektDelegate od = new ObjektDelegate();
    // The application's real root path is passed to the delegate; getRealPath returns null when
    // the application is not unpacked on disk.
    String cesta = servlet.getServletContext().getRealPath("/");
    // getRemoteUser is null when the request is not authenticated.
    String user = request.getRemoteUser();

    Map vysledek = od.zapsatNovouPolozku((AdminObjektForm) form, mapping,
        request, cesta,
        HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession(), getResources(request), user);

    ulozAtributy(request, vysledek);

    // A validation error is checked before the general error, so a rejected form returns to the
    // new-item form with the user's input and its own id_rodic and konkretni_id.
    if (vysledek.get("validacni_chyba") != null) {
      AdminObjektForm f = (AdminObjektForm) vysledek.get(FORM);
      request.setAttribute(AKCE, AKCE_NOVA_POLOZKA);
      return novaPolozka(mapping, form, request, response, f, f.getId_rodic(),
          f.getKonkretni_id());
    }

    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, null);
      return vypis(mapping, form, request, response, null, null, "vypis");
    }

    // After a successful insert the mode is cleared and the new item's parent list is shown.
    request.setAttribute(AKCE, null);

    AdminObjektForm f = (AdminObjektForm) vysledek.get(FORM);
    return vypis(mapping, form, request, response,
        (String) f.getAtribut("kod_nadrazeny"),
        (String) f.getAtribut("id_nadrazeny"),
        "vypis");

  } // zapsatNovouPolozku

  // ----------------------------------------------------------

  /**
   * zapsat upravenou polozku
   * 
   * @param mapping The ActionMapping used to select this instance
   * @param form The optional ActionForm bean for this request (if any)
   * @param request The HTTP request we are processing
   * @param response The HTTP response we are creating
   * @return forward
   */
  private ActionForward zapsatPolozku(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response,
      String staryKod) {

    ObjektDelegate od = new ObjektDelegate();

    String cesta = servlet.getServletContext().getRealPath("/");
    String user = request.getRemoteUser();

    Map vysledek = od.zapsatPolozku((AdminObjektForm) form, staryKod, mapping,
        request, cesta,
        HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession(), getResources(request), user);

    ulozAtributy(request, vysledek);

    // The form is read before the checks because both the validation path and the success path
    // need it.
    AdminObjektForm f = (AdminObjektForm) vysledek.get(FORM);
    if (vysledek.get("validacni_chyba") != null) {
      request.setAttribute(AKCE, AKCE_EDITACE_POLOZKY);
      // staryKod goes back as the id so the re-shown editor still refers to the item's code before
      // the change.
      return editacePolozky(mapping, form, request, response, staryKod,
          f.getId_rodic(), f.getKonkretni_id(), f);
    }

    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, null);
      return vypis(mapping, form, request, response, null, null, "vypis");
    }

    // After a successful save the mode stays editace_polozky although the forward is "vypis".
    request.setAttribute(AKCE, AKCE_EDITACE_POLOZKY);

    return vypis(mapping, form, request, response,
        (String) f.getAtribut("kod_nadrazeny"),
        (String) f.getAtribut("id_nadrazeny"),
        "vypis");

  } // zapsatPolozku

  // ----------------------------------------------------------

  private ActionForward smazatPolozku(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response,
      String staryKod,
      String id_rodic,
      String konkretni_id) {

    ObjektDelegate od = new ObjektDelegate();

    String cesta = servlet.getServletContext().getRealPath("/");
    String user = request.getRemoteUser();

    // Note the argument order: cesta comes before konkretni_id here.
    Map vysledek = od.smazatPolozku(staryKod, id_rodic, cesta, konkretni_id,
        HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession(), getResources(request), user);

    ulozAtributy(request, vysledek);

    // On a failed delete the parent codes come straight from the result map, and the same parent's
    // list is shown with the edit mode kept.
    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, AKCE_EDITACE_POLOZKY);

      return vypis(mapping, form, request, response,
          (String) vysledek.get("kod_nadrazeny"),
          (String) vysledek.get("id_nadrazeny"),
          "vypis");
    }

    request.setAttribute(AKCE, null);

    return vypis(mapping, form, request, response,
        (String) vysledek.get("kod_nadrazeny"),
        (String) vysledek.get("id_nadrazeny"),
        "vypis");
  } // smazatPolozku

  // ----------------------------------------------------------

  /**
   * Pridej atributy do requestu
   */

  public static void ulozAtributy(HttpServletRequest request, Map atributy) {
    // Every key must be a String or the cast throws ClassCastException; a null value passed to
    // setAttribute removes that attribute instead.
    Iterator iter = atributy.keySet().iterator();
    while (iter.hasNext()) {
      String klic = (String) iter.next();
      request.setAttribute(klic, atributy.get(klic));
    } // while
  } // ulozAtributy

  // ----------------------------------------------------------

  // ----------------------------------------------------------

  /**
   * Vrat jazyk, ve kterem jsou editovane texty. Beru v uvahu session.
   */
  @SuppressWarnings("unused")
  private String getJazykId(HttpServletRequest request) {
    // The language is cached in the session; the first call loads the first language through
    // LokalitaDelegate and stores it for later calls.
    HttpSession sess = request.getSession();
    try {
      String admin_jaz_id = (String) sess.getAttribute("admin_jaz_id");
      if (admin_jaz_id != null) {
        return admin_jaz_id;
      } else {
        String jazykId = LokalitaDelegate.getPrvniJazyk(HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession());
        sess.setAttribute("admin_jaz_id", jazykId);
        return jazykId;
      }
    } catch (final Exception e) {
      String jazykId = LokalitaDelegate.getPrvniJazyk(HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession());
      sess.setAttribute("admin_jaz_id", jazykId);
      return jazykId;
    } // catch
  }

} // class AdminObjektAction
