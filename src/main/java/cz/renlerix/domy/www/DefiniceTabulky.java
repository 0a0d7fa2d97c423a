/*
 * Holds the definition of one table for display: a small-table flag that defaults to false, a
 * house code, a property-type code used for small tables, and an ordered list of column
 * definitions.
 */
package cz.renlerix.domy.www;

import java.util.ArrayList;
import java.util.List;

public class DefiniceTabulky {
	// priznak, zda je tabulka male velikosti
	private boolean malaTabulka=false;
	
	// kod domu
	private String dum;
	
	// kod typu nemovitosti, pro male tabulky
	private String typNemovitosti;
	
	/**
	 * Starts as an empty list, and getSloupce returns this same list rather than a copy, so
	 * callers can add columns to it directly; setSloupce replaces it outright.
	 */
	private List<DefiniceTabulkySloupec> sloupce=new ArrayList<DefiniceTabulkySloupec>();

	public DefiniceTabulky() {
		super();
	}

	public DefiniceTabulky(boolean malaTabulka) {
		super();
		this.malaTabulka = malaTabulka;
	}

	public boolean isMalaTabulka() {
		return malaTabulka;
	}

	public void setMalaTabulka(boolean malaTabulka) {
		this.malaTabulka = malaTabulka;
	}

	public List<DefiniceTabulkySloupec> getSloupce() {
		return sloupce;
	}

	public void setSloupce(List<DefiniceTabulkySloupec> sloupce) {
		this.sloupce = sloupce;
	}

	public String getDum() {
		return dum;
	}

	public void setDum(String dum) {
		this.dum = dum;
	}

	public String getTypNemovitosti() {
		return typNemovitosti;
	}

	public void setTypNemovitosti(String typNemovitosti) {
		this.typNemovitosti = typNemovitosti;
	}
	
	
}
