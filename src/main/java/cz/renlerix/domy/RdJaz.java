/*
 * Holds one per-language record of an Rd, pairing it with a Jazyk, text fields and an optional
 * PolozkaMenu. getVypocitanyOdkaz derives the link code for the record from the menu item and the
 * Rd's TypStavu, so rd and its typStavu must be set before calling it when polozkaMenu is present.
 */
package cz.renlerix.domy;

public class RdJaz  implements java.io.Serializable {


     private Integer id;
     private Rd rd;
     private Jazyk jazyk;
     private String poznamka;
     private PolozkaMenu polozkaMenu;
     private String popis;
     private String kodOdkaz;

    public RdJaz() {
    }

	public RdJaz(Integer id) {
        this.id = id;
    }
    /**
     * Leaves polozkaMenu, popis and kodOdkaz null, so getVypocitanyOdkaz returns null for an
     * object built only this way.
     */
    public RdJaz(Integer id, Rd rd, Jazyk jazyk, String poznamka) {
       this.id = id;
       this.rd = rd;
       this.jazyk = jazyk;
       this.poznamka = poznamka;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Rd getRd() {
        return this.rd;
    }
    
    public void setRd(Rd rd) {
        this.rd = rd;
    }
    public Jazyk getJazyk() {
        return this.jazyk;
    }
    
    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
    }
    public String getPoznamka() {
        return this.poznamka;
    }
    
    public void setPoznamka(String poznamka) {
        this.poznamka = poznamka;
    }
    public String getPopis() {
        return this.popis;
    }
    
    public void setPopis(String popis) {
        this.popis = popis;
    }
    public String getKodOdkaz() {
        return this.kodOdkaz;
    }
    
    public void setKodOdkaz(String kodOdkaz) {
        this.kodOdkaz = kodOdkaz;
    }
    public PolozkaMenu getPolozkaMenu() {
        return polozkaMenu;
    }
    
    public void setPolozkaMenu(PolozkaMenu polozkaMenu) {
        this.polozkaMenu = polozkaMenu;
    }
    
    /**
     * Returns null when there is no menu item. Otherwise it compares the TypStavu id with "volne",
     * ignoring case, and returns kodOdkaz on a match. For any other stav, a menu item whose
     * stranka is "typ_rd.jsp" in any case yields its kodRodic, and any other item yields kodOdkaz.
     * Example: a stav other than volne with stranka "TYP_RD.JSP" returns kodRodic, while stav
     * "VOLNE" returns kodOdkaz whatever the page.
     */
    public String getVypocitanyOdkaz ()
    {
        if (polozkaMenu!=null)
        {
            // zjistime jestli to neni volny dum, pokud je, vracime kodOdkaz
            String stav = this.getRd().getTypStavu().getId();
            // A null TypStavu id throws NullPointerException here.
            if (!stav.equalsIgnoreCase("volne"))
            {
               //nahrazujeme odkaz kodem rodice, pokud polozka menu je typ_rd
               if (polozkaMenu.getStranka().equalsIgnoreCase("typ_rd.jsp"))
                        return polozkaMenu.getKodRodic();
               else return kodOdkaz;        
            }
            else
            {
                return kodOdkaz;
            }
        }
        else return null;
    }




}
