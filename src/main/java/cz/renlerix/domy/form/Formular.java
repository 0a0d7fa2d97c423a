/*
 * Request bean shared by the message forms; Struts fills fields by parameter name, and any field a
 * form doesn't send stays null.
 */
package cz.renlerix.domy.form;

import org.apache.struts.action.ActionForm;

/**
 * Formulář webových zpráv (vzkaz, reakce, rezervace, poptávka, přeji si být kontaktován).
 */
public class Formular extends ActionForm
{
    /**
     * Some mails concatenate the name without a null check, so a missing name shows up as the text
     * null.
     */
    private String name;
    private String message;
    /**
     * The reaction mail maps this through its table of dotaz, pripominka and stiznost, and any
     * other value prints an empty type.
     */
    private String type;
    private String email;
    private String cisloBytu;
    private String adresa;
    /**
     * Read only by the contact-request mail; the other mails get the page address as a separate
     * argument.
     */
    private String stranka;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getCisloBytu()
    {
        return cisloBytu;
    }

    public void setCisloBytu(String cisloBytu)
    {
        this.cisloBytu = cisloBytu;
    }

    public String getAdresa()
    {
        return adresa;
    }

    public void setAdresa(String adresa)
    {
        this.adresa = adresa;
    }

    public String getStranka()
    {
        return stranka;
    }

    public void setStranka(String stranka)
    {
        this.stranka = stranka;
    }
}
