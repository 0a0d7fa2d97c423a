/*
 * Serializable bean holding an id, a name, a code kodHlasovani and a set skupinaFotogaleries; only
 * the set starts non-null, as an empty HashSet.
 */
package cz.renlerix.domy;

import java.util.HashSet;
import java.util.Set;

/**
 * Fotogalerie: pojmenovana skupina skupin fotografii.
 */
public class Fotogalerie  implements java.io.Serializable {

     private Integer id;
     private String nazev;
     private String kodHlasovani;
     /**
      * Raw Set, so element types are not checked; the getter returns the held set itself, and
      * after setSkupinaFotogaleries(null) it returns null.
      */
     private Set skupinaFotogaleries = new HashSet(0);

    public Fotogalerie() {
    }

    public Fotogalerie(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }
    public String getKodHlasovani() {
        return this.kodHlasovani;
    }

    public void setKodHlasovani(String kodHlasovani) {
        this.kodHlasovani = kodHlasovani;
    }
    public Set getSkupinaFotogaleries() {
        return this.skupinaFotogaleries;
    }

    public void setSkupinaFotogaleries(Set skupinaFotogaleries) {
        this.skupinaFotogaleries = skupinaFotogaleries;
    }
}
