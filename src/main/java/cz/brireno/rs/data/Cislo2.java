package cz.brireno.rs.data;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Cislo s typem (radek tabulky cislo s tridou Cislo2).
 */
@Entity
@DiscriminatorValue(value="Cislo2")
public class Cislo2 extends Cislo {

    private String typ;

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }
}
