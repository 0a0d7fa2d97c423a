/*
 * Mutable serializable holder that links one Obrazek and one Jazyk under an Integer id and adds a
 * popis string; it only stores and returns what it is given.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class ObrazekJaz implements Serializable {

     private Integer id;
     private Jazyk jazyk;
     private Obrazek obrazek;
     private String popis;

    /**
     * Leaves every field null, so id, jazyk, obrazek and popis must be set before they are read.
     */
    public ObrazekJaz() {
    }

	
    public ObrazekJaz(Integer id) {
        this.id = id;
    }
    /**
     * Stores the given references as they are, with no null checks and no copies of the Obrazek or
     * Jazyk objects.
     */
    public ObrazekJaz(Integer id, Jazyk jazyk, Obrazek obrazek, String popis) {
       this.id = id;
       this.jazyk = jazyk;
       this.obrazek = obrazek;
       this.popis = popis;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Jazyk getJazyk() {
        return this.jazyk;
    }
    
    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
    }
    public Obrazek getObrazek() {
        return this.obrazek;
    }
    
    public void setObrazek(Obrazek obrazek) {
        this.obrazek = obrazek;
    }
    public String getPopis() {
        return this.popis;
    }
    
    public void setPopis(String popis) {
        this.popis = popis;
    }




}
