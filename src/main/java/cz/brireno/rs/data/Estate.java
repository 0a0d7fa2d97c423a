/*
 * Maps a real-estate record to the estate table, one property per column, with annotations on the
 * getters so Hibernate uses the getter and setter pairs. Every attribute is a wrapper type, so a
 * missing column value stays null rather than becoming zero or false. A lazy many-to-one link
 * points to a Byt, and the fotos set is the inverse side of Document's estate link.
 */
package cz.brireno.rs.data;

import cz.renlerix.domy.Byt;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Nemovitost (tabulka estate); fotos jsou jeji dokumenty.
 */
@Entity
@Table(name="estate")
public class Estate implements Serializable {

    /**
     * Primary key with no generator, so the caller must assign hid before saving; with an Assigned
     * generator, the generic SmartClient add also copies a posted hid into it.
     */
    private Integer hid;
    private String title;
    private Long idProjektu;
    private Boolean skryte;
    /**
     * The code and text columns below (for example dispositionLong and dispositionString) are
     * stored independently; nothing in this class keeps the two in step.
     */
    private Long typeOfRealEstateLong;
    private Long subtypeOfRealEstateLong;
    private Long dispositionLong;
    private String dispositionString;
    private Long typeOfCommissionLong;
    private String typeOfCommissionString;
    private Long statusOfCommissionLong;
    private Long statusOfEstateLong;
    /**
     * Price and the area figures are nullable Double columns; null means no value was stored, not
     * zero.
     */
    private Double price;
    private Double areaUse;
    private Double areaOfLot;
    private Double areaFloor;
    private Double areaOfTerrace;
    private Double areaOfBalcony;
    private String registrationNumber;
    private String ufProjektFaze;
    private Long lc4Id;
    private String lc4Name;
    private Long lc5Id;
    private String lc5Name;
    private Long lc7Id;
    private String lc7Name;
    private String numberOfApartment;
    private Date dateOfUpdateDate;
    /**
     * Lazy link to a Byt through id_byt; reading it outside an open session can fail on the
     * uninitialized proxy.
     */
    private Byt byt;
    /**
     * Starts empty so a new Estate has a usable set before any set call.
     */
    private Set<Document> fotos = new HashSet<Document>(0);

    @Id
    @Column(name = "hid")
    public Integer getHid() {
        return hid;
    }

    public void setHid(Integer hid) {
        this.hid = hid;
    }

