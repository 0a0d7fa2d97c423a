package cz.renlerix.domy;

/**
 * Pairs a nazev with a TypStavu and a Jazyk.
 */
public class TypStavuJaz  implements java.io.Serializable {


     private Integer id;
     private TypStavu typStavu;
     private Jazyk jazyk;
     private String nazev;

    public TypStavuJaz() {
    }

	
    /**
     * Only id is set. typStavu, jazyk and nazev stay null.
     */
    public TypStavuJaz(Integer id) {
        this.id = id;
    }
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
