/*
 * Serializable record keyed by a String id, holding a raw Set named lokalitas and a raw Map named
 * typOblastiJazs; it only stores state for callers to read and replace.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypOblasti implements Serializable {

     private String id;
     private Set lokalitas = new HashSet(0);
     private Map typOblastiJazs = new HashMap(0);

    public TypOblasti() {
    }

	
    public TypOblasti(String id) {
        this.id = id;
    }
    /**
     * Replaces the empty default collections with the arguments by reference, so later changes to
     * those collections show through the getters, and null arguments leave the fields null.
     */
    public TypOblasti(String id, Set lokalitas, Map typOblastiJazs) {
       this.id = id;
       this.lokalitas = lokalitas;
       this.typOblastiJazs = typOblastiJazs;
    }
   
    public String getId() {
        return this.id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    public Set getLokalitas() {
        return this.lokalitas;
    }
    
    public void setLokalitas(Set lokalitas) {
        this.lokalitas = lokalitas;
    }
    public Map getTypOblastiJazs() {
        return this.typOblastiJazs;
    }
    
    public void setTypOblastiJazs(Map typOblastiJazs) {
        this.typOblastiJazs = typOblastiJazs;
    }




}
