/*
 * Struts action that sends one of five mail types through EmailService, chosen by akce, using the
 * server, sender, recipient and project name read from the mail.* message keys. Success or failure
 * is reported as the request attribute oznameni or chyba, with texts from the same resources.
 * Every path forwards to "formular".
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.form.Formular;
import cz.renlerix.domy.www.EmailService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Akce - odeslani mailu z webovych formularu: akce vzkaz, reakce, rezervace, poptavka nebo
 * kontaktovan, s nastavenim mail.* z ApplicationResources.
 */
public class FormularAction extends Action {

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
    Formular f = (Formular) form;
    MessageResources res = getResources(request);
    String server = res.getMessage("mail.server"), od = res.getMessage("mail.from"),
        komu = res.getMessage("mail.to"), prezentace = res.getMessage("mail.projekt");
    EmailService es = new EmailService();

    try {
      // The constant comes first and the comparison ignores case, so a null akce simply reaches
      // the else branch.
      if ("vzkaz".equalsIgnoreCase(akce)) {
        es.odesliMailVzkaz(f, server, od, komu, f.getStranka(), prezentace);
      } else if ("reakce".equalsIgnoreCase(akce)) {
        es.odesliMailReakce(f, server, od, komu, f.getStranka(), prezentace);
      } else if ("rezervace".equalsIgnoreCase(akce)) {
        es.odesliMailRezervace(f, server, od, komu, f.getStranka(), prezentace);
      } else if ("poptavka".equalsIgnoreCase(akce)) {
        // poptavka is the only mail sent without the value of f.getStranka().
        es.odesliMailPoptavka(f, server, od, komu, prezentace);
      } else if ("kontaktovan".equalsIgnoreCase(akce)) {
        es.odesliMailPrejiSiBytKontaktovan(f, server, od, komu, f.getStranka(), prezentace);
      } else {
        // bez akce jen formular
        return mapping.findForward("formular");
      }
      request.setAttribute("oznameni", res.getMessage("formular.odeslano"));
    } catch (Exception e) {
      // Any exception from sending, runtime ones included, becomes the chyba message; the
      // exception itself is neither logged nor rethrown.
      request.setAttribute("chyba", res.getMessage("formular.chyba"));
    }
    // akce is set only after a send was attempted, because the branch without akce has already
    // returned.
    request.setAttribute(AKCE, akce);

    return mapping.findForward("formular");

  } // execute

} // class FormularAction
