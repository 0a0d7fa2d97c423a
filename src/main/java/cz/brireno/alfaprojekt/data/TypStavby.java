/*
 * Maps a building type: a text key and a display name.
 */
package cz.brireno.alfaprojekt.data;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Typ stavby reference (textove id).
 */
@Entity
@Table(name="typ_stavby")
public class TypStavby implements Serializable {

    private String id;
    private String nazev;

    /**
     * Assigned text key, set by the caller before saving rather than generated.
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
}
