/*
 * Maps one photo of a reference to the reference_fotka table. The id_reference column ties each
 * photo to its Reference, and razeni gives the photo's position among that reference's photos. As
 * in the other entities, Hibernate uses the annotated getters and setters.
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
import javax.persistence.Transient;

/**
 * Fotka reference; nazev, nazevMaleho a nazevAnimace jsou soubory v dbimg/obrazky.
 */
@Entity
@Table(name="reference_fotka")
public class ReferenceFotka implements Serializable {

    private Integer id;
    private String nazev;
    private String popis;
    private Reference reference;
    private String nazevMaleho;
    private String nazevAnimace;
    private Integer razeni;
    private Integer ids;

    /**
     * Generated by the database on insert, so the id stays null until the photo is saved.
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

    @Column(name = "popis")
    public String getPopis() {
        return popis;
    }

    public void setPopis(String popis) {
        this.popis = popis;
    }

    /**
     * Owning side of Reference.referenceFotkas: the id_reference column is written from this field
     * alone.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_reference")
    public Reference getReference() {
        return reference;
    }

    public void setReference(Reference reference) {
        this.reference = reference;
    }

    @Column(name = "nazev_maleho")
    public String getNazevMaleho() {
        return nazevMaleho;
    }

    public void setNazevMaleho(String nazevMaleho) {
        this.nazevMaleho = nazevMaleho;
    }

    @Column(name = "nazev_animace")
    public String getNazevAnimace() {
        return nazevAnimace;
    }

    public void setNazevAnimace(String nazevAnimace) {
        this.nazevAnimace = nazevAnimace;
    }

    /**
     * Reference sorts its photo set by this column, and the generic SmartClient reorder renumbers
     * it 1, 2, 3… within a group.
     */
    @Column(name = "razeni")
    public Integer getRazeni() {
        return razeni;
    }

    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

    /**
     * Not a column: this value lives only in memory and is never saved or loaded.
     */
    @Transient
    public Integer getIds() {
        return ids;
    }

    public void setIds(Integer ids) {
        this.ids = ids;
    }
}
