/*
 * Holds an Objekt's id, nazev, razeni, a reference to another Objekt, the set objekts and a set of
 * PolozkaObjektu items from which getFiltry builds a map of filter maps. All collections start as
 * empty sets or an empty map, so a default-constructed instance can be iterated at once; the full
 * constructor replaces objekts and polozkaObjektus with whatever sets it is given.
 */
package cz.renlerix.elementy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Objekt implements Serializable {

    /** identifier field */
    private String id;

    /** nullable persistent field */
    private Objekt objekt;

    /** nullable persistent field */
    private String nazev;

    /** nullable persistent field */
    private Integer razeni;

    /** persistent field */
    private Set objekts = new HashSet(0);

    /** persistent field */
    private Set polozkaObjektus = new HashSet(0);

    private Set seznamZobrazeniPolozky = new HashSet(0);
    private Set seznamRazeniPolozky = new HashSet(0);

    /**
     * Starts empty and is only read or replaced through its accessors; nothing in this class fills
     * it.
     */
    private Map polozkaObjektusMap = new HashMap(0);

    /** full constructor */
    public Objekt(String id, Objekt objekt, String nazev, Integer razeni, Set objekts, Set polozkaObjektus) {
        this.id = id;
        this.objekt = objekt;
        this.nazev = nazev;
        this.razeni = razeni;
        this.objekts = objekts;
        this.polozkaObjektus = polozkaObjektus;
    }

    /** default constructor */
    public Objekt() {
    }

    /**
     * Leaves all collections as the empty ones created by the field initializers.
     */
    public Objekt(String id, String nazev) {
        this.id = id;
        this.nazev = nazev;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Objekt getObjekt() {
        return this.objekt;
    }

    public void setObjekt(Objekt objekt) {
        this.objekt = objekt;
    }

    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    public Integer getRazeni() {
        return this.razeni;
    }

    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

    public Set getObjekts() {
        return this.objekts;
    }

    public void setObjekts(Set objekts) {
        this.objekts = objekts;
    }

    public Set getPolozkaObjektus() {
        return this.polozkaObjektus;
    }

    public void setPolozkaObjektus(Set polozkaObjektus) {
        this.polozkaObjektus = polozkaObjektus;
    }

    public Set getSeznamZobrazeniPolozky() {
        return seznamZobrazeniPolozky;
    }

    public void setSeznamZobrazeniPolozky(Set seznamZobrazeniPolozky) {
        this.seznamZobrazeniPolozky = seznamZobrazeniPolozky;
    }

    public Set getSeznamRazeniPolozky() {
        return seznamRazeniPolozky;
    }

    public void setSeznamRazeniPolozky(Set seznamRazeniPolozky) {
        this.seznamRazeniPolozky = seznamRazeniPolozky;
    }

    public Map getFiltry() {
        // A new map is built on each call, so changes to the result do not reach the items.
        Map vysledek = new HashMap();
        for (Iterator iterator = getPolozkaObjektus().iterator(); iterator.hasNext();) {
            PolozkaObjektu polozkaObjektu = (PolozkaObjektu) iterator.next();
            // Only items whose typFormular equals "select" ignoring case count; a null typFormular
            // is checked first so equalsIgnoreCase is never called on null. Each element is cast
            // to PolozkaObjektu, and two items with the same kod leave one entry, from whichever
            // the set yields last.
            if (polozkaObjektu.getTypFormular() != null && polozkaObjektu.getTypFormular().equalsIgnoreCase("select")) {
                vysledek.put(polozkaObjektu.getKod(), polozkaObjektu.getFiltr());
            }
        }
        return vysledek;
    }

    public Map getPolozkaObjektusMap() {
        return polozkaObjektusMap;
    }

    public void setPolozkaObjektusMap(Map polozkaObjektusMap) {
        this.polozkaObjektusMap = polozkaObjektusMap;
    }

}
