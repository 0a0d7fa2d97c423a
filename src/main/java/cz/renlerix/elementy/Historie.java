/*
 * Holds one record of five values, id, idObjekt, predmet, cas and jmeno, as a serializable bean
 * with no logic beyond constructors, getters and setters; the full constructor sets every field,
 * the minimal one only id.
 */
package cz.renlerix.elementy;

import java.io.Serializable;
import java.util.Date;

public class Historie implements Serializable {

    /** identifier field */
    private Integer id;

    /** identifier field */
    private Integer idObjekt;

    /** identifier field */
    private String predmet;

    /** identifier field */
    private Date cas;

    /** identifier field */
    private String jmeno;

    /** full constructor */
    public Historie(Integer id, Integer idObjekt, String predmet, Date cas, String jmeno) {
        this.id = id;
        this.idObjekt = idObjekt;
        this.predmet = predmet;
        this.cas = cas;
        this.jmeno = jmeno;
    }

    /** default constructor */
    public Historie() {
    }

    /** minimal constructor */
    public Historie(Integer id) {
        // Every other field stays null until its setter is called.
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdObjekt() {
        return idObjekt;
    }

    public void setIdObjekt(Integer idObjekt) {
        this.idObjekt = idObjekt;
    }

    public String getPredmet() {
        return predmet;
    }

    public void setPredmet(String predmet) {
        this.predmet = predmet;
    }

    public Date getCas() {
        return cas;
    }

    public void setCas(Date cas) {
        // The Date passed in is stored as the same instance and getCas returns it, so changing
        // that Date afterwards changes this record too.
        this.cas = cas;
    }

    public String getJmeno() {
        return jmeno;
    }

    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }
}
