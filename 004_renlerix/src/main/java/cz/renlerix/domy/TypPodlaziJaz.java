package cz.renlerix.domy;

/**
 * Pairs a nazev with a TypPodlazi and a Jazyk.
 */
public class TypPodlaziJaz  implements java.io.Serializable {


     private Integer id;
     private TypPodlazi typPodlazi;
     private Jazyk jazyk;
     private String nazev;

    public TypPodlaziJaz() {
    }

	
    /**
     * Only id is set, and the other three fields stay null.
     */
    public TypPodlaziJaz(Integer id) {
        this.id = id;
    }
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
