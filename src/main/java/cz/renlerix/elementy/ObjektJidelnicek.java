/*
 * JPA entity for table public.objekt_jidelnicek, where each row is one datum for an Objekt
 * referenced through id_objekt and holds eight string columns. The annotations on the getters give
 * property access, so the provider reads and writes through these accessors. presnidavka, obed1,
 * obed2 and svacina are each sized 200, and each a-prefixed partner is sized 80.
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
 * Datová třída pro objekt_jidelnicek
 */
@Entity
@Table(name = "objekt_jidelnicek", schema = "public")
public class ObjektJidelnicek implements Serializable {

    private Integer id;
    private Objekt objekt;
    private Date datum;
    private String presnidavka;
    private String apresnidavka;
    private String obed1;
    private String obed2;
    private String aobed1;
    private String aobed2;
    private String svacina;
    private String asvacina;

    /**
     * JPA requires this constructor to create instances for the rows it loads.
     */
    public ObjektJidelnicek() {
    }

    public ObjektJidelnicek(Integer id) {
        this.id = id;
    }

    /**
     * All eight strings are adjacent parameters of the same type, so passing them in the wrong
     * order still compiles. For example, swapping obed2 and aobed1 stores each value in the
     * other's column, and the second value then lands in a column sized 80 instead of 200.
     */
    public ObjektJidelnicek(Integer id, Objekt objekt, Date datum, String presnidavka, String apresnidavka, String obed1, String obed2, String aobed1, String aobed2, String svacina, String asvacina) {
        this.id = id;
        this.objekt = objekt;
        this.datum = datum;
        this.presnidavka = presnidavka;
        this.apresnidavka = apresnidavka;
        this.obed1 = obed1;
        this.obed2 = obed2;
        this.aobed1 = aobed1;
        this.aobed2 = aobed2;
        this.svacina = svacina;
        this.asvacina = asvacina;
    }

    /**
     * The id is set by the database identity column only after the insert.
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
     * With lazy fetch, calling getObjekt on a loaded row may return a proxy, and that proxy needs
     * an open session on first use.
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
     * DATE keeps only the day, so two values on the same day at different times store the same
     * datum. The length attribute does not apply to a date column.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "datum", length = 13)
    public Date getDatum() {
        return this.datum;
    }

    public void setDatum(Date datum) {
        this.datum = datum;
    }

    @Column(name = "presnidavka", length = 200)
    public String getPresnidavka() {
        return this.presnidavka;
    }

    public void setPresnidavka(String presnidavka) {
        this.presnidavka = presnidavka;
    }

    /**
     * These lengths size the columns for schema generation only; the class never checks how long a
     * string is.
     */
    @Column(name = "apresnidavka", length = 80)
    public String getApresnidavka() {
        return this.apresnidavka;
    }

    public void setApresnidavka(String apresnidavka) {
        this.apresnidavka = apresnidavka;
    }

    @Column(name = "obed1", length = 200)
    public String getObed1() {
        return this.obed1;
    }

    public void setObed1(String obed1) {
        this.obed1 = obed1;
    }

    @Column(name = "obed2", length = 200)
    public String getObed2() {
        return this.obed2;
    }

    public void setObed2(String obed2) {
        this.obed2 = obed2;
    }

    @Column(name = "aobed1", length = 80)
    public String getAobed1() {
        return this.aobed1;
    }

    public void setAobed1(String aobed1) {
        this.aobed1 = aobed1;
    }

    @Column(name = "aobed2", length = 80)
    public String getAobed2() {
        return this.aobed2;
    }

    public void setAobed2(String aobed2) {
        this.aobed2 = aobed2;
    }

    @Column(name = "svacina", length = 200)
    public String getSvacina() {
        return this.svacina;
    }

    public void setSvacina(String svacina) {
        this.svacina = svacina;
    }

    /**
     * Like the other a-prefixed columns, asvacina is sized 80, while its partner svacina is sized
     * 200.
     */
    @Column(name = "asvacina", length = 80)
    public String getAsvacina() {
        return this.asvacina;
    }

    public void setAsvacina(String asvacina) {
        this.asvacina = asvacina;
    }

}
