/*
 * JPA entity for a document that belongs to an estate. It refers to stored file data by fileDataId
 * and keeps a position, an update date, a type held both as a number and as text, a description
 * and a time t. Mapping goes through the getters, because @Id sits on getHid. The many-to-one link
 * means each document points to at most one Estate.
 */
package cz.brireno.rs.data;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Document {
    /**
     * Primitive longs, so unset values are saved as 0, not NULL.
     */
    protected long fileDataId;
    protected long order;
    protected Date dateOfUpdateDate;
    protected Long typeOfDocumentLong;
    protected String typeOfDocumentString;
    protected String description;
    protected Long hid;
    protected Estate estate;
    protected Date t;

    public long getFileDataId() {
        return fileDataId;
    }

    public void setFileDataId(long fileDataId) {
        this.fileDataId = fileDataId;
    }

    /**
     * order is a reserved SQL keyword, so the column is renamed order_ to keep the generated SQL
     * valid.
     */
    @Column(name = "order_")
    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public Date getDateOfUpdateDate() {
        return dateOfUpdateDate;
    }

    public void setDateOfUpdateDate(Date dateOfUpdateDate) {
        this.dateOfUpdateDate = dateOfUpdateDate;
    }

    public Long getTypeOfDocumentLong() {
        return typeOfDocumentLong;
    }

    public void setTypeOfDocumentLong(Long typeOfDocumentLong) {
        this.typeOfDocumentLong = typeOfDocumentLong;
    }

    public String getTypeOfDocumentString() {
        return typeOfDocumentString;
    }

    public void setTypeOfDocumentString(String typeOfDocumentString) {
        this.typeOfDocumentString = typeOfDocumentString;
    }

    /**
     * Widened from JPA's default string length of 255 to 5000 characters.
     */
    @Column(length = 5000)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Identity key generated by the database; null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getHid() {
        return hid;
    }

    public void setHid(Long hid) {
        this.hid = hid;
    }

    /**
     * No fetch type is given, so JPA's many-to-one default applies and the estate is loaded
     * eagerly; the foreign key column takes a default name derived from the property.
     */
    @ManyToOne
    public Estate getEstate() {
        return estate;
    }

    public void setEstate(Estate estate) {
        this.estate = estate;
    }

    public Date getT() {
        return t;
    }

    public void setT(Date t) {
        this.t = t;
    }
}
