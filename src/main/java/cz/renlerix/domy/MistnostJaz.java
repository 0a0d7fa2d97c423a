package cz.renlerix.domy;

import java.io.Serializable;

/**
 * Jazykova verze mistnosti.
 */
public class MistnostJaz implements Serializable {

    /**
     * One named version of one Mistnost in one Jazyk. Setting mistnost does not add this object to
     * Mistnost.getMistnostJazs(), whose key type the raw Map does not fix.
     */
    private Integer id;
    private Mistnost mistnost;
    private Jazyk jazyk;
    private String nazev;

    /** Constructor. */
    public MistnostJaz() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public MistnostJaz(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param mistnost mistnost
     * @param jazyk jazyk
     * @param nazev nazev
     */
    public MistnostJaz(Integer id, Mistnost mistnost, Jazyk jazyk,
            String nazev) {
        // Arguments are stored unchecked, so a null nazev stays null.
        this.id = id;
        this.mistnost = mistnost;
        this.jazyk = jazyk;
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

    /** @return mistnost */
    public Mistnost getMistnost() {
        return mistnost;
    }

    /** @param mistnost mistnost */
    public void setMistnost(Mistnost mistnost) {
        this.mistnost = mistnost;
    }

    /** @return jazyk */
    public Jazyk getJazyk() {
        return jazyk;
    }

    /** @param jazyk jazyk */
    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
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
