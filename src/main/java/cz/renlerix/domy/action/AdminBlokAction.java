/*
 * Struts action that reads akce, id and id2 from the request and picks one of two delegates to
 * prepare the edit of a block. It copies the delegate's result map into request attributes and
 * forwards by the mode name. Both delegates receive the current Hibernate session and the language
 * id from PrezentaceDelegate.nactiJazyk, so that call has to run before either delegate is built.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.form.AdminPodlaziForm;
import cz.renlerix.domy.www.BlokDelegate;
import cz.renlerix.domy.www.BlokRDDelegate;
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
 * Akce - byty bloku v dome (akce byty, id bloku, id2 domu) a rodinne domy bloku v projektu
 * (akce rodinne_domy, id bloku, id2 lokality).
 */
public class AdminBlokAction extends Action {

  private final String // rezimy akce
  AKCE_BYTY = "byty", AKCE_RODINNE_DOMY = "rodinne_domy";

  private final String AKCE = "akce";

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
    String id2 = request.getParameter("id2");
    Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext())
        .getCurrentSession();
    String localeId = PrezentaceDelegate.nactiJazyk(request, hsess);

    Map vysledek;
    // Only rodinne_domy, in any letter case, selects BlokRDDelegate; a missing value or any other
    // value goes to the flats branch.
    if (akce != null && akce.equalsIgnoreCase(AKCE_RODINNE_DOMY)) {
      vysledek = new BlokRDDelegate(getResources(request), localeId, hsess)
          .editacePolozky(id, id2, (AdminPodlaziForm) form, hsess);
    } else {
      // Overwriting akce normalizes the forward name, so a request with akce missing or set to,
      // say, "xyz" still forwards to "byty" rather than to a forward named after the raw value.
      akce = AKCE_BYTY;
      vysledek = new BlokDelegate(getResources(request), localeId, hsess)
          .editacePolozky(id, id2, (AdminPodlaziForm) form, hsess);
    }
    AdminObjektAction.ulozAtributy(request, vysledek);

    return mapping.findForward(akce);

  } // execute

} // class AdminBlokAction
