/*
 * Serializable record with an Integer id, an Integer razeni, a raw Set named podlazis and a raw
 * Map named typPodlaziJazs; it has no behaviour beyond field access.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypPodlazi implements Serializable {

     private Integer id;
     /**
      * This is an Integer, so it can be null, and the no-arg and id constructors leave it unset;
      * unboxing it to int while it is null throws NullPointerException.
      */
     private Integer razeni;
     private Set podlazis = new HashSet(0);
     private Map typPodlaziJazs = new HashMap(0);

    public TypPodlazi() {
    }

	
    public TypPodlazi(Integer id) {
        this.id = id;
    }
    /**
     * Sets every field from the arguments, replacing the empty default collections by reference.
     */
    public TypPodlazi(Integer id, Integer razeni, Set podlazis, Map typPodlaziJazs) {
       this.id = id;
       this.razeni = razeni;
       this.podlazis = podlazis;
       this.typPodlaziJazs = typPodlaziJazs;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Integer getRazeni() {
        return this.razeni;
    }
    
    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }
    public Set getPodlazis() {
        return this.podlazis;
    }
    
    public void setPodlazis(Set podlazis) {
        this.podlazis = podlazis;
    }
    public Map getTypPodlaziJazs() {
        return this.typPodlaziJazs;
    }
    
    public void setTypPodlaziJazs(Map typPodlaziJazs) {
        this.typPodlaziJazs = typPodlaziJazs;
    }




}
