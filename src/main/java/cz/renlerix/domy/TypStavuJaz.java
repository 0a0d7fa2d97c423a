/*
 * Serializable holder linking one TypStavu and one Jazyk under an Integer id with a nazev string;
 * its accessors only store and return fields.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class TypStavuJaz implements Serializable {

     private Integer id;
     private TypStavu typStavu;
     private Jazyk jazyk;
     private String nazev;

    public TypStavuJaz() {
    }

	
    public TypStavuJaz(Integer id) {
        this.id = id;
    }
    /**
     * Makes no checks and does not update the typStavuJazs map of typStavu, so the link in that
     * direction is left to the caller.
     */
    public TypStavuJaz(Integer id, TypStavu typStavu, Jazyk jazyk, String nazev) {
       this.id = id;
       this.typStavu = typStavu;
       this.jazyk = jazyk;
       this.nazev = nazev;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypStavu getTypStavu() {
        return this.typStavu;
    }
    
    public void setTypStavu(TypStavu typStavu) {
        this.typStavu = typStavu;
    }
    public Jazyk getJazyk() {
        return this.jazyk;
    }
    
    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
    }
    public String getNazev() {
        return this.nazev;
    }
    
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }




}
