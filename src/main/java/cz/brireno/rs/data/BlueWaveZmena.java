/*
 * JPA entity that records one change: an action string, a status stav, a time cas, and optional
 * plain integer references to an estate, a demand and a development project. Properties are mapped
 * through the getters, because @Id sits on getId. Hibernate indexes are declared on id and on
 * stav.
 */
package cz.brireno.rs.data;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Index;

@Entity
public class BlueWaveZmena {
    private Integer id;
    private String action;
    /**
     * These ids are stored as plain integers, not as associations, so JPA maps no foreign key for
     * them and does not check that the referenced rows exist.
     */
    private Integer estateid;
    private Integer demandid;
    private Integer developmentprojectid;
    private String stav;
    private Date cas;

    /**
     * The id comes from a database identity column and stays null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Index(name = "index_blue_wave_zmena_id")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getEstateid() {
        return estateid;
    }

    public void setEstateid(Integer estateid) {
        this.estateid = estateid;
    }

    public Integer getDemandid() {
        return demandid;
    }

    public void setDemandid(Integer demandid) {
        this.demandid = demandid;
    }

    public Integer getDevelopmentprojectid() {
        return developmentprojectid;
    }

    public void setDevelopmentprojectid(Integer developmentprojectid) {
        this.developmentprojectid = developmentprojectid;
    }

    /**
     * Indexed to serve lookups that filter changes by status.
     */
    @Index(name = "index_blue_wave_zmena_stav")
    public String getStav() {
        return stav;
    }

    public void setStav(String stav) {
        this.stav = stav;
    }

    public Date getCas() {
        return cas;
    }

    public void setCas(Date cas) {
        this.cas = cas;
    }
}
