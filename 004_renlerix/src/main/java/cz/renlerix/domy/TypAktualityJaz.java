package cz.renlerix.domy;

/**
 * Pairs a nazev with one TypAktuality and one Jazyk.
 */
public class TypAktualityJaz  implements java.io.Serializable {


     private Integer id;
     private TypAktuality typAktuality;
     private Jazyk jazyk;
     private String nazev;

    public TypAktualityJaz() {
    }

    /**
     * Only the id is set. typAktuality, jazyk and nazev stay null until their setters run.
     */
    public TypAktualityJaz(Integer id) {
        this.id = id;
    }
    /**
     * Both references are stored as given, with no null check.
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
