/*
 * Content subtype for a photo gallery item. It is stored in the Obsah table with discriminator
 * ObsahFotogalerie and adds one link to a SkupinaFotogalerie. Its class annotation names
 * skupinaFotogalerie as the extra property to show in administration.
 */
package cz.brireno.rs.data;

import cz.brireno.rs.service.annotation.AdministracePolozky;
import cz.brireno.rs.service.annotation.AdministraceTridy;
import cz.renlerix.domy.SkupinaFotogalerie;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Položka fotogalerie
 */
@Entity
@DiscriminatorValue(value="ObsahFotogalerie")
@AdministraceTridy(nazev = "Fotogalerie", polozkyAdministrace = {
        "skupinaFotogalerie"
})
public class ObsahFotogalerie extends Obsah{

    private SkupinaFotogalerie skupinaFotogalerie;

    public ObsahFotogalerie() {
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="id_skupina_fotogalerie")
    @AdministracePolozky(napis = "fotogalerie", typBoxu = "select", selectJson = "app/json/fotogalerie")
    public SkupinaFotogalerie getSkupinaFotogalerie() {
        return skupinaFotogalerie;
    }

    public void setSkupinaFotogalerie(SkupinaFotogalerie skupinaFotogalerie) {
        this.skupinaFotogalerie = skupinaFotogalerie;
    }
}
