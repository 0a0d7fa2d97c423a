package cz.renlerix.domy;

import java.io.Serializable;

/**
 * Jazykova verze bytu.
 */
public class BytJaz implements Serializable {

    /**
     * Links one Byt to one Jazyk. Setting byt or jazyk here does not add this object to
     * Byt.getBytJazs() or Jazyk.getBytJazs(), so the caller must keep both sides in step.
     */
    private Integer id;
    private Byt byt;
    private Jazyk jazyk;
    private String poznamka;
    /**
     * The attachments are unset after every constructor; only the setters fill them.
     */
    private String priloha1;
    private String priloha2;

    /** Constructor. */
    public BytJaz() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public BytJaz(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param byt byt
     * @param jazyk jazyk
     * @param poznamka poznamka
     */
    public BytJaz(Integer id, Byt byt, Jazyk jazyk, String poznamka) {
        // Nothing here checks any argument; a null poznamka is stored as given.
        this.id = id;
        this.byt = byt;
        this.jazyk = jazyk;
        this.poznamka = poznamka;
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

    /** @return jazyk */
    public Jazyk getJazyk() {
        return jazyk;
    }

    /** @param jazyk jazyk */
    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
    }

    /** @return poznamka */
    public String getPoznamka() {
        return poznamka;
    }

    /** @param poznamka poznamka */
    public void setPoznamka(String poznamka) {
        this.poznamka = poznamka;
    }

    /** @return priloha 1 */
    public String getPriloha1() {
        return priloha1;
    }

    /** @param priloha1 priloha 1 */
    public void setPriloha1(String priloha1) {
        this.priloha1 = priloha1;
    }

    /** @return priloha 2 */
    public String getPriloha2() {
        return priloha2;
    }

    /** @param priloha2 priloha 2 */
    public void setPriloha2(String priloha2) {
        this.priloha2 = priloha2;
    }

}
