/*
 * Maps a completed project reference to the reference table, with JPA annotations on the getters.
 * Because of that placement, Hibernate reads and writes the state through the getter and setter
 * pairs. Name and year are plain columns. The project and building types are lazy many-to-one
 * links, activity types are linked through a join table, and the photos are owned by
 * ReferenceFotka.
 */
package cz.brireno.alfaprojekt.data;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

/**
 * Reference (realizovana zakazka) s fotkami a typy.
 */
@Entity
@Table(name="reference")
public class Reference implements Serializable {

    private Integer id;
    private String nazev;
    private Integer rok;
    private TypProjektu typProjektu;
    private TypStavby typStavby;
    private Set<TypCinnosti> typCinnostis = new HashSet<TypCinnosti>(0);
    private Set<ReferenceFotka> referenceFotkas = new HashSet<ReferenceFotka>(0);

    /**
     * The database generates the key on insert (IDENTITY), so a new instance has a null id until
     * it is saved. The generic SmartClient add ignores any posted id for this entity.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Column(name = "nazev")
    public String getNazev() {
        return nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    @Column(name = "rok")
    public Integer getRok() {
        return rok;
    }

    public void setRok(Integer rok) {
        this.rok = rok;
    }

    /**
     * Lazy, so the getter may return an uninitialized proxy; reading its name needs an open
     * session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_typ_projektu")
    public TypProjektu getTypProjektu() {
        return typProjektu;
    }

    public void setTypProjektu(TypProjektu typProjektu) {
        this.typProjektu = typProjektu;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_typ_stavby")
    public TypStavby getTypStavby() {
        return typStavby;
    }

    public void setTypStavby(TypStavby typStavby) {
        this.typStavby = typStavby;
    }

    /**
     * This side owns the link, so changes to this set are what write rows of
     * reference_typ_cinnosti.
     */
    @ManyToMany
    @JoinTable(name = "reference_typ_cinnosti", joinColumns = @JoinColumn(name = "id_reference"), inverseJoinColumns = @JoinColumn(name = "id_typ_cinnosti"))
    public Set<TypCinnosti> getTypCinnostis() {
        return typCinnostis;
    }

    public void setTypCinnostis(Set<TypCinnosti> typCinnostis) {
        this.typCinnostis = typCinnostis;
    }

    /**
     * Inverse side: the foreign key is written from ReferenceFotka.reference, so adding a photo
     * only to this set writes nothing. Loading orders the rows by the photo's razeni column.
     */
    @OneToMany(mappedBy = "reference")
    @OrderBy("razeni")
    public Set<ReferenceFotka> getReferenceFotkas() {
        return referenceFotkas;
    }

    public void setReferenceFotkas(Set<ReferenceFotka> referenceFotkas) {
        this.referenceFotkas = referenceFotkas;
    }
}
