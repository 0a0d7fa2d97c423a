/*
 * Serializable record with an Integer id, seven strings and a raw Set named skupinaFotogaleries.
 * Callers set fields one by one or through the nine-argument constructor, and read them back
 * unchanged; the class does not transform, validate or combine any value.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Uzivatel implements Serializable {

     private Integer id;
     private String jmeno;
     private String prijmeni;
     private String email;
     private String uzivJmeno;
     /**
      * Stored and returned as given; this class does not alter it.
      */
     private String heslo;
     /**
      * A single String; nothing here splits or parses it.
      */
     private String moduly;
     private String dss;
     /**
      * Starts as an empty HashSet, so the no-arg and id constructors give a non-null set.
      */
     private Set skupinaFotogaleries = new HashSet(0);

    public Uzivatel() {
    }

	
    public Uzivatel(Integer id) {
        this.id = id;
    }
    /**
     * Sets all nine fields; passing null for skupinaFotogaleries replaces the empty default with
     * null.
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
     * Returns the stored set itself, so changes made through it alter this object.
     */
    public Set getSkupinaFotogaleries() {
        return this.skupinaFotogaleries;
    }
    
    public void setSkupinaFotogaleries(Set skupinaFotogaleries) {
        this.skupinaFotogaleries = skupinaFotogaleries;
    }




}
