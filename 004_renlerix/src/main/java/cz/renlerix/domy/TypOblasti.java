package cz.renlerix.domy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The id is a String. lokalitas and typOblastiJazs start as empty collections.
 */
public class TypOblasti  implements java.io.Serializable {


     private String id;
     private Set lokalitas = new HashSet(0);
     private Map typOblastiJazs = new HashMap(0);

    public TypOblasti() {
    }

	
    public TypOblasti(String id) {
        this.id = id;
    }
    /**
     * Keeps the passed set and map themselves. A null argument leaves the field null instead of
     * empty.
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
