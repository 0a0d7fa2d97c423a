package cz.renlerix.domy;

import java.io.Serializable;
import java.util.Date;

/**
 * Aktualita.
 */
public class Aktualita implements Serializable {

    /**
     * All fields start null; the no-argument constructor leaves the object entirely unset,
     * including the id.
     */
    private Integer id;
    private TypAktuality typAktuality;
    private Lokalita lokalita;
    /**
     * The Date is stored and returned by reference, so changing it after setDatum or through
     * getDatum alters this object.
     */
    private Date datum;
    /**
     * Held as a plain String code rather than a Jazyk reference, so nothing here checks it against
     * a Jazyk id.
     */
    private String jazykId;
    private String text;
    private String nazev;

    /**
     * Vrati zkratku jazyka.
     * @return zkratka jazyka
     */
    public String getJazykId() {
        return jazykId;
    }

    /**
     * Nastavi zkratku jazyka.
     * @param jazykId zkratka jazyka
     */
    public void setJazykId(String jazykId) {
        this.jazykId = jazykId;
    }

    /** Constructor. */
    public Aktualita() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public Aktualita(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param typAktuality typ aktuality
     * @param lokalita lokalita
     */
    public Aktualita(Integer id, TypAktuality typAktuality, Lokalita lokalita) {
        this.id = id;
        this.typAktuality = typAktuality;
        // Date, language, text and name stay null after this constructor.
        this.lokalita = lokalita;
    }

    /** @return id */
    public Integer getId() {
        return id;
    }

    /** @param id id */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return typ aktuality */
    public TypAktuality getTypAktuality() {
        return typAktuality;
    }

    /** @param typAktuality typ aktuality */
    public void setTypAktuality(TypAktuality typAktuality) {
        this.typAktuality = typAktuality;
    }

    /** @return lokalita */
    public Lokalita getLokalita() {
        return lokalita;
    }

    /** @param lokalita lokalita */
    public void setLokalita(Lokalita lokalita) {
        this.lokalita = lokalita;
    }

    /** @return datum */
    public Date getDatum() {
        return datum;
    }

    /** @param datum datum */
    public void setDatum(Date datum) {
        this.datum = datum;
    }

    /** @return text */
    public String getText() {
        return text;
    }

    /** @param text text */
    public void setText(String text) {
        this.text = text;
    }

    /** @return nazev */
    public String getNazev() {
        return nazev;
    }

    /** @param nazev nazev */
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

}
