/*
 * Serializable record for a TypBloku: an Integer id, a nazev, an Integer razeni and three raw
 * collections, two Sets and a Map. It only holds state, which callers fill and read through the
 * accessors.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypBloku implements Serializable {

     private Integer id;
     private String nazev;
     private Integer razeni;
     private Set nebytovaProstoras = new HashSet(0);
     private Set byts = new HashSet(0);
     /**
      * No constructor sets this, so it begins as an empty HashMap and changes only through
      * setBlokDoplneks or by mutating the map that getBlokDoplneks returns.
      */
     private Map blokDoplneks = new HashMap();

    public TypBloku() {
    }

	
    /**
     * Sets id and nazev only; razeni stays null while the three collections keep their empty
     * defaults.
     */
    public TypBloku(Integer id, String nazev) {
        this.id = id;
        this.nazev = nazev;
    }
    /**
     * Replaces both default sets with the arguments, which may be null; blokDoplneks keeps its
     * empty map.
     */
    public TypBloku(Integer id, String nazev, Integer razeni, Set nebytovaProstoras, Set byts) {
       this.id = id;
       this.nazev = nazev;
       this.razeni = razeni;
       this.nebytovaProstoras = nebytovaProstoras;
       this.byts = byts;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public String getNazev() {
        return this.nazev;
    }
    
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
    public Integer getRazeni() {
        return this.razeni;
    }
    
    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }
    public Set getNebytovaProstoras() {
        return this.nebytovaProstoras;
    }
    
    public void setNebytovaProstoras(Set nebytovaProstoras) {
        this.nebytovaProstoras = nebytovaProstoras;
    }
    public Set getByts() {
        return this.byts;
    }
    
    public void setByts(Set byts) {
        this.byts = byts;
    }
    public Map getBlokDoplneks() {
        return this.blokDoplneks;
    }
    
    public void setBlokDoplneks(Map blokDoplneks) {
        this.blokDoplneks = blokDoplneks;
    }




}
