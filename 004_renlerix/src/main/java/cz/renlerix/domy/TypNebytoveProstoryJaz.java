package cz.renlerix.domy;

/**
 * The language is kept as a plain String idJazyk rather than a Jazyk reference, so no Jazyk object
 * is reachable from this class.
 */
public class TypNebytoveProstoryJaz  implements java.io.Serializable {


     private Integer id;
     private TypNebytoveProstory typNebytoveProstory;
     private String nazev;
     private String idJazyk;

    public TypNebytoveProstoryJaz() {
    }

	
    /**
     * Only id is set. typNebytoveProstory, nazev and idJazyk start null.
     */
    public TypNebytoveProstoryJaz(Integer id) {
        this.id = id;
    }
    public TypNebytoveProstoryJaz(Integer id, TypNebytoveProstory typNebytoveProstory, String nazev, String idJazyk) {
       this.id = id;
       this.typNebytoveProstory = typNebytoveProstory;
       this.nazev = nazev;
       this.idJazyk = idJazyk;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypNebytoveProstory getTypNebytoveProstory() {
        return this.typNebytoveProstory;
    }
    
    public void setTypNebytoveProstory(TypNebytoveProstory typNebytoveProstory) {
        this.typNebytoveProstory = typNebytoveProstory;
    }
    public String getNazev() {
        return this.nazev;
    }
    
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
    public String getIdJazyk() {
        return this.idJazyk;
    }
    
    public void setIdJazyk(String idJazyk) {
        this.idJazyk = idJazyk;
    }




}