    @Column(name = "title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Column(name = "id_projektu")
    public Long getIdProjektu() {
        return idProjektu;
    }

    public void setIdProjektu(Long idProjektu) {
        this.idProjektu = idProjektu;
    }

    /**
     * A nullable Boolean column, so there are three states: true, false and unset.
     */
    @Column(name = "skryte")
    public Boolean getSkryte() {
        return skryte;
    }

    public void setSkryte(Boolean skryte) {
        this.skryte = skryte;
    }

    /**
     * Raw numeric codes, stored as they are given; this class does not translate them.
     */
    @Column(name = "type_of_real_estate_long")
    public Long getTypeOfRealEstateLong() {
        return typeOfRealEstateLong;
    }

    public void setTypeOfRealEstateLong(Long typeOfRealEstateLong) {
        this.typeOfRealEstateLong = typeOfRealEstateLong;
    }

    @Column(name = "subtype_of_real_estate_long")
    public Long getSubtypeOfRealEstateLong() {
        return subtypeOfRealEstateLong;
    }

    public void setSubtypeOfRealEstateLong(Long subtypeOfRealEstateLong) {
        this.subtypeOfRealEstateLong = subtypeOfRealEstateLong;
    }

    @Column(name = "disposition_long")
    public Long getDispositionLong() {
        return dispositionLong;
    }

    public void setDispositionLong(Long dispositionLong) {
        this.dispositionLong = dispositionLong;
    }

    @Column(name = "disposition_string")
    public String getDispositionString() {
        return dispositionString;
    }

    public void setDispositionString(String dispositionString) {
        this.dispositionString = dispositionString;
    }

    @Column(name = "type_of_commission_long")
    public Long getTypeOfCommissionLong() {
        return typeOfCommissionLong;
    }

    public void setTypeOfCommissionLong(Long typeOfCommissionLong) {
        this.typeOfCommissionLong = typeOfCommissionLong;
    }

    @Column(name = "type_of_commission_string")
    public String getTypeOfCommissionString() {
        return typeOfCommissionString;
    }

    public void setTypeOfCommissionString(String typeOfCommissionString) {
        this.typeOfCommissionString = typeOfCommissionString;
    }

    @Column(name = "status_of_commission_long")
    public Long getStatusOfCommissionLong() {
        return statusOfCommissionLong;
    }

    public void setStatusOfCommissionLong(Long statusOfCommissionLong) {
        this.statusOfCommissionLong = statusOfCommissionLong;
    }

    @Column(name = "status_of_estate_long")
    public Long getStatusOfEstateLong() {
        return statusOfEstateLong;
    }

    public void setStatusOfEstateLong(Long statusOfEstateLong) {
        this.statusOfEstateLong = statusOfEstateLong;
    }

    @Column(name = "price")
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    @Column(name = "area_use")
    public Double getAreaUse() {
        return areaUse;
    }

    public void setAreaUse(Double areaUse) {
        this.areaUse = areaUse;
    }

    @Column(name = "area_of_lot")
    public Double getAreaOfLot() {
        return areaOfLot;
    }

    public void setAreaOfLot(Double areaOfLot) {
        this.areaOfLot = areaOfLot;
    }

    @Column(name = "area_floor")
    public Double getAreaFloor() {
        return areaFloor;
    }

    public void setAreaFloor(Double areaFloor) {
        this.areaFloor = areaFloor;
    }

    @Column(name = "area_of_terrace")
    public Double getAreaOfTerrace() {
        return areaOfTerrace;
    }

    public void setAreaOfTerrace(Double areaOfTerrace) {
        this.areaOfTerrace = areaOfTerrace;
    }

    @Column(name = "area_of_balcony")
    public Double getAreaOfBalcony() {
        return areaOfBalcony;
    }

    public void setAreaOfBalcony(Double areaOfBalcony) {
        this.areaOfBalcony = areaOfBalcony;
    }

    @Column(name = "registration_number")
    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    @Column(name = "uf_projekt_faze")
    public String getUfProjektFaze() {
        return ufProjektFaze;
    }

    public void setUfProjektFaze(String ufProjektFaze) {
        this.ufProjektFaze = ufProjektFaze;
    }

    /**
     * The lc4, lc5 and lc7 pairs each hold a numeric id next to a name, in separate columns with
     * no link enforced here.
     */
    @Column(name = "lc4id")
    public Long getLc4Id() {
        return lc4Id;
    }

    public void setLc4Id(Long lc4Id) {
        this.lc4Id = lc4Id;
    }

    @Column(name = "lc4name")
    public String getLc4Name() {
        return lc4Name;
    }

    public void setLc4Name(String lc4Name) {
        this.lc4Name = lc4Name;
    }

    @Column(name = "lc5id")
    public Long getLc5Id() {
        return lc5Id;
    }

    public void setLc5Id(Long lc5Id) {
        this.lc5Id = lc5Id;
    }

    @Column(name = "lc5name")
    public String getLc5Name() {
        return lc5Name;
    }

    public void setLc5Name(String lc5Name) {
        this.lc5Name = lc5Name;
    }

    @Column(name = "lc7id")
    public Long getLc7Id() {
        return lc7Id;
    }

    public void setLc7Id(Long lc7Id) {
        this.lc7Id = lc7Id;
    }

    @Column(name = "lc7name")
    public String getLc7Name() {
        return lc7Name;
    }

    public void setLc7Name(String lc7Name) {
        this.lc7Name = lc7Name;
    }

    @Column(name = "number_of_apartment")
    public String getNumberOfApartment() {
        return numberOfApartment;
    }

    public void setNumberOfApartment(String numberOfApartment) {
        this.numberOfApartment = numberOfApartment;
    }

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_of_update_date")
    public Date getDateOfUpdateDate() {
        return dateOfUpdateDate;
    }

    public void setDateOfUpdateDate(Date dateOfUpdateDate) {
        this.dateOfUpdateDate = dateOfUpdateDate;
    }

    /**
     * The estate table holds the id_byt foreign key, so this side is the one that writes the link.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_byt")
    public Byt getByt() {
        return byt;
    }

    public void setByt(Byt byt) {
        this.byt = byt;
    }

    /**
     * Inverse side: Document's estate field owns the key, so adding a document only to this set is
     * not persisted.
     */
    @OneToMany(mappedBy = "estate")
    public Set<Document> getFotos() {
        return fotos;
    }

    public void setFotos(Set<Document> fotos) {
        this.fotos = fotos;
    }
}
