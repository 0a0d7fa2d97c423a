package cz.renlerix.domy;

import java.io.Serializable;

/**
 * Jazykova verze lokality.
 */
public class LokalitaJaz implements Serializable {

    /**
     * One language version of one Lokalita. Setting lokalita or jazyk here does not add this
     * object to Lokalita.getLokalitaJazs() or Jazyk.getLokalitaJazs(); the caller keeps both in
     * step.
     */
    private Integer id;
    private Jazyk jazyk;
    private Lokalita lokalita;
    /**
     * nazev and prefixNazev are separate fields; nothing here combines them.
     */
    private String nazev;
    private String popis;
    /**
     * prefixNazev, popis, misto and mesto are unset after every constructor and are filled only
     * through the setters.
     */
    private String prefixNazev;
    private String misto;
    private String mesto;

    /** Constructor. */
    public LokalitaJaz() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public LokalitaJaz(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param jazyk jazyk
     * @param lokalita lokalita
     * @param nazev nazev
     */
    public LokalitaJaz(Integer id, Jazyk jazyk, Lokalita lokalita, String nazev) {
        // None of the arguments is checked; null is stored as given.
        this.id = id;
        this.jazyk = jazyk;
        this.lokalita = lokalita;
        this.nazev = nazev;
    }

    /** @return id */
    public Integer getId() {
        return id;
    }

    /** @param id id */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return jazyk */
    public Jazyk getJazyk() {
        return jazyk;
    }

    /** @param jazyk jazyk */
    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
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

    /** @return popis */
    public String getPopis() {
        return popis;
    }

    /** @param popis popis */
    public void setPopis(String popis) {
        this.popis = popis;
    }

    /** @return prefix */
    public String getPrefixNazev() {
        return prefixNazev;
    }

    /** @param prefixNazev prefix */
    public void setPrefixNazev(String prefixNazev) {
        this.prefixNazev = prefixNazev;
    }

    /** @return misto */
    public String getMisto() {
        return misto;
    }

    /** @param misto misto */
    public void setMisto(String misto) {
        this.misto = misto;
    }

    /** @return mesto */
    public String getMesto() {
        return mesto;
    }

    /** @param mesto mesto */
    public void setMesto(String mesto) {
        this.mesto = mesto;
    }

}
