package cz.renlerix.domy;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Lokalita.
 */
@SuppressWarnings("serial")
public class Lokalita implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; changing the
     * fields changes it.
     */
    private Integer id;
    /**
     * razeni is a boxed Integer and may be null; unboxing it then throws NullPointerException.
     */
    private Integer razeni;
    private String obrazek;
    private String symbol3d;
    private String symbol;
    /**
     * Collections start empty; capacity 0 only sizes the initial table, and they still grow. Their
     * getters on a default-constructed Lokalita never return null.
     */
    private Set dums = new HashSet(0);
    private Set rds = new HashSet(0);
    /**
     * lokalitaJazs is a Map while Jazyk keeps its side as a Set; adding a LokalitaJaz on one side
     * does not update the other.
     */
    private Map lokalitaJazs = new HashMap(0);
    private Set stanovistes = new HashSet(0);
    private TypOblasti typOblasti;
    private String odkaz;
    private String dodatek;
    private String obrazekNahled;
    /**
     * Stored and returned by reference, so editing the returned Date changes this object. Null
     * means no date is set.
     */
    private Date zverejneniOd;
    private TypStavuLokality typStavuLokality;
    /**
     * Raw map: key and value types are not checked at compile time.
     */
    private Map polozkyMenu = new HashMap(0);

    /** Constructor. */
    public Lokalita() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public Lokalita(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param razeni razeni
     * @param obrazek obrazek
     * @param symbol3d symbol 3d
     * @param symbol symbol
     * @param dums domy
     * @param lokalitaJazs jazykove verze lokality
     * @param stanovistes stanoviste
     */
    public Lokalita(Integer id, Integer razeni, String obrazek,
            String symbol3d, String symbol, Set dums, Map lokalitaJazs,
            Set stanovistes) {
        // rds and polozkyMenu keep their empty defaults, and typOblasti, odkaz, dodatek,
        // obrazekNahled, zverejneniOd and typStavuLokality stay null after this constructor.
        this.id = id;
        this.razeni = razeni;
        this.obrazek = obrazek;
        this.symbol3d = symbol3d;
        this.symbol = symbol;
        this.dums = dums;
        this.lokalitaJazs = lokalitaJazs;
        // The given collections are stored themselves; a null argument replaces the empty default
        // with null.
        this.stanovistes = stanovistes;
    }

    /** @return id */
    public Integer getId() {
        return id;
    }

    /** @param id id */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return razeni */
    public Integer getRazeni() {
        return razeni;
    }

    /** @param razeni razeni */
    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

    /** @return obrazek */
    public String getObrazek() {
        return obrazek;
    }

    /** @param obrazek obrazek */
    public void setObrazek(String obrazek) {
        this.obrazek = obrazek;
    }

    /** @return symbol 3d */
    public String getSymbol3d() {
        return symbol3d;
    }

    /** @param symbol3d symbol 3d */
    public void setSymbol3d(String symbol3d) {
        this.symbol3d = symbol3d;
    }

    /** @return symbol */
    public String getSymbol() {
        return symbol;
    }

    /** @param symbol symbol */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /** @return domy */
    public Set getDums() {
        return dums;
    }

    /** @param dums domy */
    public void setDums(Set dums) {
        this.dums = dums;
    }

    /** @return jazykove verze lokality */
    public Map getLokalitaJazs() {
        return lokalitaJazs;
    }

    /** @param lokalitaJazs jazykove verze lokality */
    public void setLokalitaJazs(Map lokalitaJazs) {
        this.lokalitaJazs = lokalitaJazs;
    }

    /** @return stanoviste */
    public Set getStanovistes() {
        return stanovistes;
    }

    /** @param stanovistes stanoviste */
    public void setStanovistes(Set stanovistes) {
        this.stanovistes = stanovistes;
    }

    /** @return rds */
    public Set getRds() {
        return rds;
    }

    /** @param rds rds */
    public void setRds(Set rds) {
        this.rds = rds;
    }

    /** @return odkaz */
    public String getOdkaz() {
        return odkaz;
    }

    /** @param odkaz odkaz */
    public void setOdkaz(String odkaz) {
        this.odkaz = odkaz;
    }

    /** @return typ oblasti */
    public TypOblasti getTypOblasti() {
        return typOblasti;
    }

    /** @param typOblasti oblast lokality */
    public void setTypOblasti(TypOblasti typOblasti) {
        this.typOblasti = typOblasti;
    }

    /** @return dodatek */
    public String getDodatek() {
        return dodatek;
    }

    /** @param dodatek dodatek */
    public void setDodatek(String dodatek) {
        this.dodatek = dodatek;
    }

    /** @return obrazek nahledu */
    public String getObrazekNahled() {
        return obrazekNahled;
    }

    /** @param obrazekNahled obrazek nahledu */
    public void setObrazekNahled(String obrazekNahled) {
        this.obrazekNahled = obrazekNahled;
    }

    /** @return zverejneni od */
    public Date getZverejneniOd() {
        return zverejneniOd;
    }

    /** @param zverejneniOd zverejneni od */
    public void setZverejneniOd(Date zverejneniOd) {
        this.zverejneniOd = zverejneniOd;
    }

    /** @return typ stavu lokality */
    public TypStavuLokality getTypStavuLokality() {
        return typStavuLokality;
    }

    /** @param typStavuLokality typ stavu lokality */
    public void setTypStavuLokality(TypStavuLokality typStavuLokality) {
        this.typStavuLokality = typStavuLokality;
    }

    /** @return polozky v menu lokality */
    public Map getPolozkyMenu() {
        return polozkyMenu;
    }

    /** @param polozkyMenu polozky v menu lokality */
    public void setPolozkyMenu(Map polozkyMenu) {
        this.polozkyMenu = polozkyMenu;
    }

}
