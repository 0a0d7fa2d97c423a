/*
 * Serializable value object holding one user's identity, login and module settings, read and
 * written through plain getters and setters. The moduly string is the only field with derived
 * state: setModuly splits it on whitespace into modulyMap, which getModulyMap exposes for lookups
 * by module name.
 */
package cz.renlerix.domy;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class UzivatelVO implements java.io.Serializable {

	private Integer id;
	private String jmeno;
	private String prijmeni;
	private String email;
	private String uzivJmeno;
	private String heslo;
	private String moduly;
	private String dss;
	/**
	 * Derived from moduly by setModuly, with each module name mapped to itself; for example "a b
	 * a" gives {a=a, b=b}, since a duplicate name collapses into one entry.
	 */
	private Map modulyMap = new HashMap();

	public UzivatelVO() {
	}

	public UzivatelVO(Integer id) {
		this.id = id;
	}

	/**
	 * Assigns moduly directly rather than through setModuly, so modulyMap stays empty until
	 * setModuly is called.
	 */
	public UzivatelVO(Integer id, String jmeno, String prijmeni, String email,
			String uzivJmeno, String heslo, String moduly, String dss) {
		this.id = id;
		this.jmeno = jmeno;
		this.prijmeni = prijmeni;
		this.email = email;
		this.uzivJmeno = uzivJmeno;
		this.heslo = heslo;
		this.moduly = moduly;
		this.dss = dss;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getJmeno() {
		return this.jmeno;
	}

	public void setJmeno(String jmeno) {
		this.jmeno = jmeno;
	}

	public String getPrijmeni() {
		return this.prijmeni;
	}

	public void setPrijmeni(String prijmeni) {
		this.prijmeni = prijmeni;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUzivJmeno() {
		return this.uzivJmeno;
	}

	public void setUzivJmeno(String uzivJmeno) {
		this.uzivJmeno = uzivJmeno;
	}

	public String getHeslo() {
		return this.heslo;
	}

	public void setHeslo(String heslo) {
		this.heslo = heslo;
	}

	public String getModuly() {
		return this.moduly;
	}

	public void setModuly(String moduly) {
		this.moduly = moduly;
		// The map holds only the modules of the last call; a null moduly leaves it empty.
		modulyMap.clear();
		if (moduly == null) return;
		// each whitespace-separated module name is stored as both key and value
		StringTokenizer st = new StringTokenizer(moduly);
		String token = null;
		while (st.hasMoreTokens()) {
			token = st.nextToken();
			modulyMap.put(token,token);
		}

	}

	public String getDss() {
		return this.dss;
	}

	public void setDss(String dss) {
		this.dss = dss;
	}

	/**
	 * Returns the same map instance the object keeps, so it reflects every later setModuly call.
	 */
	public Map getModulyMap() {
		return modulyMap;
	}

}
