/*
 * Holds one Byt record as a mutable Serializable bean: every field has a plain getter and setter
 * with no validation, copying or derived value. Related records are held by direct reference
 * (TypStavu, TypProstor, Podlazi, TypBloku), and two raw collections, bytJazs and mistnosts, start
 * out empty. Callers fill the fields through a constructor or setters in any order, since no
 * method reads another field.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Serializable only marks the class; an instance serializes only if the referenced objects and the
 * collection contents are serializable too.
 */
public class Byt implements Serializable 
{
	private Integer id;
	private TypStavu typStavu;
	private TypProstor typProstor;
	private Podlazi podlazi;
	private TypBloku typBloku;
	private String cisloBytu;
	private Double bytovaPlocha;
	private Double balkon;
	private Double sklad;
	private Double terasa;
	/**
	 * Numeric fields are boxed Doubles, so an unset value is null, and unboxing it in arithmetic
	 * throws NullPointerException.
	 */
	private Double cenaSDph;
	private Date zmena;
	private String obrazek;
	private String swfid;
	/**
	 * Starts as an empty HashMap with initial capacity 0, so getBytJazs returns an empty map
	 * rather than null until a setter or the full constructor replaces it. It is a raw Map, so key
	 * and value types are never checked.
	 */
	private Map bytJazs = new HashMap(0);
	private Double podlahovaPlocha;
	private Double cenaGaraz;
	private Double cenaStani;
	private String odkazPudorysy;
	/**
	 * Like bytJazs it is an empty raw HashSet by default, and no constructor sets it, so only
	 * setMistnosts replaces it.
	 */
	private Set mistnosts = new HashSet(0);
	private Double cenaSklep;
	private String kolaudace;
	private Date zamluvenodo;
	private String poznObchodnika; 

	/**
	 * Leaves every field null except the two collections, which stay empty.
	 */
	public Byt() 
	{
	}

	public Byt(Integer id) 
	{
		this.id = id;
	}
	
	/**
	 * Sets fourteen fields. terasa, podlahovaPlocha, cenaGaraz, cenaStani, odkazPudorysy,
	 * cenaSklep, kolaudace, zamluvenodo and poznObchodnika stay null, and mistnosts stays empty.
	 * The bytJazs argument is stored as given, so passing null replaces the empty default with
	 * null.
	 */
	public Byt(Integer id, TypStavu typStavu, TypProstor typProstor,
			Podlazi podlazi, TypBloku typBloku, String cisloBytu,
			Double bytovaPlocha, Double balkon, Double sklad,
			Double cenaSDph, Date zmena, String obrazek, String swfid,
			Map bytJazs) 
	{
		this.id = id;
		this.typStavu = typStavu;
		this.typProstor = typProstor;
		this.podlazi = podlazi;
		this.typBloku = typBloku;
		this.cisloBytu = cisloBytu;
		this.bytovaPlocha = bytovaPlocha;
		this.balkon = balkon;
		this.sklad = sklad;
		this.cenaSDph = cenaSDph;
		this.zmena = zmena;
		this.obrazek = obrazek;
		this.swfid = swfid;
		this.bytJazs = bytJazs;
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
	public TypProstor getTypProstor() 
	{
		return this.typProstor;
	}

	public void setTypProstor(TypProstor typProstor) 
	{
		this.typProstor = typProstor;
	}
	public Podlazi getPodlazi() 
	{
		return this.podlazi;
	}

	public void setPodlazi(Podlazi podlazi) 
	{
		this.podlazi = podlazi;
	}
	public TypBloku getTypBloku() 
	{
		return this.typBloku;
	}

	public void setTypBloku(TypBloku typBloku) 
	{
		this.typBloku = typBloku;
	}
	public String getCisloBytu() 
	{
		return this.cisloBytu;
	}

	public void setCisloBytu(String cisloBytu) 
	{
		this.cisloBytu = cisloBytu;
	}
	public Double getBytovaPlocha() 
	{
		return this.bytovaPlocha;
	}

	public void setBytovaPlocha(Double bytovaPlocha) 
	{
		this.bytovaPlocha = bytovaPlocha;
	}
	public Double getBalkon() 
	{
		return this.balkon;
	}

	public void setBalkon(Double balkon) 
	{
		this.balkon = balkon;
	}
	public Double getSklad() 
	{
		return this.sklad;
	}

	public void setSklad(Double sklad) 
	{
		this.sklad = sklad;
	}
	public Double getCenaSDph() 
	{
		return this.cenaSDph;
	}

	public void setCenaSDph(Double cenaSDph) 
	{
		this.cenaSDph = cenaSDph;
	}
	/**
	 * Returns the same mutable Date that was set, so calling setTime on the result changes this
	 * record.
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
	public String getSwfid() 
	{
		return this.swfid;
	}

	public void setSwfid(String swfid) 
	{
		this.swfid = swfid;
	}
	/**
	 * Returns the stored map itself, not a copy, so entries the caller adds or removes change this
	 * Byt.
	 */
	public Map getBytJazs() 
	{
		return this.bytJazs;
	}

	/**
	 * Replaces the reference outright: the previous map, the empty default included, is dropped,
	 * and null is accepted.
	 */
	public void setBytJazs(Map bytJazs) 
	{
		this.bytJazs = bytJazs;
	}

	public Double getTerasa()
	{
		return terasa;
	}

	public void setTerasa(Double terasa)
	{
		this.terasa = terasa;
	}

	public Double getCenaGaraz()
	{
		return cenaGaraz;
	}

	public void setCenaGaraz(Double cenaGaraz)
	{
		this.cenaGaraz = cenaGaraz;
	}

	public Double getCenaStani()
	{
		return cenaStani;
	}

	public void setCenaStani(Double cenaStani)
	{
		this.cenaStani = cenaStani;
	}

	public Double getPodlahovaPlocha()
	{
		return podlahovaPlocha;
	}

	public void setPodlahovaPlocha(Double podlahovaPlocha)
	{
		this.podlahovaPlocha = podlahovaPlocha;
	}
	public String getOdkazPudorysy()
	{
		return odkazPudorysy;
	}
	public void setOdkazPudorysy(String odkazPudorysy)
	{
		this.odkazPudorysy = odkazPudorysy;
	}
	/**
	 * Returns the live set, so caller changes go straight into this record.
	 */
	public Set getMistnosts()
	{
		return mistnosts;
	}
	public void setMistnosts(Set mistnosts)
	{
		this.mistnosts = mistnosts;
	}
	public Double getCenaSklep()
	{
		return cenaSklep;
	}
	public void setCenaSklep(Double cenaSklep)
	{
		this.cenaSklep = cenaSklep;
	}

	public String getKolaudace()
	{
		return kolaudace;
	}

	public void setKolaudace(String kolaudace)
	{
		this.kolaudace = kolaudace;
	}

	public Date getZamluvenodo()
	{
		return zamluvenodo;
	}

	public void setZamluvenodo(Date zamluvenodo)
	{
		this.zamluvenodo = zamluvenodo;
	}

	public String getPoznObchodnika()
	{
		return poznObchodnika;
	}

	public void setPoznObchodnika(String poznObchodnika)
	{
		this.poznObchodnika = poznObchodnika;
	}

}
