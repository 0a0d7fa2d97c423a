/*
 * JPA entity for table public.obrazek_hlas_ip. Its only state is a composite key made of a picture
 * id and an IP address, so each row stores one such pair and the same pair cannot be stored twice.
 */
package cz.brireno.rs.data;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="obrazek_hlas_ip", schema="public")
public class ObrazekHlasIp implements Serializable {
    private ObrazekHlasIpId id;

    /**
     * No-argument constructor that JPA needs to build instances when loading rows.
     */
    public ObrazekHlasIp() {

    }

    public ObrazekHlasIp(ObrazekHlasIpId id) {
        this.id = id;
    }

    @EmbeddedId
    @AttributeOverrides({
            // Maps the embedded key's idObrazek and ip properties to the non-null columns
            // id_obrazek and ip.
            @AttributeOverride(name = "idObrazek", column = @Column(name = "id_obrazek", nullable = false)),
            @AttributeOverride(name = "ip", column = @Column(name = "ip", nullable = false))
    })
    public ObrazekHlasIpId getId() {
        return id;
    }



    public void setId(ObrazekHlasIpId id) {
        this.id = id;
    }
}
