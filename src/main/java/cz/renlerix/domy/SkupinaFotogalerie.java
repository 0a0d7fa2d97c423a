/*
 * Serializable bean with no logic, linking a Uzivatel and a Fotogalerie with an Integer sort value
 * razeni, a flash string and three collections. Each collection starts empty, so getters on a
 * freshly built object return non-null values. The full constructor and the setters store whatever
 * reference they are given, null included, with no copying.
 */
package cz.renlerix.domy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SkupinaFotogalerie  implements java.io.Serializable {


     private Integer id;
     private Uzivatel uzivatel;
     private Fotogalerie fotogalerie;
     /**
      * razeni is an Integer wrapper that stays null until set, so any comparison that unboxes it
      * throws NullPointerException on a null value.
      */
     private Integer razeni;
     private String flash;
     /**
      * Raw HashSet: element types are unchecked. The mapping loads it ordered by razeni and id.
      */
     private Set obrazeks = new java.util.HashSet(0);
     /**
      * The field is typed as a map from String to SkupinaFotogalerieJaz, yet the full constructor
      * and setSkupinaFotogalerieJazs accept a raw Map. Wrongly typed entries therefore surface
      * only as a ClassCastException when they are read through the typed getter.
      */
     private Map<String, SkupinaFotogalerieJaz> skupinaFotogalerieJazs = new HashMap<String, SkupinaFotogalerieJaz>(0);
     private Set polozkaMenus = new java.util.HashSet(0);

    public SkupinaFotogalerie() {
    }

	public SkupinaFotogalerie(Integer id) {
        this.id = id;
    }
    /**
     * Stores each collection argument as the live field, so later changes by the caller show
     * through the getters.
     */
    public SkupinaFotogalerie(Integer id, Uzivatel uzivatel, Fotogalerie fotogalerie, Integer razeni, String flash, Set obrazeks, Map skupinaFotogalerieJazs, Set polozkaMenus) {
       this.id = id;
       this.uzivatel = uzivatel;
       this.fotogalerie = fotogalerie;
       this.razeni = razeni;
       this.flash = flash;
       this.obrazeks = obrazeks;
       this.skupinaFotogalerieJazs = skupinaFotogalerieJazs;
       this.polozkaMenus = polozkaMenus;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Uzivatel getUzivatel() {
        return this.uzivatel;
    }
    
    public void setUzivatel(Uzivatel uzivatel) {
        this.uzivatel = uzivatel;
    }
    public Fotogalerie getFotogalerie() {
        return this.fotogalerie;
    }
    
    public void setFotogalerie(Fotogalerie fotogalerie) {
        this.fotogalerie = fotogalerie;
    }
    public Integer getRazeni() {
        return this.razeni;
    }
    
    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }
    public String getFlash() {
        return this.flash;
    }
    
    public void setFlash(String flash) {
        this.flash = flash;
    }
    public Set getObrazeks() {
        return this.obrazeks;
    }
    
    public void setObrazeks(Set obrazeks) {
        this.obrazeks = obrazeks;
    }
    public Map<String, SkupinaFotogalerieJaz> getSkupinaFotogalerieJazs() {
        return this.skupinaFotogalerieJazs;
    }
    
    public void setSkupinaFotogalerieJazs(Map skupinaFotogalerieJazs) {
        this.skupinaFotogalerieJazs = skupinaFotogalerieJazs;
    }
    public Set getPolozkaMenus() {
        return this.polozkaMenus;
    }
    
    public void setPolozkaMenus(Set polozkaMenus) {
        this.polozkaMenus = polozkaMenus;
    }




}
