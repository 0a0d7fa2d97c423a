/*
 * Struts action with which a FotoAdm user registers and then edits their own data. The user id
 * comes only from the uzivatelVO object in the HTTP session, never from a request parameter, so
 * editing applies to the user stored there. The delegate's result map may carry a new uzivatelVO,
 * which is then put into the session. Each mode ends by setting akce for the page and forwarding
 * to "registrace".
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.UzivatelVO;
import cz.renlerix.domy.form.FotoAdmRegistraceForm;
import cz.renlerix.domy.www.FotoAdmUzivatelDelegate;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.elementy.action.AdminObjektAction;
import cz.renlerix.util.HibernateUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

/**
 * Akce - registrace uzivatele prezentace FotoAdm (s captcha) a editace jeho udaju. Zaregistrovany
 * uzivatel (uzivatelVO) je v session, editace plati pro nej.
 */
public class FotoAdmRegistraceAction extends Action {

  private final String // rezimy akce
  AKCE_EDITACE_POLOZKY = "editace_polozky", AKCE_NOVA_POLOZKA = "nova_polozka",
      AKCE_ZAPSAT_NOVOU_POLOZKU = "zapsat_novou_polozku", AKCE_ZAPSAT_POLOZKU = "zapsat_polozku";

  private final String AKCE = "akce", UZIVATEL = "uzivatelVO";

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
    Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession();
    FotoAdmUzivatelDelegate fd = new FotoAdmUzivatelDelegate(getResources(request),
        PrezentaceDelegate.nactiJazyk(request, hsess), hsess);
    // The web root comes from getRealPath, which can return null when the application is not
    // deployed as expanded files.
    String cesta = servlet.getServletContext().getRealPath("/");
    UzivatelVO uzivatel = (UzivatelVO) request.getSession().getAttribute(UZIVATEL);
    // With no user in the session, id stays null, which blocks the update and edit branches below.
    String id = uzivatel == null ? null : String.valueOf(uzivatel.getId());

    Map vysledek;
    if (AKCE_ZAPSAT_NOVOU_POLOZKU.equalsIgnoreCase(akce)) {
      vysledek = fd.zapsatNovouPolozku((FotoAdmRegistraceForm) form, mapping, request, cesta, hsess);
      // After registering, the page switches to edit mode only if the delegate returned a user;
      // otherwise the new-user form is shown again.
      akce = vysledek.get(UZIVATEL) == null ? AKCE_NOVA_POLOZKA : AKCE_EDITACE_POLOZKY;
    } else if (AKCE_ZAPSAT_POLOZKU.equalsIgnoreCase(akce) && id != null) {
      vysledek = fd.zapsatPolozku((FotoAdmRegistraceForm) form, id, mapping, request, cesta, hsess);
      akce = AKCE_EDITACE_POLOZKY;
    } else if (AKCE_EDITACE_POLOZKY.equalsIgnoreCase(akce) && id != null) {
      vysledek = fd.editacePolozky(id, null, hsess);
    } else {
      // The default branch also catches edit or update requests made without a user in the
      // session.
      vysledek = fd.novaPolozka(null, null, null, null, hsess);
      akce = AKCE_NOVA_POLOZKA;
    }
    AdminObjektAction.ulozAtributy(request, vysledek);
    // Storing the returned user in the session gives later requests its id, so they can reach the
    // edit branches.
    if (vysledek.get(UZIVATEL) != null) {
      request.getSession().setAttribute(UZIVATEL, vysledek.get(UZIVATEL));
    }
    request.setAttribute(AKCE, akce);

    return mapping.findForward("registrace");

  } // execute

} // class FotoAdmRegistraceAction
