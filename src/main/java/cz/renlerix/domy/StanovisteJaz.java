/*
 * Holds the strings for one Stanoviste in one Jazyk (nazev, velikost, doba and titulek) together
 * with a back reference to that Stanoviste. It has no logic: every field is read and written only
 * through its getter and setter.
 */
package cz.renlerix.domy;

public class StanovisteJaz implements java.io.Serializable {

	private Integer id;
	private Stanoviste stanoviste;
	private Jazyk jazyk;
	private String nazev;
	/**
	 * velikost and doba are stored as free-text Strings, so no numeric value or unit is checked
	 * here.
	 */
	private String velikost;
	private String doba;
	private String titulek;

	public StanovisteJaz() {
	}

	/**
	 * Sets only the id, so stanoviste and jazyk stay null until their setters run.
	 */
	public StanovisteJaz(Integer id) {
		this.id = id;
	}

	public StanovisteJaz(Integer id, Stanoviste stanoviste, Jazyk jazyk,
			String nazev, String velikost, String doba, String titulek) {
		this.id = id;
		this.stanoviste = stanoviste;
		this.jazyk = jazyk;
		this.nazev = nazev;
		this.velikost = velikost;
		this.doba = doba;
		this.titulek = titulek;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Stanoviste getStanoviste() {
		return this.stanoviste;
	}

	public void setStanoviste(Stanoviste stanoviste) {
		this.stanoviste = stanoviste;
	}

	public Jazyk getJazyk() {
		return this.jazyk;
	}

	public void setJazyk(Jazyk jazyk) {
		this.jazyk = jazyk;
	}

	public String getNazev() {
		return this.nazev;
	}

	public void setNazev(String nazev) {
		this.nazev = nazev;
	}

	public String getVelikost() {
		return this.velikost;
	}

	public void setVelikost(String velikost) {
		this.velikost = velikost;
	}

	public String getDoba() {
		return this.doba;
	}

	public void setDoba(String doba) {
		this.doba = doba;
	}

	public String getTitulek() {
		return this.titulek;
	}

	public void setTitulek(String titulek) {
		this.titulek = titulek;
	}

}
