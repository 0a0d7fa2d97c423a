package cz.renlerix.domy.form;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form pro ceník.
 * 
 */
public class CenikForm extends ActionForm
{
    private String lokalitaId;
    private Integer velikost;
    private String dum; // ID domu
    private String zobrazOblibene;
    private Long typProstor; // typ prostory
    private String stav;
    private String cena;
    /**
     * Favourites last only as long as this form instance, and reset does not clear them.
     */
    private HashMap oblibeneIdecka = new HashMap();
    
    /**
     * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // Returning null means no errors, so every submitted filter is accepted as it is.
        return null;
    }

    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    /**
     * @return Returns the velikost.
     */
    public Integer getVelikost()
    {
        return velikost;
    }

    
    /**
     * @param velikost The velikost to set.
     */
    public void setVelikost(Integer velikost)
    {
        this.velikost = velikost;
    }


    /**
     * @return Returns the dum.
     */
    public String getDum()
    {
        return dum;
    }

    
    /**
     * @param dum The dum to set.
     */
    public void setDum(String dum)
    {
        this.dum = dum;
    }

    
    /**
     * @return Returns the zobrazOblibene.
     */
    public String getZobrazOblibene()
    {
        return zobrazOblibene;
    }

    
    /**
     * @param oblibene The zobrazOblibene to set.
     */
    public void setZobrazOblibene(String oblibene)
    {
        this.zobrazOblibene = oblibene;
    }

    
    /**
     * @return Returns the typProstor.
     */
    public Long getTypProstor()
    {
        return typProstor;
    }

    
    /**
     * @param typProstor The typProstor to set.
     */
    public void setTypProstor(Long typProstor)
    {
        this.typProstor = typProstor;
    }

    
    /**
     * @return Returns the stav.
     */
    public String getStav()
    {
        return stav;
    }

    
    /**
     * @param stav The stav to set.
     */
    public void setStav(String stav)
    {
        this.stav = stav;
    }

    
    /**
     * @return Returns the cena.
     */
    public String getCena()
    {
        return cena;
    }

    
    /**
     * @param cena The cena to set.
     */
    public void setCena(String cena)
    {
        this.cena = cena;
    }
    
    
    /**
     * Přidá byt do seznamu oblíbených bytů.
     * 
     * @param id id bytu
     */
    public void pridejDoOblibenych(Integer id)
    {
        // The id is both key and value, so the map works as a set and adding an id twice keeps one
        // entry. Keys must be Integers for vypisOblibene to cast them.
        oblibeneIdecka.put(id, id);
    }
    
    
    /**
     * Odebere byt ze seznamu oblíbených bytů.
     * 
     * @param id id bytu
     */
    public void odstranZOblibenych(Integer id)
    {
        // Removing an id that is absent changes nothing.
        oblibeneIdecka.remove(id);
    }
    
    
    /**
     * Vypíše id oblíbených položek oddělených čárkou.
     */
    public String vypisOblibene()
    {
        // Joins the ids with commas in HashMap iteration order, not insertion order. Ids 7 and 3
        // give "7,3" or "3,7", and an empty set gives "".
        StringBuffer vysledek = new StringBuffer();
        int i = 0;
        Iterator iter = oblibeneIdecka.keySet().iterator();
        while (iter.hasNext())
        {
            Integer id = (Integer) iter.next();
            // A comma goes before every id except the first.
            if (i > 0)
            {
                vysledek.append(',');
            }
            vysledek.append(id);
            i++;
        }
        return vysledek.toString();
    }

    
    /**
     * @return Returns the oblibeneIdecka.
     */
    public HashMap getOblibeneIdecka()
    {
        // Returns the map itself, so changes made by the caller alter the favourites held by this
        // form.
        return oblibeneIdecka;
    }
    
    
    /**
     * LokalitaId.
     *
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
}
