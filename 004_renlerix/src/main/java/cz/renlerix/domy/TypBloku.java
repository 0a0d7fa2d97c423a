package cz.renlerix.domy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Both sets start as empty HashSets and blokDoplneks starts as an empty HashMap. After the
 * no-argument constructor, these getters return empty collections rather than null.
 */
public class TypBloku  implements java.io.Serializable {


     private Integer id;
     private String nazev;
	private Integer razeni;
     private Set nebytovaProstoras = new HashSet(0);
     private Set byts = new HashSet(0);
	
	private Map blokDoplneks = new HashMap();

    public TypBloku() {
    }

	
    /**
     * razeni is left null here, while the collections keep their empty defaults.
     */
    public TypBloku(Integer id, String nazev) {
        this.id = id;
        this.nazev = nazev;
    }
    /**
     * The caller's sets are kept by reference, not copied, and a null argument replaces the empty
     * default with null. blokDoplneks is not a parameter, so it stays an empty map.
     */
    public TypBloku(Integer id, String nazev, Integer razeni, Set nebytovaProstoras, Set byts) {
       this.id = id;
       this.nazev = nazev;
       this.razeni = razeni;
       this.nebytovaProstoras = nebytovaProstoras;
       this.byts = byts;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public String getNazev() {
        return this.nazev;
    }
    
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
    public Integer getRazeni() {
        return this.razeni;
    }
    
    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }
    public Set getNebytovaProstoras() {
        return this.nebytovaProstoras;
    }
    
    public void setNebytovaProstoras(Set nebytovaProstoras) {
        this.nebytovaProstoras = nebytovaProstoras;
    }
    public Set getByts() {
        return this.byts;
    }
    
    public void setByts(Set byts) {
        this.byts = byts;
    }
	 
	public Map getBlokDoplneks() {
		return blokDoplneks;
	}


	public void setBlokDoplneks(Map blokDoplneks) {
		this.blokDoplneks = blokDoplneks;
	}


}
