package cz.renlerix.domy.form;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.util.MessageResources;

/**
 * Formulář pro administraci skupin fotogalerie.
 * 
 */
public class AdminSkupinaFotogalerieForm extends ActionForm
{    
    private Integer id;
    private Integer razeni;
    /**
     * Keyed by language id and filled through the mapped property nazev(key).
     */
    private Map nazevMap = new HashMap(); // mapa názvů na jazycích
    private Map popisMap = new HashMap(); // mapa popisů na jazycích
    private String fotogalerieId;
    private String flash;
    /**
     * Plain ints, so both read 0 until they are set.
     */
    private int x1;
    private int y1;
    

    
    /**
     * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // validace pomocí metody super
        ActionErrors ae = super.validate(mapping, request);
        // ActionForm.validate returns null by default, so a fresh container is made before any
        // error is added.
        if (ae == null)
        {
            ae = new ActionErrors();
        }
        // kontrola položek na všech jazycích
        Iterator iter = nazevMap.keySet().iterator();
        // Only languages already present as keys are checked. An empty map passes, and popisMap is
        // not checked at all.
        while (iter.hasNext())
        {
            String klic = (String) iter.next();
            // Values must be Strings or the cast fails. A blank or whitespace-only name counts as
            // missing.
            String nazev = (String) getNazev(klic);
            if (nazev == null || nazev.trim().length() == 0)
            {
                // The field label for the message comes from the message resources stored in the
                // request under Globals.MESSAGES_KEY.
                MessageResources res = (MessageResources) request.getAttribute(Globals.MESSAGES_KEY);
                ae.add("nazev",
                        new ActionMessage("errors.required", res.getMessage("polozka.nazev")));
                // Stopping at the first blank name reports at most one "nazev" error. For example,
                // two blank languages still give one message.
                break;
            }            
        }
        return ae;
    }

    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    /**
     * @return Returns the nazevMap.
     */
    public Map getNazevMap()
    {
        return nazevMap;
    }

    
    /**
     * @param map The nazevMap to set.
     */
    public void setNazevMap(Map map)
    {
        // This replaces the whole map, so later validation covers only the keys of the new map.
        this.nazevMap = map;
    }
    
    
    /**
     * @return Returns the razeni.
     */
    public Integer getRazeni()
    {
        return razeni;
    }

    
    /**
     * @param razeni The razeni to set.
     */
    public void setRazeni(Integer razeni)
    {
        this.razeni = razeni;
    }
    
    
    /**
     * Metoda pro přístup k prvkům mapy.
     * 
     * @param id id zkratky jazyka
     */
    public Object getNazev(String id)
    {
        return nazevMap.get(id);        
    }
    
    
    /**
     * Metoda pro přístup k prvkům mapy.
     * 
     * @param id id zkratky jazyka
     * @param hodnota nastavovaná hodnota
     * @return stará hodnota
     */
    public Object setNazev(String id, Object hodnota)
    {
        // Returns the previous value for that language, or null if there was none.
        return nazevMap.put(id, hodnota);
    }


    /**
     * FotogalerieId.
     *
     * @return Returns the fotogalerieId.
     */
    public String getFotogalerieId()
    {
        return fotogalerieId;
    }


    /**
     * @param fotogalerieId The fotogalerieId to set.
     */
    public void setFotogalerieId(String fotogalerieId)
    {
        this.fotogalerieId = fotogalerieId;
    }


    /**
     * Id.
     *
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
     * Flash.
     *
     * @return Returns the flash.
     */
    public String getFlash()
    {
        return flash;
    }


    /**
     * @param flash The flash to set.
     */
    public void setFlash(String flash)
    {
        this.flash = flash;
    }


    public int getX1()
    {
        return x1;
    }


    public void setX1(int x1)
    {
        this.x1 = x1;
    }


    public int getY1()
    {
        return y1;
    }


    public void setY1(int y1)
    {
        this.y1 = y1;
    }

    
    /**
     * @return Returns the popisMap.
     */
    public Map getPopisMap()
    {
        return popisMap;
    }

    
    /**
     * @param popisMap The popisMap to set.
     */
    public void setPopisMap(Map popisMap)
    {
        this.popisMap = popisMap;
    }
    
    /**
     * Metoda pro přístup k prvkům mapy.
     * 
     * @param id id zkratky jazyka
     * 
     * @return hodnota pro parametr id
     */
    public Object getPopis(String id)
    {
        return popisMap.get(id);        
    }
    
    
    /**
     * Metoda pro přístup k prvkům mapy.
     * 
     * @param id id zkratky jazyka
     * @param hodnota nastavovaná hodnota
     * @return stará hodnota
     */
    public Object setPopis(String id, Object hodnota)
    {
        return popisMap.put(id, hodnota);
    }
}
