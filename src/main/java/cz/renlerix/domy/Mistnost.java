package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Mistnost.
 */
public class Mistnost implements Serializable {

    /**
     * Setting byt does not add this room to Byt.getMistnosts(); the caller must update both sides.
     */
    private Integer id;
    private Byt byt;
    /**
     * cislo is a String, so values compare as text and "10" orders before "9".
     */
    private String cislo;
    private Double plocha;

    /**
     * Starts empty, so a default-constructed Mistnost never returns null here; the full
     * constructor stores the given map itself, null included.
     */
    private Map mistnostJazs = new HashMap(0);

    /** Constructor. */
    public Mistnost() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public Mistnost(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param byt byt
     * @param cislo cislo
     * @param plocha plocha
     * @param mistnostJazs verze mistnosti v ruznych jazycich
     */
    public Mistnost(Integer id, Byt byt, String cislo, Double plocha,
            Map mistnostJazs) {
        this.id = id;
        this.byt = byt;
        this.cislo = cislo;
        this.plocha = plocha;
        this.mistnostJazs = mistnostJazs;
    }

    /** @return id */
    public Integer getId() {
        return id;
    }

    /** @param id id */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return byt */
    public Byt getByt() {
        return byt;
    }

    /** @param byt byt */
    public void setByt(Byt byt) {
        this.byt = byt;
    }

    /** @return cislo */
    public String getCislo() {
        return cislo;
    }

    /** @param cislo cislo */
    public void setCislo(String cislo) {
        this.cislo = cislo;
    }

    /** @return plocha */
    public Double getPlocha() {
        return plocha;
    }

    /** @param plocha plocha */
    public void setPlocha(Double plocha) {
        this.plocha = plocha;
    }

    /** @return verze mistnosti v ruznych jazycich */
    public Map getMistnostJazs() {
        return mistnostJazs;
    }

    /** @param mistnostJazs verze mistnosti v ruznych jazycich */
    public void setMistnostJazs(Map mistnostJazs) {
        this.mistnostJazs = mistnostJazs;
    }

}
