/*
 * Holds one Lokalita record as a mutable Serializable bean with plain getters and setters and no
 * other logic. It keeps four raw collections (dums, rds, stanovistes, polozkyMenu) plus
 * lokalitaJazs, a map of LokalitaJaz objects keyed by String. Each LokalitaJaz points back to its
 * Lokalita, and neither side updates the other when a link changes.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Lokalita implements Serializable 
{

	private Integer id;
	private Integer razeni;
	private String obrazek;
	private String symbol3d;
	private String symbol;
	private Set dums = new HashSet(0);
	private Set rds = new HashSet(0);
	/**
	 * It is the only generically typed collection here, yet the constructor and setter take a raw
	 * Map. Callers must therefore supply String keys and LokalitaJaz values, because nothing
	 * checks the entries until they are read through the typed getter.
	 */
	private Map<String, LokalitaJaz> lokalitaJazs = new HashMap<String, LokalitaJaz>(0);
	private Set stanovistes = new HashSet(0);
	private TypOblasti typOblasti;
	private String odkaz;
	private String dodatek;
	private String obrazekNahled;
	private Date zverejneniOd;
	private TypStavuLokality typStavuLokality;
	/**
	 * A raw map, empty by default and set by no constructor, so only setPolozkyMenu replaces it.
	 */
	private Map polozkyMenu = new HashMap(0); 
	private Long idProjektBw;
	private String barva;
	private String mapa;
	private SkupinaFotogalerie skupinaFotogalerie; 

	public Lokalita() 
	{
	}

	public Lokalita(Integer id) 
	{
		this.id = id;
	}
	
	/**
	 * Sets eight fields. rds and polozkyMenu stay empty, and typOblasti, odkaz, dodatek,
	 * obrazekNahled, zverejneniOd, typStavuLokality, idProjektBw, barva, mapa and
	 * skupinaFotogalerie stay null. Each collection argument is stored by reference, so null
	 * replaces the empty default.
	 */
	public Lokalita(Integer id, Integer razeni, String obrazek,
			String symbol3d, String symbol, Set dums, Map lokalitaJazs,
			Set stanovistes) 
	{
		this.id = id;
		this.razeni = razeni;
		this.obrazek = obrazek;
		this.symbol3d = symbol3d;
		this.symbol = symbol;
		this.dums = dums;
		this.lokalitaJazs = lokalitaJazs;
		this.stanovistes = stanovistes;
	}

	public Integer getId() 
	{
		return this.id;
	}

	public void setId(Integer id) 
	{
		this.id = id;
	}
	public Integer getRazeni() 
	{
		return this.razeni;
	}

	public void setRazeni(Integer razeni) 
	{
		this.razeni = razeni;
	}
	public String getObrazek() 
	{
		return this.obrazek;
	}

	public void setObrazek(String obrazek) 
	{
		this.obrazek = obrazek;
	}
	public String getSymbol3d() 
	{
		return this.symbol3d;
	}

	public void setSymbol3d(String symbol3d) 
	{
		this.symbol3d = symbol3d;
	}
	public String getSymbol() 
	{
		return this.symbol;
	}

	public void setSymbol(String symbol) 
	{
		this.symbol = symbol;
	}
	public Set getDums() 
	{
		return this.dums;
	}

	public void setDums(Set dums) 
	{
		this.dums = dums;
	}
	/**
	 * Returns the live map, so a LokalitaJaz put here belongs to this Lokalita at once; that
	 * entry's own lokalita field must still be set separately.
	 */
	public Map<String, LokalitaJaz> getLokalitaJazs() 
	{
		return this.lokalitaJazs;
	}

	/**
	 * Stores the raw map unchecked; a map holding non-LokalitaJaz values fails only later, when
	 * getLokalitaJazs entries are used as LokalitaJaz.
	 */
	public void setLokalitaJazs(Map lokalitaJazs) 
	{
		this.lokalitaJazs = lokalitaJazs;
	}
	public Set getStanovistes() 
	{
		return this.stanovistes;
	}

	public void setStanovistes(Set stanovistes) 
	{
		this.stanovistes = stanovistes;
	}

	public Set getRds()
	{
		return rds;
	}

	public void setRds(Set rds)
	{
		this.rds = rds;
	}

	public String getOdkaz()
	{
		return odkaz;
	}

	public void setOdkaz(String odkaz)
	{
		this.odkaz = odkaz;
	}

	public TypOblasti getTypOblasti()
	{
		return typOblasti;
	}

	public void setTypOblasti(TypOblasti typOblasti)
	{
		this.typOblasti = typOblasti;
	}

	public String getDodatek()
	{
		return dodatek;
	}

	public void setDodatek(String dodatek)
	{
		this.dodatek = dodatek;
	}

	public String getObrazekNahled()
	{
		return obrazekNahled;
	}

	public void setObrazekNahled(String obrazekNahled)
	{
		this.obrazekNahled = obrazekNahled;
	}

	/**
	 * Returns the stored Date object itself, so changing it changes this record.
	 */
	public Date getZverejneniOd()
	{
		return zverejneniOd;
	}

	public void setZverejneniOd(Date zverejneniOd)
	{
		this.zverejneniOd = zverejneniOd;
	}

	public TypStavuLokality getTypStavuLokality()
	{
		return typStavuLokality;
	}

	public void setTypStavuLokality(TypStavuLokality typStavuLokality)
	{
		this.typStavuLokality = typStavuLokality;
	}

	public Map getPolozkyMenu()
	{
		return polozkyMenu;
	}

	public void setPolozkyMenu(Map polozkyMenu)
	{
		this.polozkyMenu = polozkyMenu;
	}

	/**
	 * A Long, unlike the Integer id; it stays null when never set.
	 */
	public Long getIdProjektBw()
	{
		return idProjektBw;
	}

	public void setIdProjektBw(Long idProjektBw)
	{
		this.idProjektBw = idProjektBw;
	}

	public String getBarva()
	{
		return barva;
	}

	public void setBarva(String barva)
	{
		this.barva = barva;
	}

	public String getMapa()
	{
		return mapa;
	}

	public void setMapa(String mapa)
	{
		this.mapa = mapa;
	}

	public SkupinaFotogalerie getSkupinaFotogalerie()
	{
		return skupinaFotogalerie;
	}

	public void setSkupinaFotogalerie(SkupinaFotogalerie skupinaFotogalerie)
	{
		this.skupinaFotogalerie = skupinaFotogalerie;
	}

}
