/*
 * JPA entity for table public.objekt_dokumentzs, where each row is a dated record with nazev,
 * priloha and popis, tied to an Objekt through id_objekt. The annotations on the getters give
 * property access, so the provider goes through these accessors. Its mapping matches the
 * objekt_dokumentms, objekt_dokumentsd and objekt_dokumentsj entities except for the table name.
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
 * Datová třída pro objekt_dokumentzs
 */
@Entity
@Table(name = "objekt_dokumentzs", schema = "public")
public class ObjektDokumentzs implements Serializable {

    private Integer id;
    private Objekt objekt;
    private Date datum;
    private String nazev;
    private String priloha;
    private String popis;

    /**
     * JPA uses the no-argument constructor to create instances for loaded rows.
     */
    public ObjektDokumentzs() {
    }

    public ObjektDokumentzs(Integer id) {
        this.id = id;
    }

    public ObjektDokumentzs(Integer id, Objekt objekt, Date datum, String nazev, String priloha, String popis) {
        this.id = id;
        this.objekt = objekt;
        this.datum = datum;
        this.nazev = nazev;
        this.priloha = priloha;
        this.popis = popis;
    }

    /**
     * IDENTITY means the id exists only after the insert.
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
     * With lazy fetch, the Objekt is fetched on first access, and that access needs the session to
     * still be open.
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
     * TemporalType.DATE stores only the day and drops any time of day. The length attribute counts
     * only for string columns, so 13 has no effect here.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "datum", length = 13)
    public Date getDatum() {
        return this.datum;
    }

    public void setDatum(Date datum) {
        this.datum = datum;
    }

    @Column(name = "nazev", length = 80)
    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    /**
     * 80 is the column size used for schema generation; this class does not check for a longer
     * priloha.
     */
    @Column(name = "priloha", length = 80)
    public String getPriloha() {
        return this.priloha;
    }

    public void setPriloha(String priloha) {
        this.priloha = priloha;
    }

    @Column(name = "popis", length = 200)
    public String getPopis() {
        return this.popis;
    }

    public void setPopis(String popis) {
        this.popis = popis;
    }

}
