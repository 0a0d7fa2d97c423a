/*
 * Holds one row tying an Objekt to an email address with a potvrzeno flag and a kontrola number,
 * as a serializable bean whose only behaviour is in its constructors and accessors.
 */
package cz.renlerix.elementy;

import java.io.Serializable;

public class ZasilaniObjektu implements Serializable {

    /** identifier field */
    private Integer id;

    /** persistent field */
    private Objekt objekt;

    /** persistent field */
    private String email;

    /** persistent field */
    private Boolean potvrzeno;

    /**
     * Nullable like the other fields, and set only through setKontrola, since neither constructor
     * takes it.
     */
    private Integer kontrola;

    /** full constructor */
    public ZasilaniObjektu(Integer id, Objekt objekt, String email, Boolean potvrzeno) {
        // Leaves kontrola null; setKontrola must be called separately when a value is needed.
        this.id = id;
        this.objekt = objekt;
        this.email = email;
        this.potvrzeno = potvrzeno;
    }

    /** default constructor */
    public ZasilaniObjektu() {
    }

    /** minimal constructor */
    public ZasilaniObjektu(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Objekt getObjekt() {
        return this.objekt;
    }

    public void setObjekt(Objekt objekt) {
        this.objekt = objekt;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getPotvrzeno() {
        return this.potvrzeno;
    }

    public void setPotvrzeno(Boolean potvrzeno) {
        this.potvrzeno = potvrzeno;
    }

    public Integer getKontrola() {
        return kontrola;
    }

    public void setKontrola(Integer kontrola) {
        this.kontrola = kontrola;
    }
}
