package cz.renlerix.domy;

import java.util.HashSet;
import java.util.Set;

/**
 * moduly is kept as one String. UzivatelVO splits the same kind of value into a map, but this
 * class does not.
 */
public class Uzivatel  implements java.io.Serializable {


     private Integer id;
     private String jmeno;
     private String prijmeni;
     private String email;
     private String uzivJmeno;
     /**
      * heslo is stored and returned exactly as given; this class applies no transformation to it.
      */
     private String heslo;
     private String moduly;
     private String dss;
     /**
      * Starts as an empty set. The full constructor replaces it with the caller's set, and null is
      * kept as null.
      */
     private Set skupinaFotogaleries = new HashSet(0);

    public Uzivatel() {
    }

	
    /**
     * Only id is set, and every String field stays null.
     */
    public Uzivatel(Integer id) {
        this.id = id;
    }
    /**
     * All values are assigned as given, with no null or format checks.
     */
    public Uzivatel(Integer id, String jmeno, String prijmeni, String email, String uzivJmeno, String heslo, String moduly, String dss, Set skupinaFotogaleries) {
       this.id = id;
       this.jmeno = jmeno;
       this.prijmeni = prijmeni;
       this.email = email;
       this.uzivJmeno = uzivJmeno;
       this.heslo = heslo;
       this.moduly = moduly;
       this.dss = dss;
       this.skupinaFotogaleries = skupinaFotogaleries;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public String getJmeno() {
        return this.jmeno;
    }
    
    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }
    public String getPrijmeni() {
        return this.prijmeni;
    }
    
    public void setPrijmeni(String prijmeni) {
        this.prijmeni = prijmeni;
    }
    public String getEmail() {
        return this.email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    public String getUzivJmeno() {
        return this.uzivJmeno;
    }
    
    public void setUzivJmeno(String uzivJmeno) {
        this.uzivJmeno = uzivJmeno;
    }
    public String getHeslo() {
        return this.heslo;
    }
    
    public void setHeslo(String heslo) {
        this.heslo = heslo;
    }
    public String getModuly() {
        return this.moduly;
    }
    
    public void setModuly(String moduly) {
        this.moduly = moduly;
    }
    public String getDss() {
        return this.dss;
    }
    
    public void setDss(String dss) {
        this.dss = dss;
    }
    /**
     * Returns the live set, so changes through it alter this object.
     */
    public Set getSkupinaFotogaleries() {
        return this.skupinaFotogaleries;
    }
    
    public void setSkupinaFotogaleries(Set skupinaFotogaleries) {
        this.skupinaFotogaleries = skupinaFotogaleries;
    }




}
