/*
 * Serializable record tied to one PolozkaMenu, holding an Integer id, a soubor string, an Integer
 * razeni, a String jazykId and two Integers, vyska and sirka. Fields are only stored and returned.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class Upoutavka implements Serializable {

     private Integer id;
     private PolozkaMenu polozkaMenu;
     private String soubor;
     private Integer razeni;
     /**
      * A plain String rather than a Jazyk reference, so any value, including null, is kept
      * unchecked.
      */
     private String jazykId;
     private Integer vyska;
     private Integer sirka;

    public Upoutavka() {
    }

	
    public Upoutavka(Integer id) {
        this.id = id;
    }
    /**
     * jazykId, vyska and sirka are not parameters and stay null until their setters run.
     */
    public Upoutavka(Integer id, PolozkaMenu polozkaMenu, String soubor, Integer razeni) {
       this.id = id;
       this.polozkaMenu = polozkaMenu;
       this.soubor = soubor;
       this.razeni = razeni;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public PolozkaMenu getPolozkaMenu() {
        return this.polozkaMenu;
    }
    
    public void setPolozkaMenu(PolozkaMenu polozkaMenu) {
        this.polozkaMenu = polozkaMenu;
    }
    public String getSoubor() {
        return this.soubor;
    }
    
    public void setSoubor(String soubor) {
        this.soubor = soubor;
    }
    public Integer getRazeni() {
        return this.razeni;
    }
    
    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

    public String getJazykId() {
        return jazykId;
    }

    public void setJazykId(String jazykId) {
        this.jazykId = jazykId;
    }

    /**
     * Returns the boxed Integer, which is null when it was never set; unboxing that to int throws
     * NullPointerException.
     */
    public Integer getVyska() {
        return vyska;
    }

    public void setVyska(Integer vyska) {
        this.vyska = vyska;
    }

    public Integer getSirka() {
        return sirka;
    }

    public void setSirka(Integer sirka) {
        this.sirka = sirka;
    }



	

}
