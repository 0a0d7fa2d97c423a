package cz.renlerix.domy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The id is a String, unlike the Integer ids of TypBloku and TypProstor.
 */
public class TypNebytoveProstory  implements java.io.Serializable {


     private String id;
     private Set nebytovaProstoras = new HashSet(0);
     private Map typNebytoveProstoryJazs = new HashMap(0);

    public TypNebytoveProstory() {
    }

	
    public TypNebytoveProstory(String id) {
        this.id = id;
    }
    /**
     * Both collections are stored by reference, so later changes through the caller's set or map
     * show up here. Null arguments replace the empty defaults.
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
    /**
     * Returns the live set, so adding to it changes this object.
     */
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
