package cz.renlerix.domy.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorActionForm;

/**
 * Formulář pro administraci dokumentů.
 * 
 */
public class AdminDokumentForm extends ValidatorActionForm
{
    /**
     * Integer rather than int, so the id can be null.
     */
    private Integer id;
    private String kodPolozka; // kód položky, ke které patří
    private String nazev;
    /**
     * razeni is a String here, so a non-numeric value is kept as entered and does not fail
     * conversion.
     */
    private String razeni;
    private String text;
    /**
     * The publication dates stay Strings and this form never parses them, so neither their format
     * nor the order of od before do is enforced here.
     */
    private String zverejneniOd;
    private String zverejneniDo;
    
    /**
     * @return Returns the id.
     */
    public Integer getId()
    {
        return id;
    }


    /**
     * @param id The id to set.
     */
    public void setId(Integer id)
    {
        this.id = id;
    }


    /**
     * @return Returns the kodPolozka.
     */
    public String getKodPolozka()
    {
        return kodPolozka;
    }


    /**
     * @param kodPolozka The kodPolozka to set.
     */
    public void setKodPolozka(String kodPolozka)
    {
        this.kodPolozka = kodPolozka;
    }


    /**
     * @return Returns the nazev.
     */
    public String getNazev()
    {
        return nazev;
    }


    /**
     * @param nazev The nazev to set.
     */
    public void setNazev(String nazev)
    {
        this.nazev = nazev;
    }


    /**
     * @return Returns the razeni.
     */
    public String getRazeni()
    {
        return razeni;
    }


    /**
     * @param razeni The razeni to set.
     */
    public void setRazeni(String razeni)
    {
        this.razeni = razeni;
    }


    /**
     * @return Returns the text.
     */
    public String getText()
    {
        return text;
    }


    /**
     * @param text The text to set.
     */
    public void setText(String text)
    {
        this.text = text;
    }


    /**
     * @return Returns the zverejneniDo.
     */
    public String getZverejneniDo()
    {
        return zverejneniDo;
    }


    /**
     * @param zverejneniDo The zverejneniDo to set.
     */
    public void setZverejneniDo(String zverejneniDo)
    {
        this.zverejneniDo = zverejneniDo;
    }


    /**
     * @return Returns the zverejneniOd.
     */
    public String getZverejneniOd()
    {
        return zverejneniOd;
    }


    /**
     * @param zverejneniOd The zverejneniOd to set.
     */
    public void setZverejneniOd(String zverejneniOd)
    {
        this.zverejneniOd = zverejneniOd;
    }


    /**
     * @see org.apache.struts.validator.ValidatorActionForm
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // ValidatorActionForm picks its validation rules by the action mapping path, not by the
        // form name, so each action using this form can have its own rules; this method checks
        // nothing beyond them.
        return super.validate(mapping, request);
    }

    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

}
