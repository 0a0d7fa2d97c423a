/*
 * Serializable bean for a menu entry keyed by the string kod, with a parent code, ordering,
 * language id, label, a Lokalita and a TypPolozkyMenu, followed by fields that are only set
 * through setters. getStranka derives its value from the type, and toString joins kod and popisek.
 */
package cz.renlerix.domy;

/**
 * Polozka menu prezentace, klicem je jeji kod (stranka kod.do).
 */
public class PolozkaMenu  implements java.io.Serializable {

     private String kod;
     /**
      * The parent is named by its code as a String rather than held as a PolozkaMenu object.
      */
     private String kodRodic;
     /**
      * Nullable Integer, unlike the primitive uroven, so it stays null until set.
      */
     private Integer razeni;
     private String idJazyk;
     private String popisek;
     /**
      * Primitive boolean, so it defaults to false and cannot be null; its getter is getObsah
      * rather than isObsah, which JavaBeans also accepts for a boolean.
      */
     private boolean obsah;
     private String hlavickaObrazek;
     private String anotaceText;
     private Lokalita lokalita;
     private TypPolozkyMenu typPolozkyMenu;
     // dopocitava StromMenu, neuklada se
     private boolean vybrany;
     /**
      * Defaults to 0, as vybrany defaults to false, while kodPredchozi, kodNasledujici and
      * vypocitanyLink start null.
      */
     private int uroven;
     private String kodPredchozi;
     private String kodNasledujici;
     private String vypocitanyLink;

    public PolozkaMenu() {
    }

    public String getKod() {
        return this.kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
    public String getKodRodic() {
        return this.kodRodic;
    }

    public void setKodRodic(String kodRodic) {
        this.kodRodic = kodRodic;
    }
    public Integer getRazeni() {
        return this.razeni;
    }

    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }
    public String getIdJazyk() {
        return this.idJazyk;
    }

    public void setIdJazyk(String idJazyk) {
        this.idJazyk = idJazyk;
    }
    public String getPopisek() {
        return this.popisek;
    }

    public void setPopisek(String popisek) {
        this.popisek = popisek;
    }
    public boolean getObsah() {
        return this.obsah;
    }

    public void setObsah(boolean obsah) {
        this.obsah = obsah;
    }
    public String getHlavickaObrazek() {
        return this.hlavickaObrazek;
    }

    public void setHlavickaObrazek(String hlavickaObrazek) {
        this.hlavickaObrazek = hlavickaObrazek;
    }
    public String getAnotaceText() {
        return this.anotaceText;
    }

    public void setAnotaceText(String anotaceText) {
        this.anotaceText = anotaceText;
    }
    public Lokalita getLokalita() {
        return this.lokalita;
    }

    public void setLokalita(Lokalita lokalita) {
        this.lokalita = lokalita;
    }
    public TypPolozkyMenu getTypPolozkyMenu() {
        return this.typPolozkyMenu;
    }

    public void setTypPolozkyMenu(TypPolozkyMenu typPolozkyMenu) {
        this.typPolozkyMenu = typPolozkyMenu;
    }
    /**
     * Returns null when no TypPolozkyMenu is set, and otherwise passes through whatever the type's
     * getStranka returns.
     */
    public String getStranka() {
        return typPolozkyMenu == null ? null : typPolozkyMenu.getStranka();
    }
    public boolean getVybrany() {
        return this.vybrany;
    }

    public void setVybrany(boolean vybrany) {
        this.vybrany = vybrany;
    }
    public int getUroven() {
        return this.uroven;
    }

    public void setUroven(int uroven) {
        this.uroven = uroven;
    }
    public String getKodPredchozi() {
        return this.kodPredchozi;
    }

    public void setKodPredchozi(String kodPredchozi) {
        this.kodPredchozi = kodPredchozi;
    }
    public String getKodNasledujici() {
        return this.kodNasledujici;
    }

    public void setKodNasledujici(String kodNasledujici) {
        this.kodNasledujici = kodNasledujici;
    }
    public String getVypocitanyLink() {
        return this.vypocitanyLink;
    }

    public void setVypocitanyLink(String vypocitanyLink) {
        this.vypocitanyLink = vypocitanyLink;
    }

    /**
     * Nulls print as text, so kod uvod with no popisek gives "uvod (null)".
     */
    public String toString() {
        return kod + " (" + popisek + ")";
    }
}
