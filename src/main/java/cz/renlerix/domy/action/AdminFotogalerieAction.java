/*
 * Struts action for administering photo galleries. execute dispatches on the akce parameter to one
 * of five handlers, and every path ends in vypis. vypis builds the gallery tree through
 * FotogalerieDelegate.nactiMenu, puts it in the session for the layout menu tag and forwards by
 * the given name. Each handler calls a delegate method, copies the result map into request
 * attributes with AdminObjektAction.ulozAtributy, and sets the request attribute akce so the page
 * can tell the edit form, the new-item form and the plain list apart. The result keys "chyba" and
 * "validacni_chyba" decide between showing the form again and falling back to the list.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.form.AdminFotogalerieForm;
import cz.renlerix.domy.www.FotogalerieDelegate;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.elementy.action.AdminObjektAction;
import cz.renlerix.util.HibernateUtil;
import cz.renlerix.util.KorenWebu;

import fr.improve.struts.taglib.layout.menu.MenuComponent;
import fr.improve.struts.taglib.layout.util.LayoutUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

/**
 * Akce - strom fotogalerii, skupin a obrazku, nova, editace, zapis a smazani fotogalerie.
 */
public class AdminFotogalerieAction extends Action {

  private final String // rezimy akce
  AKCE_EDITACE_POLOZKY = "editace_polozky", AKCE_NOVA_POLOZKA = "nova_polozka",
      AKCE_ZAPSAT_NOVOU_POLOZKU = "zapsat_novou_polozku", AKCE_ZAPSAT_POLOZKU = "zapsat_polozku",
      AKCE_SMAZAT_POLOZKU = "smazat_polozku";

  /**
   * TYP is the type name passed to nactiMenu on every tree load.
   */
  private final String AKCE = "akce", TYP = "fotogalerie";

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

    // akce is compared ignoring case; a null or unrecognized value falls through to the plain list
    // with nothing selected.
    if (akce != null) {
      if (akce.equalsIgnoreCase(AKCE_EDITACE_POLOZKY)) {
        return editacePolozky(mapping, request, id);
      } else if (akce.equalsIgnoreCase(AKCE_NOVA_POLOZKA)) {
        return novaPolozka(mapping, request);
      } else if (akce.equalsIgnoreCase(AKCE_ZAPSAT_NOVOU_POLOZKU)) {
        return zapsatNovouPolozku(mapping, form, request);
      } else if (akce.equalsIgnoreCase(AKCE_ZAPSAT_POLOZKU)) {
        return zapsatPolozku(mapping, form, request, id);
      } else if (akce.equalsIgnoreCase(AKCE_SMAZAT_POLOZKU)) {
        return smazatPolozku(mapping, request, id);
      }
    } // if akce neni null

