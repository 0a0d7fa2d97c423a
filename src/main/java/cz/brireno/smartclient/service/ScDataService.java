/*
 * Performs the five SmartClient operations on any mapped entity using Hibernate metadata. Text
 * attributes are mapped to properties, with id_x naming association x, and converted to the
 * property's type. Fetch filters and sorts with Criteria. Add, update and remove flush immediately
 * so errors surface within the request, and reorder rewrites razeni for a group. Results become
 * records through zaznam, and subclasses change behaviour by overriding specialniFiltr and
 * doplnZaznam.
 */
package cz.brireno.smartclient.service;

import cz.brireno.smartclient.mvc.SmartClientRequest;
import cz.renlerix.util.HibernateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.Assigned;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.type.Type;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * Obecna datova sluzba SmartClient (RestDataSource) nad entitou parametry._class. Zaznam nese
 * atributy entity, misto asociace many-to-one jeji id pod nazvem id_&lt;asociace&gt;.
 * Tridy ScData&lt;Entita&gt;Service ji pro svou entitu upravuji.
 */
public class ScDataService {

    /**
     * Every method goes through this, so all work in one request shares the current session that
     * HibernateUtil's factory provides.
     */
    public Session getHibernateSession() {
        return HibernateUtil.getSessionFactory().getCurrentSession();
    }

