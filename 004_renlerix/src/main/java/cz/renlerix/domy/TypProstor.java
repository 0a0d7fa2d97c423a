package cz.renlerix.domy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TypProstor  implements java.io.Serializable {


     private Integer id;
     private Set nebytovaProstoras = new HashSet(0);
     private Map typProstorJazs = new HashMap(0);
     private Set byts = new HashSet(0);
	/**
	 * A Boolean wrapper, so it can be null as well as true or false. No constructor sets it, so it
	 * stays null until setNescitatVolne runs.
	 */
	private Boolean nescitatVolne;

    public TypProstor() {
    }

	
    public TypProstor(Integer id) {
        this.id = id;
    }
    /**
     * The collections are stored by reference, and null arguments replace the empty defaults.
     * nescitatVolne is not a parameter.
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
		return nescitatVolne;
	}

	public void setNescitatVolne(Boolean nescitatVolne) {
		this.nescitatVolne = nescitatVolne;
	}




}
