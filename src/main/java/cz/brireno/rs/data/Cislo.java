/*
 * Root JPA entity of a single-table hierarchy: every subclass row goes into one table, told apart
 * by the string column trida, which holds Cislo for this class. The id has no generator, so it
 * must be set before the entity is persisted.
 */
package cz.brireno.rs.data;

import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="trida", discriminatorType = DiscriminatorType.STRING)
@AttributeOverride(name = "trida", column = @Column(insertable = false, updatable = false))
@DiscriminatorValue(value="Cislo")
public class Cislo {

    @Id
    private Integer id;

    /**
     * Primitive int, so a new instance holds 0, not null.
     */
    private int hodnota;

    /**
     * Maps the same trida column as the discriminator; the class-level override makes it neither
     * insertable nor updatable, so the discriminator supplies the value.
     */
    private String trida;

    public int getHodnota() {
        return hodnota;
    }

    public void setHodnota(int hodnota) {
        this.hodnota = hodnota;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTrida() {
        return trida;
    }

    public void setTrida(String trida) {
        this.trida = trida;
    }
}
