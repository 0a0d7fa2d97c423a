/*
 * Holds the four text values of one animation slide: two captions, a project name and a
 * click-through link. Each getter carries AdministracePolozkyObjekt, so code that reads these
 * annotations at runtime can offer every value as a "text" form field with its label and help
 * text.
 */
package cz.brireno.rs.data;

import cz.brireno.rs.service.annotation.AdministracePolozkyObjekt;
import cz.brireno.rs.service.annotation.AdministraceTridyObjekt;

/**
 * The class-level razeni of 10 is separate from the per-field razeni values below, which run 10,
 * 20, 30, 40 and put the captions first and the link last.
 */
@AdministraceTridyObjekt(nazev="Snímek animace",razeni=10)
public class SnimekAnimace extends Objekt2{
	
	private String nazevProjektu;
	private String odkaz;
	private String napis1;
	private String napis2;
		
	@AdministracePolozkyObjekt(napoveda = "1. nápis animace", nazev="Nápis 1", razeni=10, typFormular="text")
	public String getNapis1() {
		return napis1;
	}
	public void setNapis1(String napis1) {
		this.napis1 = napis1;
	}

	@AdministracePolozkyObjekt(napoveda = "2. nápis animace", nazev="Nápis 2", razeni=20, typFormular="text")
	public String getNapis2() {
		return napis2;
	}
	public void setNapis2(String napis2) {
		this.napis2 = napis2;
	}
		
	@AdministracePolozkyObjekt(napoveda = "název projektu", nazev="Název projektu", razeni=30, typFormular="text")
	public String getNazevProjektu() {
		return nazevProjektu;
	}
	public void setNazevProjektu(String nazevProjektu) {
		this.nazevProjektu = nazevProjektu;
	}
	
	/**
	 * The link is stored as free text; nothing here checks its format.
	 */
	@AdministracePolozkyObjekt(napoveda = "odkaz, na který je klient přenesen při kliknutí na snímek animace", nazev="Odkaz", razeni=40, typFormular="text")
	public String getOdkaz() {
		return odkaz;
	}
	public void setOdkaz(String odkaz) {
		this.odkaz = odkaz;
	}

}
