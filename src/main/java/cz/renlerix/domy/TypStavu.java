/*
 * Serializable record keyed by a String id, with a barva string, two raw Sets and a raw Map named
 * typStavuJazs; it stores state and has no logic.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypStavu implements Serializable {

     private String id;
     /**
      * Held as free text; nothing here checks its format.
      */
     private String barva;
     private Set nebytovaProstoras = new HashSet(0);
     private Map typStavuJazs = new HashMap(0);
     private Set byts = new HashSet(0);

    public TypStavu() {
    }

	
    /**
     * Sets only id; barva stays null and the three collections keep their empty defaults.
     */
    public TypStavu(String id) {
        this.id = id;
    }
    /**
     * Assigns all five fields, replacing the default collections by reference, including with
     * null.
     */
    public TypStavu(String id, String barva, Set nebytovaProstoras, Map typStavuJazs, Set byts) {
       this.id = id;
       this.barva = barva;
       this.nebytovaProstoras = nebytovaProstoras;
       this.typStavuJazs = typStavuJazs;
       this.byts = byts;
    }
   
    public String getId() {
        return this.id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    public String getBarva() {
        return this.barva;
    }
    
    public void setBarva(String barva) {
        this.barva = barva;
    }
    public Set getNebytovaProstoras() {
        return this.nebytovaProstoras;
    }
    
    public void setNebytovaProstoras(Set nebytovaProstoras) {
        this.nebytovaProstoras = nebytovaProstoras;
    }
    public Map getTypStavuJazs() {
        return this.typStavuJazs;
    }
    
    public void setTypStavuJazs(Map typStavuJazs) {
        this.typStavuJazs = typStavuJazs;
    }
    public Set getByts() {
        return this.byts;
    }
    
    public void setByts(Set byts) {
        this.byts = byts;
    }




}
