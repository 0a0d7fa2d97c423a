package cz.brireno.smartclient.service;

import cz.brireno.alfaprojekt.data.SnimekAnimace;

import java.util.Map;

/**
 * Snimek animace: zaznam nese i obrazek animace sve fotky (nazevAnimace), ktery zobrazuje AdminAnimace.
 */
public class ScDataSnimekAnimaceService extends ScDataService {

    @Override
    protected void doplnZaznam(Object objekt, Map<String, Object> zaznam) {
        SnimekAnimace snimekAnimace = (SnimekAnimace) objekt;
        if (snimekAnimace.getReferenceFotka() != null) {
            zaznam.put("nazevAnimace", snimekAnimace.getReferenceFotka().getNazevAnimace());
        }
    }
}
