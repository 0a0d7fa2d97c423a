/*
 * A serializable bean holding an id, an owning Objekt, a name and a raw Set of related snapshot
 * entries. Three constructors set none, only the id, or all four fields.
 */
package cz.renlerix.elementy;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ObjektFlash implements Serializable {

	// Fields

	private Integer id;
	private Objekt objekt;
	private String nazev;
	/**
	 * Starts as an empty set, so the default and minimal constructors give a non-null collection.
	 */
	private Set objektSnimekFlashs = new HashSet(0);

	// Constructors

	/** default constructor */
	public ObjektFlash() {
	}

	/** minimal constructor */
	public ObjektFlash(Integer id) {
		this.id = id;
	}

	/** full constructor */
	public ObjektFlash(Integer id, Objekt objekt, String nazev,
			Set objektSnimekFlashs) {
		this.id = id;
		this.objekt = objekt;
		this.nazev = nazev;
		// The passed set is stored as given, possibly null, and is not copied, so the caller's set
		// and this object share changes.
		this.objektSnimekFlashs = objektSnimekFlashs;
	}

	// Property accessors

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Objekt getObjekt() {
		return this.objekt;
	}

	public void setObjekt(Objekt objekt) {
		this.objekt = objekt;
	}

	public String getNazev() {
		return this.nazev;
	}

	public void setNazev(String nazev) {
		this.nazev = nazev;
	}

	/**
	 * Returns the live set, so adding to or removing from it changes this object.
	 */
	public Set getObjektSnimekFlashs() {
		return this.objektSnimekFlashs;
	}

	public void setObjektSnimekFlashs(Set objektSnimekFlashs) {
		this.objektSnimekFlashs = objektSnimekFlashs;
	}

}
