package cz.renlerix.domy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * razeni is an Integer and may be null. Code that sorts by it must handle the null left by the
 * id-only constructor.
 */
public class TypPodlazi  implements java.io.Serializable {


     private Integer id;
     private Integer razeni;
     private Set podlazis = new HashSet(0);
     private Map typPodlaziJazs = new HashMap(0);

    public TypPodlazi() {
    }

	
    public TypPodlazi(Integer id) {
        this.id = id;
    }
    /**
     * podlazis and typPodlaziJazs are stored by reference. Null arguments replace the empty
     * defaults.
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
