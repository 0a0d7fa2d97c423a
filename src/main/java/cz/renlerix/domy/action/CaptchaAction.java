/*
 * Writes a PNG captcha image, generated by CaptchaServiceSingleton for the current session id and
 * request locale, straight to the response, then returns null so Struts does not forward anywhere.
 */
package cz.renlerix.domy.action;

import cz.renlerix.util.CaptchaServiceSingleton;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Obrazek captcha (PNG) pro id session; opsany kod kontroluje FotoAdmRegistraceForm.
 */
public class CaptchaAction extends Action {

  @Override
  public ActionForward execute(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {

    response.setContentType("image/png");
    // no-store makes each request fetch the image generated by this call rather than a stored copy
    // that could belong to an older challenge.
    response.setHeader("Cache-Control", "no-store");
    ImageIO.write(CaptchaServiceSingleton.getInstance().getImageChallengeForID(
        request.getSession().getId(), request.getLocale()), "png", response.getOutputStream());
    return null;
  }
}
