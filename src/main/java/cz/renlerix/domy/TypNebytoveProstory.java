/*
 * Serializable record keyed by a String id that holds a raw Set named nebytovaProstoras and a raw
 * Map named typNebytoveProstoryJazs; it has no logic beyond field access.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypNebytoveProstory implements Serializable {

     private String id;
     private Set nebytovaProstoras = new HashSet(0);
     /**
      * The Map has no key or value types, so nothing here fixes what is stored in it; both
      * collections begin empty, so the no-arg and id constructors give non-null getters.
      */
     private Map typNebytoveProstoryJazs = new HashMap(0);

    public TypNebytoveProstory() {
    }

	
    public TypNebytoveProstory(String id) {
        this.id = id;
    }
    /**
     * Stores the given set and map by reference, replacing the empty defaults, including with
     * null.
     */
    public TypNebytoveProstory(String id, Set nebytovaProstoras, Map typNebytoveProstoryJazs) {
       this.id = id;
       this.nebytovaProstoras = nebytovaProstoras;
       this.typNebytoveProstoryJazs = typNebytoveProstoryJazs;
    }
   
    public String getId() {
        return this.id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    public Set getNebytovaProstoras() {
        return this.nebytovaProstoras;
    }
    
    public void setNebytovaProstoras(Set nebytovaProstoras) {
        this.nebytovaProstoras = nebytovaProstoras;
    }
    public Map getTypNebytoveProstoryJazs() {
        return this.typNebytoveProstoryJazs;
    }
    
    public void setTypNebytoveProstoryJazs(Map typNebytoveProstoryJazs) {
        this.typNebytoveProstoryJazs = typNebytoveProstoryJazs;
    }




}
