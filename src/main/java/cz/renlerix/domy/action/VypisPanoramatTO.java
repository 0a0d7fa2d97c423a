/*
 * Holds the panorama page data. VypisPanoramatService.nactiVysledek fills it, and
 * VypisPanoramatAction reads it into request attributes. It checks nothing itself, so each field
 * is whatever the service last set.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.Stanoviste;

import java.util.List;

/**
 * Přenosový objekt s daty pro stránku panoramat.
 *
 */
public class VypisPanoramatTO	{
	protected Lokalita	aktualniLokalita;
	protected List	stanoviste;
	/**
	 * Null until the service picks one; after a successful nactiVysledek it is never null.
	 */
	protected Stanoviste	aktualniStanoviste;
	/**
	 * The same list the service received, not a copy.
	 */
	protected List	formaty;
	protected String	aktualniFormat;

	public String getAktualniFormat(){
		return aktualniFormat;
	}

	public Lokalita	getAktualniLokalita(){
		return aktualniLokalita;
	}

	public Stanoviste getAktualniStanoviste(){
		return aktualniStanoviste;
	}

	public List	getStanoviste(){
		return stanoviste;
	}

	public void	setAktualniFormat(String	string){
		aktualniFormat = string;
	}

	public void	setAktualniLokalita(Lokalita	lokalita){
		aktualniLokalita = lokalita;
	}

	public void	setAktualniStanoviste(Stanoviste	stanoviste){
		aktualniStanoviste = stanoviste;
	}

	public void	setStanoviste(List	list){
		stanoviste = list;
	}

	public List	getFormaty(){
		return formaty;
	}

	public void	setFormaty(List	list){
		formaty = list;
	}

}
