package cz.brireno.smartclient.service;

import cz.brireno.alfaprojekt.data.SnimekAnimace;
import cz.brireno.smartclient.mvc.SmartClientRequest;

import java.util.Map;

/**
 * Snimek animace: zaznam nese i obrazek animace sve fotky (nazevAnimace), ktery zobrazuje AdminAnimace.
 */
public class ScDataSnimekAnimaceService extends ScDataService {

    /**
     * Snimek z fotky pretazene do zalozky prijde bez razeni; dostane razeni za poslednim snimkem
     * sveho typu cinnosti, aby ho AdminAnimace (razeni vzestupne) i reorder radily na stejne misto.
     */
    @Override
    public void add(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        if (predaneAtributy.get("razeni") == null) {
            Number posledni = (Number) getHibernateSession().createQuery("select max(snimekAnimace.razeni) from SnimekAnimace snimekAnimace where snimekAnimace.typCinnosti.id = :typCinnosti")
                    .setParameter("typCinnosti", predaneAtributy.get("id_typCinnosti")).uniqueResult();
            predaneAtributy.put("razeni", String.valueOf(posledni == null ? 1 : posledni.intValue() + 1));
        }
        super.add(parametry, predaneAtributy, vysledek, cesta);
    }

    @Override
    protected void doplnZaznam(Object objekt, Map<String, Object> zaznam) {
        SnimekAnimace snimekAnimace = (SnimekAnimace) objekt;
        if (snimekAnimace.getReferenceFotka() != null) {
            zaznam.put("nazevAnimace", snimekAnimace.getReferenceFotka().getNazevAnimace());
        }
    }
}
