package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Dum.
 */
public class Dum implements Serializable {

    /**
     * Scalar fields start null; podlazis and nebytovaProstoras start as empty sets, so their
     * getters never return null unless a setter or constructor passes null.
     */
    private Integer id;
    private Lokalita lokalita;
    private String nazev;
    /**
     * razeni is a boxed Integer, so a comparison that unboxes it throws NullPointerException while
     * it is unset.
     */
    private Integer razeni;
    private String obrazek;
    private String symbol;
    private String swfid;
    private Set podlazis = new HashSet(0);
    /**
     * Raw Sets: the element type is not checked at compile time.
     */
    private Set nebytovaProstoras = new HashSet(0);

    /** Constructor. */
    public Dum() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public Dum(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param lokalita lokalita
     * @param nazev nazev
     * @param razeni razeni
     * @param obrazek obrazek
     * @param symbol symbol
     * @param swfid swf id
     * @param podlazis podlazi
     */
    public Dum(Integer id, Lokalita lokalita, String nazev, Integer razeni,
            String obrazek, String symbol, String swfid, Set podlazis) {
        // nebytovaProstoras is not a parameter and keeps its empty default here.
        this.id = id;
        this.lokalita = lokalita;
        this.nazev = nazev;
        this.razeni = razeni;
        this.obrazek = obrazek;
        this.symbol = symbol;
        this.swfid = swfid;
        // The given set is stored itself, not copied, so later changes the caller makes to it show
        // up in this Dum.
        this.podlazis = podlazis;
    }

    /** @return id */
    public Integer getId() {
        return id;
    }

    /** @param id id */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return lokalita */
    public Lokalita getLokalita() {
        return lokalita;
    }

    /** @param lokalita lokalita */
    public void setLokalita(Lokalita lokalita) {
        this.lokalita = lokalita;
    }

    /** @return nazev */
    public String getNazev() {
        return nazev;
    }

    /** @param nazev nazev */
    public void setNazev(String nazev) {
        this.nazev = nazev;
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

    /** @return symbol */
    public String getSymbol() {
        return symbol;
    }

    /** @param symbol symbol */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /** @return swf id */
    public String getSwfid() {
        return swfid;
    }

    /** @param swfid swf id */
    public void setSwfid(String swfid) {
        this.swfid = swfid;
    }

    /** @return podlazi */
    public Set getPodlazis() {
        // Returns the live set; callers that add or remove elements edit this Dum directly.
        return podlazis;
    }

    /** @param podlazis podlazi */
    public void setPodlazis(Set podlazis) {
        this.podlazis = podlazis;
    }

    /** @return nebytove prostory */
    public Set getNebytovaProstoras() {
        return nebytovaProstoras;
    }

    /** @param nebytovaProstoras nebytove prostory */
    public void setNebytovaProstoras(Set nebytovaProstoras) {
        this.nebytovaProstoras = nebytovaProstoras;
    }

}
