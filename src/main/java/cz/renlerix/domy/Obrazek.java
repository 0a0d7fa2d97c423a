/*
 * Serializable bean with an id, a SkupinaFotogalerie, a name, four coordinates, a raw map
 * obrazekJazs, razeni, svg text and a vote count hlasu. It only stores and returns values, and
 * only obrazekJazs starts non-null.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Obrazek implements Serializable
{
	private Integer id;
	private SkupinaFotogalerie skupinaFotogalerie;
	private String nazev;
	/**
	 * x1, x2, y1 and y2 are nullable Integers, and no ordering between them is enforced here.
	 */
	private Integer x1;
	private Integer x2;
	private Integer y1;
	private Integer y2;
	/**
	 * Raw Map starting as an empty HashMap; the no-argument and id constructors keep it, and
	 * getObrazekJazs returns this map itself, so changes through it alter the instance.
	 */
	private Map obrazekJazs = new HashMap(0);
	/**
	 * Nullable Integer with no default, so it stays null until setRazeni is called.
	 */
	private Integer razeni;
	private String svg;
	/**
	 * Nullable, so unboxing hlasu before it is set throws NullPointerException.
	 */
	private Integer hlasu;
	
	public Obrazek()
	{
	}

	public Obrazek(Integer id)
	{
		this.id = id;
	}

	/**
	 * Leaves razeni, svg and hlasu null, and replaces obrazekJazs with the argument, including
	 * null.
	 */
	public Obrazek(Integer id, SkupinaFotogalerie skupinaFotogalerie, String nazev, Integer x1, Integer x2, Integer y1, Integer y2, Map obrazekJazs)
	{
		this.id = id;
		this.skupinaFotogalerie = skupinaFotogalerie;
		this.nazev = nazev;
		this.x1 = x1;
		this.x2 = x2;
		this.y1 = y1;
		this.y2 = y2;
		this.obrazekJazs = obrazekJazs;
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public SkupinaFotogalerie getSkupinaFotogalerie()
	{
		return skupinaFotogalerie;
	}

	public void setSkupinaFotogalerie(SkupinaFotogalerie skupinaFotogalerie)
	{
		this.skupinaFotogalerie = skupinaFotogalerie;
	}

	public String getNazev()
	{
		return nazev;
	}

	public void setNazev(String nazev)
	{
		this.nazev = nazev;
	}

	public Integer getX1()
	{
		return x1;
	}

	public void setX1(Integer x1)
	{
		this.x1 = x1;
	}

	public Integer getX2()
	{
		return x2;
	}

	public void setX2(Integer x2)
	{
		this.x2 = x2;
	}

	public Integer getY1()
	{
		return y1;
	}

	public void setY1(Integer y1)
	{
		this.y1 = y1;
	}

	public Integer getY2()
	{
		return y2;
	}

	public void setY2(Integer y2)
	{
		this.y2 = y2;
	}

	public Map getObrazekJazs()
	{
		return obrazekJazs;
	}

	public void setObrazekJazs(Map obrazekJazs)
	{
		this.obrazekJazs = obrazekJazs;
	}

	public Integer getRazeni()
	{
		return razeni;
	}

	public void setRazeni(Integer razeni)
	{
		this.razeni = razeni;
	}

	public String getSvg()
	{
		return svg;
	}

	public void setSvg(String svg)
	{
		this.svg = svg;
	}

	public Integer getHlasu()
	{
		return hlasu;
	}

	public void setHlasu(Integer hlasu)
	{
		this.hlasu = hlasu;
	}
}
