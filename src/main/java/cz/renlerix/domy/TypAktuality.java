/*
 * Serializable bean with no logic, keyed by a String id and holding a raw set aktualitas and a raw
 * map typAktualityJazs.
 */
package cz.renlerix.domy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TypAktuality  implements java.io.Serializable {


     private String id;
     /**
      * Both collections start empty, so objects from the short constructors return non-null
      * values. The full constructor and the setters store the given references unchanged, null
      * included, and element types are unchecked.
      */
     private Set aktualitas = new java.util.HashSet(0);
     private Map typAktualityJazs = new HashMap(0);

    public TypAktuality() {
    }

	public TypAktuality(String id) {
        this.id = id;
    }
    public TypAktuality(String id, Set aktualitas, Map typAktualityJazs) {
       this.id = id;
       this.aktualitas = aktualitas;
       this.typAktualityJazs = typAktualityJazs;
    }
   
    public String getId() {
        return this.id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    public Set getAktualitas() {
        return this.aktualitas;
    }
    
    public void setAktualitas(Set aktualitas) {
        this.aktualitas = aktualitas;
    }
    public Map getTypAktualityJazs() {
        return this.typAktualityJazs;
    }
    
    public void setTypAktualityJazs(Map typAktualityJazs) {
        this.typAktualityJazs = typAktualityJazs;
    }




}
