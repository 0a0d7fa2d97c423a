package cz.renlerix.domy;

/**
 * Links one nazev to a TypOblasti and a Jazyk.
 */
public class TypOblastiJaz  implements java.io.Serializable {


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
     * The parameter order is jazyk before typOblasti, unlike TypAktualityJaz and TypPodlaziJaz.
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
