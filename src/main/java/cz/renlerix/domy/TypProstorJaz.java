/*
 * Serializable holder tying one TypProstor to one Jazyk under an Integer id, with a nazev string;
 * it has only accessors.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class TypProstorJaz implements Serializable {

     private Integer id;
     private TypProstor typProstor;
     private Jazyk jazyk;
     private String nazev;

    /**
     * Leaves every field null until a setter runs.
     */
    public TypProstorJaz() {
    }

	
    public TypProstorJaz(Integer id) {
        this.id = id;
    }
    /**
     * Stores the arguments by reference without checks and leaves the typProstorJazs map of
     * typProstor untouched, so nothing here keeps both sides linked.
     */
    public TypProstorJaz(Integer id, TypProstor typProstor, Jazyk jazyk, String nazev) {
       this.id = id;
       this.typProstor = typProstor;
       this.jazyk = jazyk;
       this.nazev = nazev;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypProstor getTypProstor() {
        return this.typProstor;
    }
    
    public void setTypProstor(TypProstor typProstor) {
        this.typProstor = typProstor;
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
