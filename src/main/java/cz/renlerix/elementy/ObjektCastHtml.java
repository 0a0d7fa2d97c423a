/*
 * JPA entity for table public.objekt_cast_html, which ties an oznaceni string and an obsah string
 * to an Objekt through id_objekt. The annotations on the getters give property access, so the
 * provider moves state through these accessors.
 */
package cz.renlerix.elementy;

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
 * Datová třída pro objekt_cast_html
 */
@Entity
@Table(name = "objekt_cast_html", schema = "public")
public class ObjektCastHtml implements Serializable {

    private Integer id;
    private Objekt objekt;
    private String oznaceni;
    private String obsah;

    public ObjektCastHtml() {
    }

    public ObjektCastHtml(Integer id) {
        this.id = id;
    }

    public ObjektCastHtml(Integer id, Objekt objekt, String oznaceni, String obsah) {
        this.id = id;
        this.objekt = objekt;
        this.oznaceni = oznaceni;
        this.obsah = obsah;
    }

    /**
     * With IDENTITY, the database assigns id when the row is inserted, so a new instance has no id
     * until then.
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
     * With lazy fetch, the Objekt is loaded only on first access, and that access needs the
     * session to still be open.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "id_objekt")
    public Objekt getObjekt() {
        return this.objekt;
    }
    public void setObjekt(Objekt objekt) {
        this.objekt = objekt;
    }

    @Column(name = "oznaceni", length = 2000)
    public String getOznaceni() {
        return this.oznaceni;
    }

    public void setOznaceni(String oznaceni) {
        this.oznaceni = oznaceni;
    }

    /**
     * The length of 20000 guides schema generation only; nothing in this class checks it.
     */
    @Column(name = "obsah", length = 20000)
    public String getObsah() {
        return this.obsah;
    }

    public void setObsah(String obsah) {
        this.obsah = obsah;
    }
}
