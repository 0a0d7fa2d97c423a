/*
 * A serializable bean of eleven fields, with links to an Objekt and an ObjektFlash plus text,
 * numeric and flag values. It has empty, id-only and full constructors and plain getters and
 * setters. It has no validation or defaults, so any field not passed stays null.
 */
package cz.renlerix.elementy;

import java.io.Serializable;

public class ObjektSnimekFlash implements Serializable {

	// Fields

	private Integer id;
	/**
	 * The Objekt and ObjektFlash links are set independently. Nothing here checks that they agree
	 * or adds this entry to the ObjektFlash set.
	 */
	private Objekt objekt;
	private ObjektFlash objektFlash;
	private String typ;
	/**
	 * A wrapper type, so it can be null, unlike a primitive double.
	 */
	private Double trvani;
	private String url;

	private String popiska;
	private String nadpisStitek;
	private String textStitek;
	/**
	 * Nullable Integer; nothing in this class orders entries by it.
	 */
	private Integer razeni;
        /**
         * Nullable Boolean with no default; an object built by the first two constructors has null
         * here.
         */
        private Boolean nezobrazovat;

	// Constructors

	/** default constructor */
	public ObjektSnimekFlash() {
	}

	/** minimal constructor */
	public ObjektSnimekFlash(Integer id) {
		// All other fields stay null after this constructor.
		this.id = id;
	}

	/** full constructor */
	public ObjektSnimekFlash(Integer id, Objekt objekt,
			ObjektFlash objektFlash, String typ, Double trvani, String url,
			String popiska, String nadpisStitek, String textStitek,
			Integer razeni, Boolean nezobrazovat) {
		// Each of the eleven arguments is assigned directly with no null or range checks.
		this.id = id;
		this.objekt = objekt;
		this.objektFlash = objektFlash;
		this.typ = typ;
		this.trvani = trvani;
		this.url = url;
		this.popiska = popiska;
		this.nadpisStitek = nadpisStitek;
		this.textStitek = textStitek;
		this.razeni = razeni;
		this.nezobrazovat = nezobrazovat;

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

	public ObjektFlash getObjektFlash() {
		return this.objektFlash;
	}

	public void setObjektFlash(ObjektFlash objektFlash) {
		this.objektFlash = objektFlash;
	}

	public String getTyp() {
		return this.typ;
	}

	public void setTyp(String typ) {
		this.typ = typ;
	}

	public Double getTrvani() {
		return this.trvani;
	}

	public void setTrvani(Double trvani) {
		this.trvani = trvani;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPopiska() {
		return this.popiska;
	}

	public void setPopiska(String popiska) {
		this.popiska = popiska;
	}

	public String getNadpisStitek() {
		return this.nadpisStitek;
	}

	public void setNadpisStitek(String nadpisStitek) {
		this.nadpisStitek = nadpisStitek;
	}

	public String getTextStitek() {
		return this.textStitek;
	}

	public void setTextStitek(String textStitek) {
		this.textStitek = textStitek;
	}

	public Integer getRazeni() {
		return this.razeni;
	}

	public void setRazeni(Integer razeni) {
		this.razeni = razeni;
	}

       public Boolean getNezobrazovat() {
           // May return null; unboxing the result into a boolean then throws NullPointerException.
           return nezobrazovat;
       }

       public void setNezobrazovat(Boolean nezobrazovat) {
           this.nezobrazovat = nezobrazovat;
       }
}
