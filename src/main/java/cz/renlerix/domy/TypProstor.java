/*
 * Serializable record with an Integer id, two raw Sets, a raw Map named typProstorJazs and a
 * Boolean named nescitatVolne. It only carries state, which callers read and replace through the
 * accessors.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypProstor implements Serializable {

     private Integer id;
     private Set nebytovaProstoras = new HashSet(0);
     private Map typProstorJazs = new HashMap(0);
     private Set byts = new HashSet(0);
     /**
      * A Boolean object rather than a boolean, so it has three states and starts as null; unboxing
      * it while it is null throws NullPointerException.
      */
     private Boolean nescitatVolne;

    public TypProstor() {
    }

	
    public TypProstor(Integer id) {
        this.id = id;
    }
    /**
     * nescitatVolne is not a parameter and stays null; the passed collections replace the empty
     * defaults by reference.
     */
    public TypProstor(Integer id, Set nebytovaProstoras, Map typProstorJazs, Set byts) {
       this.id = id;
       this.nebytovaProstoras = nebytovaProstoras;
       this.typProstorJazs = typProstorJazs;
       this.byts = byts;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Set getNebytovaProstoras() {
        return this.nebytovaProstoras;
    }
    
    public void setNebytovaProstoras(Set nebytovaProstoras) {
        this.nebytovaProstoras = nebytovaProstoras;
    }
    public Map getTypProstorJazs() {
        return this.typProstorJazs;
    }
    
    public void setTypProstorJazs(Map typProstorJazs) {
        this.typProstorJazs = typProstorJazs;
    }
    public Set getByts() {
        return this.byts;
    }
    
    public void setByts(Set byts) {
        this.byts = byts;
    }
    public Boolean getNescitatVolne() {
        return this.nescitatVolne;
    }
    
    public void setNescitatVolne(Boolean nescitatVolne) {
        this.nescitatVolne = nescitatVolne;
    }




}
