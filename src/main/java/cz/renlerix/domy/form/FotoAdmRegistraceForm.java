/*
 * Validates a registration: user name and password must be non-blank, the password must match its
 * confirmation, the email needs an @ after at least one character, and the typed captcha text must
 * be accepted for the session id. Every failing field adds its own error, and
 * FotoAdmUzivatelDelegate calls validate before it checks for duplicate users.
 */
package cz.renlerix.domy.form;

import cz.renlerix.util.CaptchaServiceSingleton;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.util.MessageResources;

import com.octo.captcha.service.CaptchaServiceException;

/**
 * Formulář registrace uživatele prezentace FotoAdm: údaje uživatele, potvrzení hesla a opsaný
 * kód z obrázku captcha (CaptchaServiceSingleton, podle id session).
 */
public class FotoAdmRegistraceForm extends ActionForm
{
    /**
     * First and last name have no rule and may stay null.
     */
    private String jmeno;
    private String prijmeni;
    private String email;
    private String uzivJmeno;
    private String heslo;
    private String hesloPotvrzeni;
    /**
     * FotoAdmUzivatelDelegate resets this to null when the name or email is already taken.
     */
    private String captcha;

    /**
     * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        ActionErrors ae = new ActionErrors();
        // Struts keeps the module's resources under this key, and the label lookups below need
        // them whenever a required or email error is added.
        MessageResources res = (MessageResources) request.getAttribute(Globals.MESSAGES_KEY);
        if (prazdne(uzivJmeno))
        {
            ae.add("uzivJmeno", new ActionMessage("errors.required", res.getMessage("registrace.uzivJmeno")));
        }
        // The confirmation is compared only for a non-blank password, and exactly: " heslo" and
        // "heslo" differ, though trim decides blankness.
        if (prazdne(heslo))
        {
            ae.add("heslo", new ActionMessage("errors.required", res.getMessage("registrace.heslo")));
        }
        else if (!heslo.equals(hesloPotvrzeni))
        {
            ae.add("hesloPotvrzeni", new ActionMessage("registrace.chyba.heslo_potvrzeni"));
        }
        // An indexOf below 1 rejects both a missing @ (-1) and a leading one (0), so "a@b" passes
        // and "@b" fails; nothing after the @ is checked.
        if (prazdne(email) || email.indexOf('@') < 1)
        {
            ae.add("email", new ActionMessage("errors.email", res.getMessage("registrace.email")));
        }
        // kontrola opsaneho kodu, kazdy obrazek plati jen pro jednu kontrolu
        Boolean spravne;
        // The captcha is checked even when other fields failed, and a CaptchaServiceException
        // counts as a wrong answer rather than a failure.
        try
        {
            spravne = CaptchaServiceSingleton.getInstance().validateResponseForID(
                    request.getSession().getId(), captcha);
        }
        catch (CaptchaServiceException e)
        {
            spravne = Boolean.FALSE;
        }
        if (!spravne.booleanValue())
        {
            ae.add("captcha", new ActionMessage("registrace.chyba.captcha"));
        }
        return ae;
    }

    /**
     * Whitespace-only text counts as empty: "  " trims to length 0.
     */
    private static boolean prazdne(String hodnota)
    {
        return hodnota == null || hodnota.trim().length() == 0;
    }

    public String getJmeno()
    {
        return jmeno;
    }

    public void setJmeno(String jmeno)
    {
        this.jmeno = jmeno;
    }

    public String getPrijmeni()
    {
        return prijmeni;
    }

    public void setPrijmeni(String prijmeni)
    {
        this.prijmeni = prijmeni;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getUzivJmeno()
    {
        return uzivJmeno;
    }

    public void setUzivJmeno(String uzivJmeno)
    {
        this.uzivJmeno = uzivJmeno;
    }

    public String getHeslo()
    {
        return heslo;
    }

    public void setHeslo(String heslo)
    {
        this.heslo = heslo;
    }

    public String getHesloPotvrzeni()
    {
        return hesloPotvrzeni;
    }

    public void setHesloPotvrzeni(String hesloPotvrzeni)
    {
        this.hesloPotvrzeni = hesloPotvrzeni;
    }

    public String getCaptcha()
    {
        return captcha;
    }

    public void setCaptcha(String captcha)
    {
        this.captcha = captcha;
    }
}
