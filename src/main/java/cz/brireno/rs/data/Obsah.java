/*
 * Root JPA entity for web content. Subclasses share its table and are told apart by the
 * discriminator column trida, which holds Obsah for the base class. Each item belongs to a menu
 * entry and has a name, a publication window from zverejneniOd to zverejneniDo, a sort order
 * razeni, a text and an oblast. The AdministraceTridy and AdministracePolozky annotations give the
 * class and its getters admin labels and input types. Subclasses list their own extra properties
 * in polozkyAdministrace.
 */
package cz.brireno.rs.data;

import cz.brireno.rs.service.annotation.AdministracePolozky;
import cz.brireno.rs.service.annotation.AdministraceTridy;
import cz.renlerix.domy.PolozkaMenu;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Obsah webu (objekt na webovou stránku)
 */
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="trida", discriminatorType = DiscriminatorType.STRING)
@AttributeOverride(name = "trida", column = @Column(insertable = false, updatable = false))
@DiscriminatorValue(value="Obsah")
@AdministraceTridy(nazev = "Obsah", polozkyAdministrace = {
})
public class Obsah implements Serializable{

    private Integer id;
    private PolozkaMenu polozkaMenu;
    private String nazev;
    private Date zverejneniOd;
    private Date zverejneniDo;
    private Integer razeni;
    private String text;
    private String trida;
    private String oblast;

    public Obsah() {
    }

    // Sets only the id; every other field stays null.
    public Obsah(Integer id) {
        this.id = id;
    }

    // Fills every field except trida and oblast, which stay null.
    public Obsah(Integer id, PolozkaMenu polozkaMenu, String nazev, Date zverejneniOd, Date zverejneniDo, Integer razeni, String text) {
        this.id = id;
        this.polozkaMenu = polozkaMenu;
        this.nazev = nazev;
        this.zverejneniOd = zverejneniOd;
        this.zverejneniDo = zverejneniDo;
        this.razeni = razeni;
        this.text = text;
    }

    @Id
    @Column(name = "id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "kod_polozka")
    @AdministracePolozky(napis = "rodič", typBoxu = "text")
    public PolozkaMenu getPolozkaMenu() {
        return this.polozkaMenu;
    }

    public void setPolozkaMenu(PolozkaMenu polozkaMenu) {
        this.polozkaMenu = polozkaMenu;
    }

    @AdministracePolozky(napis = "název", typBoxu = "text")
    public String getNazev() {
        return this.nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "zverejneni_od", length = 29)
    @AdministracePolozky(napis = "zveřejnit od", typBoxu = "text")
    public Date getZverejneniOd() {
        return this.zverejneniOd;
    }

    public void setZverejneniOd(Date zverejneniOd) {
        this.zverejneniOd = zverejneniOd;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "zverejneni_do", length = 29)
    @AdministracePolozky(napis = "zveřejnit do", typBoxu = "text")
    public Date getZverejneniDo() {
        return this.zverejneniDo;
    }

    public void setZverejneniDo(Date zverejneniDo) {
        this.zverejneniDo = zverejneniDo;
    }

    @AdministracePolozky(napis = "řazení", typBoxu = "text")
    public Integer getRazeni() {
        return this.razeni;
    }

    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

    @AdministracePolozky(napis = "text", typBoxu = "text")
    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    // Maps the discriminator column, which the class-level override makes read-only to JPA; for
    // example, a saved ObsahFotogalerie gets ObsahFotogalerie in trida.
    public String getTrida() {
        return trida;
    }

    public void setTrida(String trida) {
        this.trida = trida;
    }

    // Neither constructor sets oblast, and it carries no admin annotation.
    public String getOblast() {
        return oblast;
    }

    public void setOblast(String oblast) {
        this.oblast = oblast;
    }

}
