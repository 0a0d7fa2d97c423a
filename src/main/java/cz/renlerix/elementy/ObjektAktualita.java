/*
 * JPA entity for table public.objekt_aktualita, where each row is a dated record tied to one
 * Objekt through the id_objekt foreign key. The mapping annotations sit on the getters, so the
 * provider uses property access and reads and writes state through these accessors rather than the
 * fields.
 */
package cz.renlerix.elementy;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Datová třída pro objekt_aktualita
 */
@Entity
@Table(name = "objekt_aktualita", schema = "public")
public class ObjektAktualita implements Serializable {

    /**
     * These fields carry no annotations; their mapping comes from the annotated getters below.
     */
    private Integer id;
    private Objekt objekt;
    private Date datum;
    private String nazev;
    private String obrazek;
    private String obsah;
    private String priloha;

    /**
     * JPA needs this no-argument constructor to create instances for the rows it loads.
     */
    public ObjektAktualita() {
    }

    public ObjektAktualita(Integer id) {
        this.id = id;
    }

    /**
     * For a row not yet inserted, id is normally null, because the identity column assigns it.
     */
    public ObjektAktualita(Integer id, Objekt objekt, Date datum, String nazev, String obrazek, String obsah, String priloha) {
        this.id = id;
        this.objekt = objekt;
        this.datum = datum;
        this.nazev = nazev;
        this.obrazek = obrazek;
        this.obsah = obsah;
        this.priloha = priloha;
    }

    /**
     * With IDENTITY the id is known only after the insert runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * With LAZY, loading this row does not load its Objekt. The provider may return a proxy, and
     * that proxy needs an open session on first use.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "id_objekt")
    public Objekt getObjekt() {
        return this.objekt;
    }
    public void setObjekt(Objekt objekt) {
        this.objekt = objekt;
    }

    /**
     * DATE keeps only the calendar day, so a value set at 14:30 comes back as the start of that
     * day. The length attribute applies only to string columns and does not constrain this one.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "datum", length = 13)
    public Date getDatum() {
        return this.datum;
    }

    public void setDatum(Date datum) {
        this.datum = datum;
    }

    @Column(name = "nazev", length = 200)
    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    @Column(name = "obrazek", length = 150)
    public String getObrazek() {
        return this.obrazek;
    }

    public void setObrazek(String obrazek) {
        this.obrazek = obrazek;
    }

    /**
     * These lengths size the columns for schema generation. The class itself never checks or trims
     * a longer string.
     */
    @Column(name = "obsah", length = 10000)
    public String getObsah() {
        return this.obsah;
    }

    public void setObsah(String obsah) {
        this.obsah = obsah;
    }

    @Column(name = "priloha", length = 150)
    public String getPriloha() {
        return this.priloha;
    }

    public void setPriloha(String priloha) {
        this.priloha = priloha;
    }
}
