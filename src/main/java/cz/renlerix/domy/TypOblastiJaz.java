/*
 * Serializable holder that links one Jazyk and one TypOblasti under an Integer id with a nazev
 * string; its accessors just store and return the fields.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class TypOblastiJaz implements Serializable {

     private Integer id;
     private Jazyk jazyk;
     private TypOblasti typOblasti;
     private String nazev;

    public TypOblastiJaz() {
    }

	
    public TypOblastiJaz(Integer id) {
        this.id = id;
    }
    /**
     * Keeps the jazyk and typOblasti references exactly as passed; nothing checks that they are
     * non-null or adds this object to the typOblastiJazs map of typOblasti.
     */
    public TypOblastiJaz(Integer id, Jazyk jazyk, TypOblasti typOblasti, String nazev) {
       this.id = id;
       this.jazyk = jazyk;
       this.typOblasti = typOblasti;
       this.nazev = nazev;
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
    public TypOblasti getTypOblasti() {
        return this.typOblasti;
    }
    
    public void setTypOblasti(TypOblasti typOblasti) {
        this.typOblasti = typOblasti;
    }
    public String getNazev() {
        return this.nazev;
    }
    
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }




}
