/*
 * Holds one NebytovaProstora record as a mutable Serializable bean with plain getters and setters.
 * It refers to a Dum, a TypBloku, a TypStavu and a TypNebytoveProstory, and keeps a raw map,
 * nebytovaProstoraJazs, that is empty by default. A NebytovaProstoraJaz points back to its
 * NebytovaProstora, and nothing here keeps the two sides in step.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NebytovaProstora implements Serializable 
{

	private Integer id;
	private TypStavu typStavu;
	private Dum dum;
	private TypBloku typBloku;
	private String oznaceni;
	private Double staniPlocha;
	private String oznaceniSklad;
	private Double skladPlocha;
	/**
	 * Prices and areas are boxed Doubles, so unset values are null, and unboxing one in arithmetic
	 * throws NullPointerException.
	 */
	private Double cenaStani;
	private Double cenaSklad;
	private Date zmena;
	private String obrazek;
	/**
	 * A raw HashMap of capacity 0 that accepts any key and value types; the full constructor and
	 * the setter store their argument here by reference, null included.
	 */
	private Map nebytovaProstoraJazs = new HashMap(0);
	private String swfid;
	private TypNebytoveProstory typNebytoveProstory;

	public NebytovaProstora() 
	{
	}

	public NebytovaProstora(Integer id) 
	{
		this.id = id;
	}
	
	/**
	 * Sets thirteen fields. swfid and typNebytoveProstory are not parameters, so they stay null
	 * until their setters run.
	 */
	public NebytovaProstora(Integer id, TypStavu typStavu, Dum dum,
			TypBloku typBloku, String oznaceni, Double staniPlocha,
			String oznaceniSklad, Double skladPlocha, Double cenaStani,
			Double cenaSklad, Date zmena, String obrazek,
			Map nebytovaProstoraJazs) 
	{
		this.id = id;
		this.typStavu = typStavu;
		this.dum = dum;
		this.typBloku = typBloku;
		this.oznaceni = oznaceni;
		this.staniPlocha = staniPlocha;
		this.oznaceniSklad = oznaceniSklad;
		this.skladPlocha = skladPlocha;
		this.cenaStani = cenaStani;
		this.cenaSklad = cenaSklad;
		this.zmena = zmena;
		this.obrazek = obrazek;
		this.nebytovaProstoraJazs = nebytovaProstoraJazs;
	}

	public Integer getId() 
	{
		return this.id;
	}

	public void setId(Integer id) 
	{
		this.id = id;
	}
	public TypStavu getTypStavu() 
	{
		return this.typStavu;
	}

	public void setTypStavu(TypStavu typStavu) 
	{
		this.typStavu = typStavu;
	}
	public Dum getDum() 
	{
		return this.dum;
	}

	public void setDum(Dum dum) 
	{
		this.dum = dum;
	}
	public TypBloku getTypBloku() 
	{
		return this.typBloku;
	}

	public void setTypBloku(TypBloku typBloku) 
	{
		this.typBloku = typBloku;
	}
	public String getOznaceni() 
	{
		return this.oznaceni;
	}

	public void setOznaceni(String oznaceni) 
	{
		this.oznaceni = oznaceni;
	}
	public Double getStaniPlocha() 
	{
		return this.staniPlocha;
	}

	public void setStaniPlocha(Double staniPlocha) 
	{
		this.staniPlocha = staniPlocha;
	}
	public String getOznaceniSklad() 
	{
		return this.oznaceniSklad;
	}

	public void setOznaceniSklad(String oznaceniSklad) 
	{
		this.oznaceniSklad = oznaceniSklad;
	}
	public Double getSkladPlocha() 
	{
		return this.skladPlocha;
	}

	public void setSkladPlocha(Double skladPlocha) 
	{
		this.skladPlocha = skladPlocha;
	}
	public Double getCenaStani() 
	{
		return this.cenaStani;
	}

	public void setCenaStani(Double cenaStani) 
	{
		this.cenaStani = cenaStani;
	}
	public Double getCenaSklad() 
	{
		return this.cenaSklad;
	}

	public void setCenaSklad(Double cenaSklad) 
	{
		this.cenaSklad = cenaSklad;
	}
	/**
	 * Returns the stored Date object itself, so calling setTime on it alters this record.
	 */
	public Date getZmena() 
	{
		return this.zmena;
	}

	public void setZmena(Date zmena) 
	{
		this.zmena = zmena;
	}
	public String getObrazek() 
	{
		return this.obrazek;
	}

	public void setObrazek(String obrazek) 
	{
		this.obrazek = obrazek;
	}
	/**
	 * Returns the live map rather than a copy, so caller changes apply to this record directly.
	 */
	public Map getNebytovaProstoraJazs() 
	{
		return this.nebytovaProstoraJazs;
	}

	/**
	 * Replaces the whole map, dropping the empty default or any earlier entries.
	 */
	public void setNebytovaProstoraJazs(Map nebytovaProstoraJazs) 
	{
		this.nebytovaProstoraJazs = nebytovaProstoraJazs;
	}

	public String getSwfid()
	{
		return swfid;
	}

	public void setSwfid(String swfid)
	{
		this.swfid = swfid;
	}

	public TypNebytoveProstory getTypNebytoveProstory()
	{
		return typNebytoveProstory;
	}

	public void setTypNebytoveProstory(TypNebytoveProstory typNebytoveProstory)
	{
		this.typNebytoveProstory = typNebytoveProstory;
	}

}
