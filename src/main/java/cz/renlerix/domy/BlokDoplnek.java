package cz.renlerix.domy;

import java.io.Serializable;

/**
 * Jazykova verze textovych bloku.
 */
public class BlokDoplnek implements Serializable {

    /**
     * The no-argument constructor leaves every field null; only the full constructor fills all
     * seven at once.
     */
    private Integer id;
    private Lokalita lokalita;
    private TypBloku typBloku;
    /**
     * The texts in this object belong to this single Jazyk, so each language needs its own
     * instance.
     */
    private Jazyk jazyk;
    private String planek;
    /**
     * text1 and text2 are stored as given; null and an empty string stay distinct.
     */
    private String text1;
    private String text2;

    /** Constructor. */
    public BlokDoplnek() {
    }

    /**
     * Constructor.
     * @param id id
     */
    public BlokDoplnek(Integer id) {
        this.id = id;
    }

    /**
     * Constructor.
     * @param id id
     * @param lokalita lokalita
     * @param typBloku typ bloku
     * @param jazyk jazyk
     * @param planek planek
     * @param text1 text1
     * @param text2 text2
     */
    public BlokDoplnek(Integer id, Lokalita lokalita, TypBloku typBloku,
            Jazyk jazyk, String planek, String text1, String text2) {
        // References are stored without copying; setting lokalita here does not register this
        // object anywhere on the Lokalita side.
        this.id = id;
        this.lokalita = lokalita;
        this.typBloku = typBloku;
        this.jazyk = jazyk;
        this.planek = planek;
        this.text1 = text1;
        this.text2 = text2;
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

    /** @return typ bloku */
    public TypBloku getTypBloku() {
        return typBloku;
    }

    /** @param typBloku typ bloku */
    public void setTypBloku(TypBloku typBloku) {
        this.typBloku = typBloku;
    }

    /** @return jazyk */
    public Jazyk getJazyk() {
        return jazyk;
    }

    /** @param jazyk jazyk */
    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
    }

    /** @return planek */
    public String getPlanek() {
        return planek;
    }

    /** @param planek planek */
    public void setPlanek(String planek) {
        this.planek = planek;
    }

    /** @return text1 */
    public String getText1() {
        return text1;
    }

    /** @param text1 text1 */
    public void setText1(String text1) {
        this.text1 = text1;
    }

    /** @return text2 */
    public String getText2() {
        return text2;
    }

    /** @param text2 text2 */
    public void setText2(String text2) {
        this.text2 = text2;
    }

}
