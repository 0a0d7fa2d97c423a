/*
 * Plain serializable bean holding one photo gallery group's name in one language: a numeric id,
 * links to the group and to the language, and the name text. It has only a no-arg constructor and
 * getters and setters with no checks.
 */
package cz.renlerix.domy;

/**
 * Nazev skupiny fotogalerie v jednom jazyce.
 */
public class SkupinaFotogalerieJaz  implements java.io.Serializable {

     private Integer id;
     private SkupinaFotogalerie skupinaFotogalerie;
     private Jazyk jazyk;
     /**
      * The setter stores the given text as is, so null or empty text is kept unchanged.
      */
     private String nazev;

    public SkupinaFotogalerieJaz() {
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    public SkupinaFotogalerie getSkupinaFotogalerie() {
        return this.skupinaFotogalerie;
    }

    public void setSkupinaFotogalerie(SkupinaFotogalerie skupinaFotogalerie) {
        this.skupinaFotogalerie = skupinaFotogalerie;
    }
    public Jazyk getJazyk() {
        return this.jazyk;
    }

    public void setJazyk(Jazyk jazyk) {
        this.jazyk = jazyk;
    }
    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
}
