package cz.renlerix.domy.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.ValidatorActionForm;

/**
 * Formulář pro administraci domů.
 * 
 */
public class AdminDumForm extends ValidatorActionForm
{
    private Integer id;
    private String lokalitaId; // lokalita, ke které patří
    private String nazev;
    /**
     * razeni is an Integer here, so the text is converted while the request fills the form.
     */
    private Integer razeni;
    private FormFile obrazekFile;
    private FormFile symbolFile;
    private String swfid;
    /**
     * These names are held apart from the FormFile fields, so a name can be set in a request that
     * carries no upload.
     */
    private String obrazekNazev;
    private String symbolNazev;

    /**
     * @see org.apache.struts.validator.ValidatorActionForm
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // Rules come from the action mapping path. The reset below does nothing, so a reused
        // instance keeps earlier values for every field missing from a request, the uploaded files
        // included.
        return super.validate(mapping, request);
    }

    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping,
     *      javax.servlet.http.HttpServletRequest)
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
     * @return Returns the lokalitaId.
     */
    public String getLokalitaId()
    {
        return lokalitaId;
    }


    /**
     * @param lokalitaId The lokalitaId to set.
     */
    public void setLokalitaId(String lokalitaId)
    {
        this.lokalitaId = lokalitaId;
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
     * @return Returns the obrazekFile.
     */
    public FormFile getObrazekFile()
    {
        return obrazekFile;
    }


    /**
     * @param obrazekFile The obrazekFile to set.
     */
    public void setObrazekFile(FormFile obrazekFile)
    {
        this.obrazekFile = obrazekFile;
    }

    
    public Integer getRazeni()
    {
        return razeni;
    }
    

    public void setRazeni(Integer razeni)
    {
        this.razeni = razeni;
    }


    /**
     * @return Returns the swfid.
     */
    public String getSwfid()
    {
        return swfid;
    }


    /**
     * @param swfid The swfid to set.
     */
    public void setSwfid(String swfid)
    {
        this.swfid = swfid;
    }


    /**
     * @return Returns the symbolFile.
     */
    public FormFile getSymbolFile()
    {
        return symbolFile;
    }


    /**
     * @param symbolFile The symbolFile to set.
     */
    public void setSymbolFile(FormFile symbolFile)
    {
        this.symbolFile = symbolFile;
    }


    /**
     * ObrazekNazev.
     *
     * @return Returns the obrazekNazev.
     */
    public String getObrazekNazev()
    {
        return obrazekNazev;
    }


    /**
     * @param obrazekNazev The obrazekNazev to set.
     */
    public void setObrazekNazev(String obrazekNazev)
    {
        this.obrazekNazev = obrazekNazev;
    }


    /**
     * SymbolNazev.
     *
     * @return Returns the symbolNazev.
     */
    public String getSymbolNazev()
    {
        return symbolNazev;
    }


    /**
     * @param symbolNazev The symbolNazev to set.
     */
    public void setSymbolNazev(String symbolNazev)
    {
        this.symbolNazev = symbolNazev;
    }
}
