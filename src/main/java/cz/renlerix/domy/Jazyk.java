package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Jazyk.
 */
public class Jazyk implements Serializable {

    /**
     * The id is a String, so it is matched with equals(), not by numeric value.
     */
    private String id;
    private String nazev;
    /**
     * locale is a plain String and is not parsed or checked here.
     */
    private String locale;

    /**
     * Each set holds one kind of language-specific object for this language. All start empty, so a
     * Jazyk built with the two-argument constructor returns empty sets, not null.
     */
    private Set typProstorJazs = new HashSet(0);
    private Set typStavuJazs = new HashSet(0);
    private Set stanovisteJazs = new HashSet(0);
    private Set nebytovaProstoraJazs = new HashSet(0);
    private Set typPodlaziJazs = new HashSet(0);
    private Set lokalitaJazs = new HashSet(0);
    /**
     * This is the Set side of the BytJaz link; Byt keeps its side as a Map, and neither side
     * updates the other.
     */
    private Set bytJazs = new HashSet(0);

    /** Constructor. */
    public Jazyk() {
    }

    /**
     * Constructor.
     * @param id id
     * @param nazev nazev
     */
    public Jazyk(String id, String nazev) {
        // locale stays null after this constructor.
        this.id = id;
        this.nazev = nazev;
    }

    /**
     * Constructor.
     * @param id id
     * @param nazev nazev
     * @param locale locale
     * @param typProstorJazs typy prostoru v jazykove verzi
     * @param typStavuJazs typy stavu v jazykove verzi
     * @param stanovisteJazs stanoviste v jazykove verzi
     * @param nebytovaProstoraJazs nebytove prostory v jazykove verzi
     * @param typPodlaziJazs typy podlazi v jazykove verzi
     * @param lokalitaJazs lokality v jazykove verzi
     * @param bytJazs byty v jazykove verzi
     */
    public Jazyk(String id, String nazev, String locale, Set typProstorJazs,
            Set typStavuJazs, Set stanovisteJazs, Set nebytovaProstoraJazs,
            Set typPodlaziJazs, Set lokalitaJazs, Set bytJazs) {
        // Every set argument is stored as given; passing null for one replaces its empty default
        // with null.
        this.id = id;
        this.nazev = nazev;
        this.locale = locale;
        this.typProstorJazs = typProstorJazs;
        this.typStavuJazs = typStavuJazs;
        this.stanovisteJazs = stanovisteJazs;
        this.nebytovaProstoraJazs = nebytovaProstoraJazs;
        this.typPodlaziJazs = typPodlaziJazs;
        this.lokalitaJazs = lokalitaJazs;
        this.bytJazs = bytJazs;
    }

    /** @return id */
    public String getId() {
        return id;
    }

    /** @param id id */
    public void setId(String id) {
        this.id = id;
    }

    /** @return nazev */
    public String getNazev() {
        return nazev;
    }

    /** @param nazev nazev */
    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    /** @return locale */
    public String getLocale() {
        return locale;
    }

    /** @param locale locale */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /** @return set, kde je typ prostoru v jazykove verzi */
    public Set getTypProstorJazs() {
        // Returns the live set; the same holds for every collection getter below, so callers edit
        // this object directly.
        return typProstorJazs;
    }

    /** @param typProstorJazs set, kde je typ prostoru v jazykove verzi */
    public void setTypProstorJazs(Set typProstorJazs) {
        this.typProstorJazs = typProstorJazs;
    }

    /** @return set, kde je typ stavu v jazykove verzi */
    public Set getTypStavuJazs() {
        return typStavuJazs;
    }

    /** @param typStavuJazs set, kde je typ stavu v jazykove verzi */
    public void setTypStavuJazs(Set typStavuJazs) {
        this.typStavuJazs = typStavuJazs;
    }

    /** @return set, kde je stanoviste v jazykove verzi */
    public Set getStanovisteJazs() {
        return stanovisteJazs;
    }

    /** @param stanovisteJazs set, kde je stanoviste v jazykove verzi */
    public void setStanovisteJazs(Set stanovisteJazs) {
        this.stanovisteJazs = stanovisteJazs;
    }

    /** @return set, kde je nebytovy prostor v jazykove verzi */
    public Set getNebytovaProstoraJazs() {
        return nebytovaProstoraJazs;
    }

    /** @param nebytovaProstoraJazs set, kde je nebytovy prostor v jazykove verzi */
    public void setNebytovaProstoraJazs(Set nebytovaProstoraJazs) {
        this.nebytovaProstoraJazs = nebytovaProstoraJazs;
    }

    /** @return set, kde je typ podlazi v jazykove verzi */
    public Set getTypPodlaziJazs() {
        return typPodlaziJazs;
    }

    /** @param typPodlaziJazs set, kde je typ podlazi v jazykove verzi */
    public void setTypPodlaziJazs(Set typPodlaziJazs) {
        this.typPodlaziJazs = typPodlaziJazs;
    }

    /** @return set, kde je lokalita v jazykove verzi */
    public Set getLokalitaJazs() {
        return lokalitaJazs;
    }

    /** @param lokalitaJazs set, kde je lokalita v jazykove verzi */
    public void setLokalitaJazs(Set lokalitaJazs) {
        this.lokalitaJazs = lokalitaJazs;
    }

    /** @return set, kde je byt v jazykove verzi */
    public Set getBytJazs() {
        return bytJazs;
    }

    /** @param bytJazs set, kde je byt v jazykove verzi */
    public void setBytJazs(Set bytJazs) {
        this.bytJazs = bytJazs;
    }

}
