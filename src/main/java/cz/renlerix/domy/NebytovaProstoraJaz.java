/*
 * Holds one NebytovaProstoraJaz record as a mutable Serializable bean that links a
 * NebytovaProstora and a Jazyk to a poznamka string, with plain getters and setters.
 */
package cz.renlerix.domy;

import java.io.Serializable;

public class NebytovaProstoraJaz implements Serializable 
{

	private Integer id;
	private NebytovaProstora nebytovaProstora;
	private Jazyk jazyk;
	private String poznamka;

	public NebytovaProstoraJaz() 
	{
	}

	public NebytovaProstoraJaz(Integer id) 
	{
		this.id = id;
	}
	
	/**
	 * Sets all four fields at once. Setting nebytovaProstora here does not add this object to that
	 * record's nebytovaProstoraJazs map.
	 */
	public NebytovaProstoraJaz(Integer id,
			NebytovaProstora nebytovaProstora, Jazyk jazyk, String poznamka) 
	{
		this.id = id;
		this.nebytovaProstora = nebytovaProstora;
		this.jazyk = jazyk;
		this.poznamka = poznamka;
	}

	public Integer getId() 
	{
		return this.id;
	}

	public void setId(Integer id) 
	{
		this.id = id;
	}
	public NebytovaProstora getNebytovaProstora() 
	{
		return this.nebytovaProstora;
	}

	public void setNebytovaProstora(NebytovaProstora nebytovaProstora) 
	{
		this.nebytovaProstora = nebytovaProstora;
	}
	public Jazyk getJazyk() 
	{
		return this.jazyk;
	}

	public void setJazyk(Jazyk jazyk) 
	{
		this.jazyk = jazyk;
	}
	public String getPoznamka() 
	{
		return this.poznamka;
	}

	public void setPoznamka(String poznamka) 
	{
		this.poznamka = poznamka;
	}

}
