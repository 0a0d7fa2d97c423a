/*
 * Serializable holder pairing a TypNebytoveProstory with a nazev under an Integer id; unlike the
 * other Jaz classes here, it keeps idJazyk as a plain String rather than as a Jazyk object.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class TypNebytoveProstoryJaz implements Serializable {

     private Integer id;
     private TypNebytoveProstory typNebytoveProstory;
     private String nazev;
     /**
      * Because this is a String, nothing checks it against any Jazyk, and any text, including
      * null, is stored as given.
      */
     private String idJazyk;

    public TypNebytoveProstoryJaz() {
    }

	
    public TypNebytoveProstoryJaz(Integer id) {
        this.id = id;
    }
    /**
     * Assigns all four fields without validation.
     */
    public TypNebytoveProstoryJaz(Integer id, TypNebytoveProstory typNebytoveProstory, String nazev, String idJazyk) {
       this.id = id;
       this.typNebytoveProstory = typNebytoveProstory;
       this.nazev = nazev;
       this.idJazyk = idJazyk;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypNebytoveProstory getTypNebytoveProstory() {
        return this.typNebytoveProstory;
    }
    
    public void setTypNebytoveProstory(TypNebytoveProstory typNebytoveProstory) {
        this.typNebytoveProstory = typNebytoveProstory;
    }
    public String getNazev() {
        return this.nazev;
    }
    
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
    public String getIdJazyk() {
        return this.idJazyk;
    }
    
    public void setIdJazyk(String idJazyk) {
        this.idJazyk = idJazyk;
    }




}
