/*
 * Serializable holder tying one TypPodlazi to one Jazyk under an Integer id with a nazev string;
 * its getters and setters only store and return fields.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class TypPodlaziJaz implements Serializable {

     private Integer id;
     private TypPodlazi typPodlazi;
     private Jazyk jazyk;
     private String nazev;

    public TypPodlaziJaz() {
    }

	
    public TypPodlaziJaz(Integer id) {
        this.id = id;
    }
    /**
     * Does not add this object to the typPodlaziJazs map of typPodlazi, so nothing here keeps the
     * two sides of that link in step.
     */
    public TypPodlaziJaz(Integer id, TypPodlazi typPodlazi, Jazyk jazyk, String nazev) {
       this.id = id;
       this.typPodlazi = typPodlazi;
       this.jazyk = jazyk;
       this.nazev = nazev;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypPodlazi getTypPodlazi() {
        return this.typPodlazi;
    }
    
    public void setTypPodlazi(TypPodlazi typPodlazi) {
        this.typPodlazi = typPodlazi;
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
