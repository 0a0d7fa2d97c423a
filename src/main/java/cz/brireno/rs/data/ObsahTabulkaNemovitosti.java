/*
 * Content subtype with discriminator ObsahTabulkaNemovitosti, adding a table definition text and a
 * link to a Lokalita. Only lokalita is listed in polozkyAdministrace, although definiceTabulky
 * also carries an admin annotation.
 */
package cz.brireno.rs.data;

import cz.brireno.rs.service.annotation.AdministracePolozky;
import cz.brireno.rs.service.annotation.AdministraceTridy;
import cz.renlerix.domy.Lokalita;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Tabulka nemovitostí
 */
@Entity
@DiscriminatorValue(value="ObsahTabulkaNemovitosti")
@AdministraceTridy(nazev = "Tabulka nemovitostí", polozkyAdministrace = {
        "lokalita"
})
public class ObsahTabulkaNemovitosti extends Obsah {

    // Package-private fields; JPA reaches them through the getters, because the mapping is by
    // property.
    String definiceTabulky;

    Lokalita lokalita;

    public ObsahTabulkaNemovitosti() {
    }

    @Column(length = 10000)
    @AdministracePolozky(napis = "definice tabulky", typBoxu = "textarea")
    public String getDefiniceTabulky() {
        return definiceTabulky;
    }

    public void setDefiniceTabulky(String definiceTabulky) {
        this.definiceTabulky = definiceTabulky;
    }

    @AdministracePolozky(napis = "projekt", typBoxu = "select", selectJson = "app/json/lokality")
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_lokalita")

    public Lokalita getLokalita() {
        return lokalita;
    }

    public void setLokalita(Lokalita lokalita) {
        this.lokalita = lokalita;
    }


}
