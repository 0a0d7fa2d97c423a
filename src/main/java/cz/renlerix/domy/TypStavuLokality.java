/*
 * Serializable bean pairing a text id with a display name, with a no-arg constructor and setters
 * that store values unchecked.
 */
package cz.renlerix.domy;

/**
 * Stav lokality (napr. "aktualni"), klicem je textove id.
 */
public class TypStavuLokality  implements java.io.Serializable {

     private String id;
     private String nazev;

    public TypStavuLokality() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
}