    /**
     * Zaznamy podle kriterii predaneAtributy, razene podle _sortBy ("-" sestupne), radky
     * _startRow az _endRow; do vysledek da startRow, endRow a totalRows.
     */
    public List<Map<String, Object>> fetch(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException {
        // _class must be a fully qualified entity class name.
        Class trida = Class.forName(parametry.get_class());
        ClassMetadata metadata = metadata(trida);
        Criteria criteria = getHibernateSession().createCriteria(trida);
        for (Map.Entry<String, String> atribut : predaneAtributy.entrySet()) {
            // false: filtr zpracoval specialniFiltr
            if (specialniFiltr(atribut.getKey(), atribut.getValue(), criteria)) {
                // A key with no matching property is dropped inside filtr, so unknown attributes
                // do not restrict the query.
                filtr(metadata, atribut.getKey(), atribut.getValue(), criteria);
            }
        }
        if (parametry.get_sortBy() != null) {
            // For example, "-razeni,id" orders by razeni descending and then id ascending; unknown
            // names are skipped.
            for (String razeni : parametry.get_sortBy().split(",")) {
                boolean sestupne = razeni.startsWith("-");
                String vlastnost = vlastnost(metadata, sestupne ? razeni.substring(1) : razeni);
                if (vlastnost != null) {
                    criteria.addOrder(sestupne ? Order.desc(vlastnost) : Order.asc(vlastnost));
                }
            }
        }
        // All matching rows are loaded, and totalRows is their count before any slicing.
        List vsechny = criteria.list();
        int celkem = vsechny.size();
        // Example with 10 rows, _startRow 5 and _endRow 20: od = 5 and po = min(20, 10) = 10, so
        // rows 5 to 9 are returned.
        int od = parametry.get_startRow() == null ? 0 : (int) Math.min(parametry.get_startRow().longValue(), celkem);
        // Clamped so po is never below od: _startRow 8 with _endRow 3 gives po = 8, an empty
        // slice.
        int po = parametry.get_endRow() == null ? celkem : (int) Math.max(od, Math.min(parametry.get_endRow().longValue(), celkem));
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (Object objekt : vsechny.subList(od, po)) {
            data.add(zaznam(objekt));
        }
        vysledek.put("startRow", od);
        vysledek.put("endRow", po);
        vysledek.put("totalRows", celkem);
        return data;
    }

    public void add(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        Class trida = Class.forName(parametry.get_class());
        ClassMetadata metadata = metadata(trida);
        Object objekt = trida.newInstance();
        // True for entities whose key is assigned by hand (such as a text id); false for IDENTITY
        // keys, whose posted value is ignored so the database can generate it.
        boolean prideleneId = ((EntityPersister) metadata).getIdentifierGenerator() instanceof Assigned;
        for (Map.Entry<String, String> atribut : predaneAtributy.entrySet()) {
            String vlastnost = vlastnost(metadata, atribut.getKey());
            if (vlastnost != null && vlastnost.equals(metadata.getIdentifierPropertyName())) {
                if (prideleneId) {
                    // setIdentifier is used because the identifier is not among getPropertyNames,
                    // so the else branch would never set it.
                    metadata.setIdentifier(objekt, (java.io.Serializable) hodnota(metadata, vlastnost, atribut.getValue()), session());
                }
            } else if (vlastnost != null) {
                metadata.setPropertyValue(objekt, vlastnost, hodnota(metadata, vlastnost, atribut.getValue()));
            }
        }
        // The flush sends the insert now, so constraint errors surface inside the controller's try
        // block and return status -1.
        getHibernateSession().save(objekt);
        getHibernateSession().flush();
        // Built from the saved object, so the response carries the generated id.
        vysledek.putAll(zaznam(objekt));
    }

    public void update(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        Class trida = Class.forName(parametry.get_class());
        ClassMetadata metadata = metadata(trida);
        // load returns a reference that is initialized on first access; setting its properties
        // triggers that load.
        Object objekt = nacti(trida, metadata, predaneAtributy);
        for (Map.Entry<String, String> atribut : predaneAtributy.entrySet()) {
            String vlastnost = vlastnost(metadata, atribut.getKey());
            // Only posted attributes change, and the key is never rewritten; the persistent object
            // is written by dirty checking at flush, with no save call.
            if (vlastnost != null && !vlastnost.equals(metadata.getIdentifierPropertyName())) {
                metadata.setPropertyValue(objekt, vlastnost, hodnota(metadata, vlastnost, atribut.getValue()));
            }
        }
        getHibernateSession().flush();
        vysledek.putAll(zaznam(objekt));
    }

    public void remove(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        Class trida = Class.forName(parametry.get_class());
        ClassMetadata metadata = metadata(trida);
        Object objekt = nacti(trida, metadata, predaneAtributy);
        // Read before the delete, so the response can carry the key of the removed row.
        Object id = metadata.getIdentifier(objekt, session());
        getHibernateSession().delete(objekt);
        getHibernateSession().flush();
        vysledek.put(metadata.getIdentifierPropertyName(), id);
    }

    /**
     * Presune zaznam id na pozici _index mezi zaznamy se stejnymi ostatnimi atributy
     * (napr. id_typCinnosti) a ocisluje jejich razeni od 1.
     */
    public void reorder(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException {
        Class trida = Class.forName(parametry.get_class());
        ClassMetadata metadata = metadata(trida);
        Object presunuty = nacti(trida, metadata, predaneAtributy);
        // The group is every row whose non-key posted attributes equal the posted values, for
        // example the same id_typCinnosti.
        Criteria criteria = getHibernateSession().createCriteria(trida);
        for (Map.Entry<String, String> atribut : predaneAtributy.entrySet()) {
            if (!atribut.getKey().equals(metadata.getIdentifierPropertyName())) {
                filtr(metadata, atribut.getKey(), atribut.getValue(), criteria);
            }
        }
        // Sorting ties on razeni by id keeps the starting order fixed when several rows share a
        // razeni value.
        criteria.addOrder(Order.asc("razeni")).addOrder(Order.asc(metadata.getIdentifierPropertyName()));
        // Copied into an ArrayList so rows can be removed and inserted.
        List seznam = new ArrayList(criteria.list());
        int puvodni = seznam.indexOf(presunuty);
        seznam.remove(presunuty);
        // Without _index, the row moves to the end.
        int index = parametry.get_index() == null ? seznam.size() : parametry.get_index().intValue();
        // _index je pozice vlozeni v seznamu pred presunem
        if (puvodni >= 0 && index > puvodni) {
            // Example: [A,B,C,D], moving A (from 0) to _index 3. After removal the list is
            // [B,C,D], the index becomes 2, and the result is [B,C,A,D].
            index--;
        }
        // The index is clamped into range: -2 becomes 0, and 10 becomes the list size.
        seznam.add(Math.max(0, Math.min(index, seznam.size())), presunuty);
        for (int i = 0; i < seznam.size(); i++) {
            // Renumbers every row of the group from 1, so the entity must have a razeni property;
            // the changes reach the database at the flush.
            metadata.setPropertyValue(seznam.get(i), "razeni", Integer.valueOf(i + 1));
        }
        getHibernateSession().flush();
        vysledek.putAll(zaznam(presunuty));
    }

    /**
     * Filtr kriteria klic=hodnota, ktery obecny filtr nezna. Vraci false, kdyz filtr zpracoval,
     * true pro obecny filtr (rovnost atributu).
     */
    protected boolean specialniFiltr(String klic, String hodnota, Criteria criteria) {
        // The default passes every key to the generic equality filter.
        return true;
    }

    /**
     * Doplni zaznam o atributy, ktere entita sama nema.
     */
    protected void doplnZaznam(Object objekt, Map<String, Object> zaznam) {
    }

    protected Map<String, Object> zaznam(Object objekt) {
        Map<String, Object> zaznam = new LinkedHashMap<String, Object>();
        // Hibernate.getClass unwraps a proxy to the real entity class, which is the one that has
        // metadata.
        ClassMetadata metadata = metadata(Hibernate.getClass(objekt));
        // The key goes first; properties follow in metadata order, and the LinkedHashMap keeps
        // that order in the XML.
        zaznam.put(metadata.getIdentifierPropertyName(), metadata.getIdentifier(objekt, session()));
        for (String vlastnost : metadata.getPropertyNames()) {
            Type typ = metadata.getPropertyType(vlastnost);
            if (typ.isCollectionType()) {
                // Collections such as Reference.referenceFotkas are left out, so building a record
                // never loads them.
                continue;
            }
            Object hodnota = metadata.getPropertyValue(objekt, vlastnost);
            if (typ.isEntityType()) {
                // For example, SnimekAnimace.typCinnosti becomes "id_typCinnosti" holding the
                // type's text key.
                zaznam.put("id_" + vlastnost, hodnota == null ? null : id(hodnota));
            } else {
                zaznam.put(vlastnost, hodnota);
            }
        }
        // Runs last, so a subclass can add to or overwrite the generated values.
        doplnZaznam(objekt, zaznam);
        return zaznam;
    }

    private void filtr(ClassMetadata metadata, String klic, String hodnota, Criteria criteria) {
        String vlastnost = vlastnost(metadata, klic);
        if (vlastnost != null) {
            Object h = hodnota(metadata, vlastnost, hodnota);
            // A null converted value means the property must be null. For example, "rok=" on a
            // number gives rok IS NULL, while an empty String property compares with "".
            criteria.add(h == null ? Restrictions.isNull(vlastnost) : Restrictions.eq(vlastnost, h));
        }
    }

    private Object nacti(Class trida, ClassMetadata metadata, Map<String, String> predaneAtributy) {
        String idNazev = metadata.getIdentifierPropertyName();
        // The key is taken from the attribute named after the identifier property and converted to
        // the key's type.
        return getHibernateSession().load(trida, (java.io.Serializable) hodnota(metadata, idNazev, predaneAtributy.get(idNazev)));
    }

    /** Vlastnost entity pro atribut zaznamu (id_x je asociace x), null u neznameho atributu. */
    private String vlastnost(ClassMetadata metadata, String atribut) {
        List<String> vlastnosti = Arrays.asList(metadata.getPropertyNames());
        // The key name, or a real property name, is used as it stands.
        if (atribut.equals(metadata.getIdentifierPropertyName()) || vlastnosti.contains(atribut)) {
            return atribut;
        }
        // "id_typCinnosti" maps to typCinnosti only if that property is an association; "id_rok"
        // gives null because rok is a plain value.
        if (atribut.startsWith("id_") && vlastnosti.contains(atribut.substring(3))
                && metadata.getPropertyType(atribut.substring(3)).isEntityType()) {
            return atribut.substring(3);
        }
        return null;
    }

    /** Textova hodnota prevedena na typ vlastnosti; u asociace odkaz na entitu s danym id. */
    private Object hodnota(ClassMetadata metadata, String vlastnost, String text) {
        Type typ = vlastnost.equals(metadata.getIdentifierPropertyName()) ? metadata.getIdentifierType() : metadata.getPropertyType(vlastnost);
        if (typ.isEntityType()) {
            // The text is converted to the target's key type, e.g. "12" to Integer 12 for a
            // ReferenceFotka. load then returns a reference to that entity without a query.
            Object id = preved(metadata(typ.getReturnedClass()).getIdentifierType().getReturnedClass(), text);
            return id == null ? null : getHibernateSession().load(typ.getReturnedClass(), (java.io.Serializable) id);
        }
        return preved(typ.getReturnedClass(), text);
    }

    private Object preved(Class typ, String text) {
        // Empty text means null for every type except String, which keeps "". Null text is always
        // null.
        if (text == null || (text.isEmpty() && typ != String.class)) {
            return null;
        }
        // Spring's shared converter turns "12" into 12 or "true" into true; text it cannot convert
        // throws, and the request ends with status -1.
        return DefaultConversionService.getSharedInstance().convert(text, typ);
    }

    private Object id(Object entita) {
        if (entita instanceof HibernateProxy) {
            // The lazy initializer holds the key, so a proxy's id is read without loading the
            // entity.
            return ((HibernateProxy) entita).getHibernateLazyInitializer().getIdentifier();
        }
        return metadata(entita.getClass()).getIdentifier(entita, session());
    }

    private ClassMetadata metadata(Class trida) {
        // Returns null for a class that is not a mapped entity.
        return getHibernateSession().getSessionFactory().getClassMetadata(trida);
    }

    private SharedSessionContractImplementor session() {
        // ClassMetadata's identifier methods need the internal session type, which Hibernate's
        // session implementation also implements.
        return (SharedSessionContractImplementor) getHibernateSession();
    }
}
