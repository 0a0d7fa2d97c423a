/*
 * Maps an activity type with a text key, a name, and a razeni column that positions it in ordered
 * lists.
 */
package cz.brireno.alfaprojekt.data;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Typ cinnosti reference (textove id), razeni urcuje poradi.
 */
@Entity
@Table(name="typ_cinnosti")
public class TypCinnosti implements Serializable {

    private String id;
    private String nazev;
    private Integer razeni;

    /**
     * No generator: the text key must be set before saving, and the SmartClient add copies a
     * posted id into it because the generator is Assigned.
     */
    @Id
    @Column(name = "id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Column(name = "nazev")
    public String getNazev() {
        return nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    @Column(name = "razeni")
    public Integer getRazeni() {
        return razeni;
    }

    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }
}
