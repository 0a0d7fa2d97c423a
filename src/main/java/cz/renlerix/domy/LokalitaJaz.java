/*
 * Holds one LokalitaJaz record as a mutable Serializable bean: a Jazyk reference, a back-reference
 * to its owning Lokalita and a group of text fields, all with plain getters and setters.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class LokalitaJaz implements Serializable 
{

	private Integer id;
	private Jazyk jazyk;
	/**
	 * Lokalita holds this object in lokalitaJazs and this field points back, so the objects form a
	 * cycle that any recursive walker over the graph must be able to handle.
	 */
	private Lokalita lokalita;
	private String nazev;
	private String popis;
	private String prefixNazev;
	private String misto;
	private String mesto;
	private String napis;
	private String napis2;
	private String napis3;
	private String napis4;

	public LokalitaJaz() 
	{
	}

	public LokalitaJaz(Integer id) 
	{
		this.id = id;
	}
	
	/**
	 * Sets only id, jazyk, lokalita and nazev; popis, prefixNazev, misto, mesto and the four napis
	 * fields start null. Passing a Lokalita here does not add this object to that Lokalita's
	 * lokalitaJazs map.
	 */
	public LokalitaJaz(Integer id, Jazyk jazyk, Lokalita lokalita,
			String nazev) 
	{
		this.id = id;
		this.jazyk = jazyk;
		this.lokalita = lokalita;
		this.nazev = nazev;
	}

	public Integer getId() 
	{
		return this.id;
	}

	public void setId(Integer id) 
	{
		this.id = id;
	}
	public Jazyk getJazyk() 
	{
		return this.jazyk;
	}

	public void setJazyk(Jazyk jazyk) 
	{
		this.jazyk = jazyk;
	}
	public Lokalita getLokalita() 
	{
		return this.lokalita;
	}

	/**
	 * Only reassigns the field, so moving the record to another Lokalita also means removing and
	 * adding the map entry on each side.
	 */
	public void setLokalita(Lokalita lokalita) 
	{
		this.lokalita = lokalita;
	}
	public String getNazev() 
	{
		return this.nazev;
	}

	public void setNazev(String nazev) 
	{
		this.nazev = nazev;
	}

	public String getPopis()
	{
		return popis;
	}

	public void setPopis(String popis)
	{
		this.popis = popis;
	}

	public String getPrefixNazev()
	{
		return prefixNazev;
	}

	public void setPrefixNazev(String prefixNazev)
	{
		this.prefixNazev = prefixNazev;
	}

	public String getMisto()
	{
		return misto;
	}

	public void setMisto(String misto)
	{
		this.misto = misto;
	}

	public String getMesto()
	{
		return mesto;
	}

	public void setMesto(String mesto)
	{
		this.mesto = mesto;
	}

	public String getNapis()
	{
		return napis;
	}

	public void setNapis(String napis)
	{
		this.napis = napis;
	}

	public String getNapis2()
	{
		return napis2;
	}

	public void setNapis2(String napis2)
	{
		this.napis2 = napis2;
	}

	public String getNapis3()
	{
		return napis3;
	}

	public void setNapis3(String napis3)
	{
		this.napis3 = napis3;
	}

	public String getNapis4()
	{
		return napis4;
	}

	public void setNapis4(String napis4)
	{
		this.napis4 = napis4;
	}

}
