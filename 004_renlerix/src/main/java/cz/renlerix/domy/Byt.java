package cz.renlerix.domy;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Byt.
 */
@SuppressWarnings("serial")
public class Byt implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * removing a field stops earlier serialized instances from deserializing. The annotation only
     * silences that warning.
     */
    private Integer id;
    private TypStavu typStavu;
    private TypProstor typProstor;
    private Podlazi podlazi;
    private TypBloku typBloku;
    private String cisloBytu;
    /**
     * Areas and prices are boxed Doubles: null means not set, and unboxing an unset value throws
     * NullPointerException. Being binary floating point, sums can show rounding, e.g. 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private Double bytovaPlocha;
    private Double balkon;
    private Double sklad;
    private Double terasa;
    private Double cenaSDph;
    /**
     * zmena is stored and returned by reference; mutating the returned Date changes this object.
     */
    private Date zmena;
    private String obrazek;
    private String swfid;
    /**
     * Starts as an empty map, so a default-constructed Byt never returns null here. The raw type
     * leaves key and value types unchecked at compile time.
     */
    private Map bytJazs = new HashMap(0);
    private Double podlahovaPlocha;
    private Double cenaGaraz;
    private Double cenaStani;
    private String odkazPudorysy;
    /**
     * Same empty-start rule as bytJazs. Adding a Mistnost here does not set its byt field, and
     * setting Mistnost.byt does not add it here.
     */
    private Set mistnosts = new HashSet(0);
    private Double cenaSklep;
    /**
     * kolaudace is kept as free text, not as a Date.
     */
    private String kolaudace;

    /** Constructor. */
    public Byt() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public Byt(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param typStavu typ stavu bytu
     * @param typProstor typ prostoru bytu
     * @param podlazi podlazi
     * @param typBloku typ bloku
     * @param cisloBytu cislo bytu
     * @param bytovaPlocha bytova plocha bytu
     * @param balkon plocha balkonu
     * @param sklad plocha skladu
     * @param cenaSDph cena byt s dph
     * @param zmena datum zmeny
     * @param obrazek obrazek
     * @param swfid swf id
     * @param bytJazs jazykove verze bytu
     */
    public Byt(Integer id, TypStavu typStavu, TypProstor typProstor,
            Podlazi podlazi, TypBloku typBloku, String cisloBytu,
            Double bytovaPlocha, Double balkon, Double sklad, Double cenaSDph,
            Date zmena, String obrazek, String swfid, Map bytJazs) {
        // terasa, podlahovaPlocha, cenaGaraz, cenaStani, odkazPudorysy, cenaSklep and kolaudace
        // stay null, and mistnosts stays empty, after this constructor.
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
        // Stores the given map itself; passing null replaces the empty default with null.
        this.bytJazs = bytJazs;
    }

    /** @return id */
    public Integer getId() {
        return id;
    }

    /** @param id id */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return typ stavu */
    public TypStavu getTypStavu() {
        return typStavu;
    }

    /** @param typStavu typ stavu */
    public void setTypStavu(TypStavu typStavu) {
        this.typStavu = typStavu;
    }

    /** @return typ prostoru */
    public TypProstor getTypProstor() {
        return typProstor;
    }

    /** @param typProstor typ prostoru */
    public void setTypProstor(TypProstor typProstor) {
        this.typProstor = typProstor;
    }

    /** @return podlazi */
    public Podlazi getPodlazi() {
        return podlazi;
    }

    /** @param podlazi podlazi */
    public void setPodlazi(Podlazi podlazi) {
        this.podlazi = podlazi;
    }

    /** @return typ bloku */
    public TypBloku getTypBloku() {
        return typBloku;
    }

    /** @param typBloku typ bloku */
    public void setTypBloku(TypBloku typBloku) {
        this.typBloku = typBloku;
    }

    /** @return cislo bytu */
    public String getCisloBytu() {
        return cisloBytu;
    }

    /** @param cisloBytu cislo bytu */
    public void setCisloBytu(String cisloBytu) {
        this.cisloBytu = cisloBytu;
    }

    /** @return plocha bytu */
    public Double getBytovaPlocha() {
        return bytovaPlocha;
    }

    /** @param bytovaPlocha plocha bytu */
    public void setBytovaPlocha(Double bytovaPlocha) {
        this.bytovaPlocha = bytovaPlocha;
    }

    /** @return plocha balkonu */
    public Double getBalkon() {
        return balkon;
    }

    /** @param balkon plocha balkonu */
    public void setBalkon(Double balkon) {
        this.balkon = balkon;
    }

    /** @return plocha skladu */
    public Double getSklad() {
        return sklad;
    }

    /** @param sklad plocha skladu */
    public void setSklad(Double sklad) {
        this.sklad = sklad;
    }

    /** @return cena byt s dph */
    public Double getCenaSDph() {
        return cenaSDph;
    }

    /** @param cenaSDph cena byt s dph */
    public void setCenaSDph(Double cenaSDph) {
        this.cenaSDph = cenaSDph;
    }

    /** @return datum zmeny */
    public Date getZmena() {
        return zmena;
    }

    /** @param zmena datum zmeny */
    public void setZmena(Date zmena) {
        this.zmena = zmena;
    }

    /** @return obrazek */
    public String getObrazek() {
        return obrazek;
    }

    /** @param obrazek obrazek */
    public void setObrazek(String obrazek) {
        this.obrazek = obrazek;
    }

    /** @return swf id */
    public String getSwfid() {
        return swfid;
    }

    /** @param swfid swf id */
    public void setSwfid(String swfid) {
        this.swfid = swfid;
    }

    /** @return jazykove sety bytu */
    public Map getBytJazs() {
        // Returns the live map, so changes made by the caller go straight into this object.
        return bytJazs;
    }

    /** @param bytJazs jazykove sety bytu */
    public void setBytJazs(Map bytJazs) {
        this.bytJazs = bytJazs;
    }

    /** @return plocha terasy */
    public Double getTerasa() {
        return terasa;
    }

    /** @param terasa plocha terasy */
    public void setTerasa(Double terasa) {
        this.terasa = terasa;
    }

    /** @return cena garaz */
    public Double getCenaGaraz() {
        return cenaGaraz;
    }

    /** @param cenaGaraz cena garaz */
    public void setCenaGaraz(Double cenaGaraz) {
        this.cenaGaraz = cenaGaraz;
    }

    /** @return cena stani */
    public Double getCenaStani() {
        return cenaStani;
    }

    /** @param cenaStani cena stani */
    public void setCenaStani(Double cenaStani) {
        this.cenaStani = cenaStani;
    }

    /** @return plocha podlahova */
    public Double getPodlahovaPlocha() {
        return podlahovaPlocha;
    }

    /** @param podlahovaPlocha plocha podlahova */
    public void setPodlahovaPlocha(Double podlahovaPlocha) {
        this.podlahovaPlocha = podlahovaPlocha;
    }

    /** @return odkaz na pudorysy */
    public String getOdkazPudorysy() {
        return odkazPudorysy;
    }

    /** @param odkazPudorysy odkaz na pudorysy */
    public void setOdkazPudorysy(String odkazPudorysy) {
        this.odkazPudorysy = odkazPudorysy;
    }

    /** @return mistnosti */
    public Set getMistnosts() {
        return mistnosts;
    }

    /** @param mistnosts mistnosti */
    public void setMistnosts(Set mistnosts) {
        this.mistnosts = mistnosts;
    }

    /** @return cena sklep */
    public Double getCenaSklep() {
        return cenaSklep;
    }

    /** @param cenaSklep cena sklep */
    public void setCenaSklep(Double cenaSklep) {
        this.cenaSklep = cenaSklep;
    }

    /** @return kolaudace */
    public String getKolaudace() {
        return kolaudace;
    }

    /** @param kolaudace kolaudace */
    public void setKolaudace(String kolaudace) {
        this.kolaudace = kolaudace;
    }

}
