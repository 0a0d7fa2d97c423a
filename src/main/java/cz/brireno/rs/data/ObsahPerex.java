package cz.brireno.rs.data;

import cz.brireno.rs.service.annotation.AdministraceTridy;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Perex v citových blocích
 */
@Entity
@DiscriminatorValue(value="ObsahPerex")
@AdministraceTridy(nazev = "Perex", polozkyAdministrace = {
})
public class ObsahPerex extends Obsah{
}