    /** requst get vypis */
    return vypis(mapping, request, null, "vypis");

  } // execute

  // ----------------------------------------------------------

  private Session getSession(HttpServletRequest request) {
    return HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession();
  }

  /**
   * Each handler builds a fresh delegate here, and the language id is read again through
   * PrezentaceDelegate.nactiJazyk every time.
   */
  private FotogalerieDelegate getDelegate(HttpServletRequest request) {
    return new FotogalerieDelegate(getResources(request),
        PrezentaceDelegate.nactiJazyk(request, getSession(request)), getSession(request));
  }

  /**
   * Strom do session (vybrana fotogalerie id je otevrena a zvyraznena), obsah je jmeno forwardu.
   */
  private ActionForward vypis(
      ActionMapping mapping,
      HttpServletRequest request,
      String id,
      String obsah) {

    FotogalerieDelegate fd = getDelegate(request);
    // id names the gallery to open and highlight in the tree; null means no selection.
    Map vysledek = fd.nactiMenu(id, null, TYP, getSession(request));
    AdminObjektAction.ulozAtributy(request, vysledek);

    // If loading fails while an id is selected, the method retries once with id null and clears
    // akce so no form shows; with id already null it does not recurse, so the retry goes only one
    // level deep.
    if (vysledek.get("chyba") != null && id != null) {
      request.setAttribute(AKCE, null);
      return vypis(mapping, request, null, "vypis");
    }

    LayoutUtils.addMenuIntoSession(request, (MenuComponent) vysledek.get("strom"));
    fd.otevriVybrany();

    // obsah is the forward name, such as "vypis" for the list or "editace_polozky" for the form;
    // the tree is built the same way for both.
    return mapping.findForward(obsah);
  }

  // ----------------------------------------------------------

  private ActionForward editacePolozky(
      ActionMapping mapping,
      HttpServletRequest request,
      String id) {

    Map vysledek = getDelegate(request).editacePolozky(id, null, getSession(request));
    AdminObjektAction.ulozAtributy(request, vysledek);

    // On an error the edit is dropped and the list is shown with no selection.
    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, null);
      return vypis(mapping, request, null, "vypis");
    }
    request.setAttribute(AKCE, AKCE_EDITACE_POLOZKY);
    // The edited gallery's id goes to vypis so that gallery stays open and highlighted in the tree
    // beside the form.
    return vypis(mapping, request, id, AKCE_EDITACE_POLOZKY);

  } // editace_polozky

  // ----------------------------------------------------------

  private ActionForward novaPolozka(
      ActionMapping mapping,
      HttpServletRequest request) {

    Map vysledek = getDelegate(request).novaPolozka(null, getSession(request));
    AdminObjektAction.ulozAtributy(request, vysledek);

    if (vysledek.get("chyba") != null) {
      request.setAttribute(AKCE, null);
      return vypis(mapping, request, null, "vypis");
    }
    request.setAttribute(AKCE, AKCE_NOVA_POLOZKA);
    // A new gallery reuses the edit form forward, with nothing selected in the tree; only the akce
    // attribute, nova_polozka, tells the two modes apart for the page.
    return vypis(mapping, request, null, AKCE_EDITACE_POLOZKY);

  } // novaPolozka

  // ----------------------------------------------------------

  private ActionForward zapsatNovouPolozku(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request) {

    // cesta is the web root path from KorenWebu, passed to the delegate together with the form,
    // the mapping and the request.
    String cesta = KorenWebu.cesta(servlet.getServletContext());
    Map vysledek = getDelegate(request).zapsatNovouPolozku((AdminFotogalerieForm) form, mapping,
        request, cesta, getSession(request));
    AdminObjektAction.ulozAtributy(request, vysledek);

    // formular se zobrazi znovu se zadanymi hodnotami
    if (vysledek.get("validacni_chyba") != null) {
      // A validation error keeps akce at nova_polozka, so the same form comes back in new-item
      // mode instead of switching to editing.
      request.setAttribute(AKCE, AKCE_NOVA_POLOZKA);
      return vypis(mapping, request, null, AKCE_EDITACE_POLOZKY);
    }

    // The form is finished with from here on, so akce is cleared for both outcomes below.
    request.setAttribute(AKCE, null);
    if (vysledek.get("chyba") != null) {
      return vypis(mapping, request, null, "vypis");
    }
    // On success, the new gallery's id from the result map is turned into a string and selected in
    // the tree.
    return vypis(mapping, request, String.valueOf(vysledek.get("id")), "vypis");

  } // zapsatNovouPolozku

  // ----------------------------------------------------------

  private ActionForward zapsatPolozku(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      String id) {

    String cesta = KorenWebu.cesta(servlet.getServletContext());
    Map vysledek = getDelegate(request).zapsatPolozku((AdminFotogalerieForm) form, id, mapping,
        request, cesta, getSession(request));
    AdminObjektAction.ulozAtributy(request, vysledek);

    if (vysledek.get("validacni_chyba") != null) {
      // For an existing gallery a validation error returns to the edit form, and id is also stored
      // as a request attribute next to akce for the redisplayed page.
      request.setAttribute(AKCE, AKCE_EDITACE_POLOZKY);
      request.setAttribute("id", id);
      return vypis(mapping, request, id, AKCE_EDITACE_POLOZKY);
    }

    request.setAttribute(AKCE, null);
    // A failed write shows the list with no selection, while a successful write keeps the edited
    // gallery selected.
    if (vysledek.get("chyba") != null) {
      return vypis(mapping, request, null, "vypis");
    }
    return vypis(mapping, request, id, "vypis");

  } // zapsatPolozku

  // ----------------------------------------------------------

  private ActionForward smazatPolozku(
      ActionMapping mapping,
      HttpServletRequest request,
      String id) {

    String cesta = KorenWebu.cesta(servlet.getServletContext());
    // The delegate receives the web root path along with the id.
    Map vysledek = getDelegate(request).smazatPolozku(id, cesta, getSession(request));
    AdminObjektAction.ulozAtributy(request, vysledek);

    request.setAttribute(AKCE, null);
    // nesmazana fotogalerie (ma skupiny) zustane vybrana, u chyby se zobrazi hlaska
    return vypis(mapping, request, vysledek.get("chyba") != null ? id : null, "vypis");
  } // smazatPolozku

} // class AdminFotogalerieAction
