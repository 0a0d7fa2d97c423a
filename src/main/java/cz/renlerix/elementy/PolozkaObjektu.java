/*
 * Holds one item of an Objekt with its kod, nazev, napoveda, typFormular, hodnoty and further
 * ordering, list and validation values, all as nullable wrapper types so an unset value is null
 * rather than zero or false. The only logic is getFiltr, which splits the semicolon-separated
 * hodnoty into an ordered map; Objekt.getFiltry calls it for items whose typFormular is "select".
 */
package cz.renlerix.elementy;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class PolozkaObjektu implements Serializable {

    /** identifier field */
    private Integer id;

    /** persistent field */
    private Objekt objekt;

    /** nullable persistent field */
    private String kod;

    /** nullable persistent field */
    private String nazev;

    /** nullable persistent field */
    private String napoveda;

    /** nullable persistent field */
    private String typFormular;

    /** nullable persistent field */
    private String hodnoty;

    /** nullable persistent field */
    private Integer razeni;

    /** nullable persistent field */
    private String typDatabaze;

    /** nullable persistent field */
    private Integer pocetZnaku;

    /** nullable persistent field */
    private Integer seznamZobrazeni;

    /** nullable persistent field */
    private Integer seznamRazeni;

    /** nullable persistent field */
    private String seznamRazeniSmer;

    /**
     * Like the fields above these are nullable; the full constructor sets them with the rest, and
     * the other constructors leave them null.
     */
    private String validaceTyp;
    /**
     * A Boolean rather than boolean, so it can hold null as well as true or false, and callers
     * unboxing it must handle null.
     */
    private Boolean validacePozadovan;
    private String validaceParametry;

    /** full constructor */
    public PolozkaObjektu(Integer id, Objekt objekt, String kod, String nazev, String napoveda, String typFormular, String hodnoty, Integer razeni, String typDatabaze, Integer pocetZnaku, Integer seznamZobrazeni, Integer seznamRazeni, String seznamRazeniSmer, String validaceTyp, Boolean validacePozadovan, String validaceParametry) {
        // Assigns all sixteen fields in parameter order; the Objekt passed in is stored as given,
        // and this constructor does not add the item to that Objekt's polozkaObjektus set.
        this.id = id;
        this.objekt = objekt;
        this.kod = kod;
        this.nazev = nazev;
        this.napoveda = napoveda;
        this.typFormular = typFormular;
        this.hodnoty = hodnoty;
        this.razeni = razeni;
        this.typDatabaze = typDatabaze;
        this.pocetZnaku = pocetZnaku;
        this.seznamZobrazeni = seznamZobrazeni;
        this.seznamRazeni = seznamRazeni;
        this.seznamRazeniSmer = seznamRazeniSmer;
        this.validaceTyp = validaceTyp;
        this.validacePozadovan = validacePozadovan;
        this.validaceParametry = validaceParametry;
    }

    /** default constructor */
    public PolozkaObjektu() {
    }

    /** minimal constructor */
    public PolozkaObjektu(Integer id, Objekt objekt) {
        // Sets only id and objekt; every other field stays null, so getFiltr must not be called
        // until hodnoty is set.
        this.id = id;
        this.objekt = objekt;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Objekt getObjekt() {
        return this.objekt;
    }

    public void setObjekt(Objekt objekt) {
        this.objekt = objekt;
    }

    public String getKod() {
        return this.kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    public String getNapoveda() {
        return this.napoveda;
    }

    public void setNapoveda(String napoveda) {
        this.napoveda = napoveda;
    }

    public String getTypFormular() {
        return this.typFormular;
    }

    public void setTypFormular(String typFormular) {
        this.typFormular = typFormular;
    }

    public String getHodnoty() {
        return this.hodnoty;
    }

    public void setHodnoty(String hodnoty) {
        this.hodnoty = hodnoty;
    }

    public Integer getRazeni() {
        return this.razeni;
    }

    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

    public String getTypDatabaze() {
        return this.typDatabaze;
    }

    public void setTypDatabaze(String typDatabaze) {
        this.typDatabaze = typDatabaze;
    }

    public Integer getPocetZnaku() {
        return this.pocetZnaku;
    }

    public void setPocetZnaku(Integer pocetZnaku) {
        this.pocetZnaku = pocetZnaku;
    }

    public Integer getSeznamZobrazeni() {
        return this.seznamZobrazeni;
    }

    public void setSeznamZobrazeni(Integer seznamZobrazeni) {
        this.seznamZobrazeni = seznamZobrazeni;
    }

    public Integer getSeznamRazeni() {
        return this.seznamRazeni;
    }

    public void setSeznamRazeni(Integer seznamRazeni) {
        this.seznamRazeni = seznamRazeni;
    }

    public String getSeznamRazeniSmer() {
        return this.seznamRazeniSmer;
    }

    public void setSeznamRazeniSmer(String seznamRazeniSmer) {
        this.seznamRazeniSmer = seznamRazeniSmer;
    }

    /**
     * @return Returns the validaceTyp.
     */
    public String getValidaceTyp() {
        return validaceTyp;
    }

    /**
     * @param validaceTyp The validaceTyp to set.
     */
    public void setValidaceTyp(String validaceTyp) {
        this.validaceTyp = validaceTyp;
    }

    /**
     * @return Returns the validacePozadovan.
     */
    public Boolean getValidacePozadovan() {
        return validacePozadovan;
    }

    /**
     * @param validacePozadovan The validacePozadovan to set.
     */
    public void setValidacePozadovan(Boolean validacePozadovan) {
        this.validacePozadovan = validacePozadovan;
    }

    /**
     * @return Returns the validaceParametry.
     */
    public String getValidaceParametry() {
        return validaceParametry;
    }

    /**
     * @param validaceParametry The validaceParametry to set.
     */
    public void setValidaceParametry(String validaceParametry) {
        this.validaceParametry = validaceParametry;
    }

    /**
     * Vrátí mapu s klíči zobrazenými jako filtr a hodnotami v podobě id zvoleného objektu
     * @return
     */
    public Map getFiltr() {
        // A LinkedHashMap keeps the pairs in the order they appear in hodnoty; a key that repeats
        // keeps its first position but takes the later value.
        LinkedHashMap seznam = new LinkedHashMap();
        // hodnoty must be non-null, as StringTokenizer throws NullPointerException otherwise.
        // Empty pieces are skipped, so "a;;1" yields just the tokens a and 1.
        StringTokenizer st = new StringTokenizer(hodnoty, ";");
        while (st.hasMoreTokens()) {
            // Tokens are read in pairs, value first and key second: "x;1;y;2" gives {1=x, 2=y}. An
            // odd number of tokens makes the second nextToken throw NoSuchElementException.
            String hodnota = st.nextToken();
            String klic = st.nextToken();
            seznam.put(klic, hodnota);
        }
        return seznam;
    }
}
