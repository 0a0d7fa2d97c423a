/*
 * Maps one slide of the home-page animation. Each slide joins a ReferenceFotka to a TypCinnosti,
 * and razeni orders the slides. In SmartClient records the two links appear as id_referenceFotka
 * and id_typCinnosti. A reorder that posts id_typCinnosti therefore renumbers only the slides of
 * that activity type.
 */
package cz.brireno.alfaprojekt.data;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Snimek animace uvodni stranky: fotka reference v zalozce typu cinnosti.
 */
@Entity
@Table(name="snimek_animace")
public class SnimekAnimace implements Serializable {

    private Integer id;
    private Integer razeni;
    private ReferenceFotka referenceFotka;
    private TypCinnosti typCinnosti;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Position of the slide; the generic reorder rewrites it as 1..n among slides with the same
     * other posted attributes.
     */
    @Column(name = "razeni")
    public Integer getRazeni() {
        return razeni;
    }

    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

    /**
     * Lazy link, so a generated record reads only the photo's id, through the proxy, without
     * loading the photo.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_reference_fotka")
    public ReferenceFotka getReferenceFotka() {
        return referenceFotka;
    }

    public void setReferenceFotka(ReferenceFotka referenceFotka) {
        this.referenceFotka = referenceFotka;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_typ_cinnosti")
    public TypCinnosti getTypCinnosti() {
        return typCinnosti;
    }

    public void setTypCinnosti(TypCinnosti typCinnosti) {
        this.typCinnosti = typCinnosti;
    }
}
