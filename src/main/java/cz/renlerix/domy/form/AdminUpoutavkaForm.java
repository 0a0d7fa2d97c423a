package cz.renlerix.domy.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.ValidatorActionForm;

/**
 * Form pro administraci upoutávek.
 * 
 */
public class AdminUpoutavkaForm extends ValidatorActionForm
{   
    /**
     * Integer, so the id can be null.
     */
    private Integer id;
    private String souborNazev;
    private String razeni;
    private String polozkaMenuKod;
    /**
     * Width and height stay Strings; validate() checks them as integers (validation.xml).
     */
    private String sirka;
    private String vyska;
    private FormFile souborFile;
    
    /**
     * @see org.apache.struts.validator.ValidatorActionForm
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // Rules come from the action mapping path. The empty reset below leaves earlier values,
        // the uploaded file included, in a reused instance.
        return super.validate(mapping, request);
    }

    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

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
     * @return Returns the souborNazev.
     */
    public String getSouborNazev()
    {
        return souborNazev;
    }


    /**
     * @param souborNazev The souborNazev to set.
     */
    public void setSouborNazev(String souborNazev)
    {
        this.souborNazev = souborNazev;
    }


    /**
     * @return Returns the souborFile.
     */
    public FormFile getSouborFile()
    {
        return souborFile;
    }


    /**
     * @param souborFile The souborFile to set.
     */
    public void setSouborFile(FormFile souborFile)
    {
        this.souborFile = souborFile;
    }


    /**
     * @return Returns the polozkaMenuKod.
     */
    public String getPolozkaMenuKod()
    {
        return polozkaMenuKod;
    }


    /**
     * @param polozkaMenuKod The polozkaMenuKod to set.
     */    
    public void setPolozkaMenuKod(String polozkaMenuKod)
    {
        this.polozkaMenuKod = polozkaMenuKod;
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
     * Vyska.
     *
     * @return Returns the vyska.
     */
    public String getVyska()
    {
        return vyska;
    }


    /**
     * @param vyska The vyska to set.
     */
    public void setVyska(String vyska)
    {
        this.vyska = vyska;
    }


    /**
     * Sirka.
     *
     * @return Returns the sirka.
     */
    public String getSirka()
    {
        return sirka;
    }


    /**
     * @param sirka The sirka to set.
     */
    public void setSirka(String sirka)
    {
        this.sirka = sirka;
    }
}
