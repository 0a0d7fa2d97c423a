/*
 * Composite key value for an image vote: the image id plus the voting IP address. Equality and
 * hashing use both parts, so one (image, IP) pair maps to one key.
 */
package cz.brireno.rs.data;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Klic hlasu: obrazek a IP adresa, ktera pro nej hlasovala.
 */
@Embeddable
public class ObrazekHlasIpId implements Serializable {

    private Integer idObrazek;
    private String ip;

    /**
     * A no-argument constructor is required for Hibernate to instantiate the embeddable.
     */
    public ObrazekHlasIpId() {
    }

    public ObrazekHlasIpId(Integer idObrazek, String ip) {
        this.idObrazek = idObrazek;
        this.ip = ip;
    }

    public Integer getIdObrazek() {
        return idObrazek;
    }

    public void setIdObrazek(Integer idObrazek) {
        this.idObrazek = idObrazek;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Value equality is needed for a composite key. Objects.equals compares nulls safely, and
     * instanceof returns false for null.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ObrazekHlasIpId)) {
            return false;
        }
        ObrazekHlasIpId o = (ObrazekHlasIpId) other;
        return java.util.Objects.equals(idObrazek, o.idObrazek) && java.util.Objects.equals(ip, o.ip);
    }

    public int hashCode() {
        return java.util.Objects.hash(idObrazek, ip);
    }
}
