/*
 * Holds one column of the list kept by DefiniceTabulky: four strings and the tucny flag, set all
 * at once by the full constructor or one at a time by setters.
 */
package cz.renlerix.domy.www;

public class DefiniceTabulkySloupec {
	/**
	 * Fields have package access, so code in this package can read or change them without going
	 * through the accessors.
	 */
	String nazev;
	String napis;
	String zarovnani;
	boolean tucny=false;
	String format;
	
	public DefiniceTabulkySloupec(String nazev, String napis, String zarovnani, boolean tucny, String format) {
		super();
		this.nazev = nazev;
		this.napis = napis;
		this.zarovnani = zarovnani;
		this.tucny = tucny;
		this.format = format;
	}
	
	/**
	 * Leaves every string null and tucny false, so the column is filled afterwards through the
	 * setters.
	 */
	public DefiniceTabulkySloupec() {
		super();
	}

	public String getNazev() {
		return nazev;
	}

	public void setNazev(String nazev) {
		this.nazev = nazev;
	}

	public String getNapis() {
		return napis;
	}

	public void setNapis(String napis) {
		this.napis = napis;
	}

	public String getZarovnani() {
		return zarovnani;
	}

	public void setZarovnani(String zarovnani) {
		this.zarovnani = zarovnani;
	}

	public boolean isTucny() {
		return tucny;
	}

	public void setTucny(boolean tucny) {
		this.tucny = tucny;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
