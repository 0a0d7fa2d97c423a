/*
 * Serializable holder that ties one TypAktuality to one Jazyk under an Integer id and carries a
 * nazev string; getters and setters only store and return the fields.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class TypAktualityJaz implements Serializable {

     private Integer id;
     private TypAktuality typAktuality;
     private Jazyk jazyk;
     private String nazev;

    public TypAktualityJaz() {
    }

	
    public TypAktualityJaz(Integer id) {
        this.id = id;
    }
    /**
     * Takes all four fields in one call; no argument is validated, so null references are kept as
     * given.
     */
    public TypAktualityJaz(Integer id, TypAktuality typAktuality, Jazyk jazyk, String nazev) {
       this.id = id;
       this.typAktuality = typAktuality;
       this.jazyk = jazyk;
       this.nazev = nazev;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypAktuality getTypAktuality() {
        return this.typAktuality;
    }
    
    public void setTypAktuality(TypAktuality typAktuality) {
        this.typAktuality = typAktuality;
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
