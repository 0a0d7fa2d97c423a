/*
 * Checks that an Objekt with one select item and one text item gets filters for the select alone,
 * keyed by its code and built from its value;label list in the order given.
 */
package cz.renlerix.elementy;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class ObjektFiltryTest {

    @Test
    public void selectItemsGiveTheirFilterInOrder() {
        Objekt objekt = new Objekt("mesto", "Mesto");
        PolozkaObjektu select = new PolozkaObjektu();
        select.setKod("kraj");
        select.setTypFormular("select");
        select.setHodnoty("1;Praha;2;Brno");
        PolozkaObjektu text = new PolozkaObjektu();
        text.setKod("nazev");
        text.setTypFormular("text");
        objekt.getPolozkaObjektus().add(select);
        objekt.getPolozkaObjektus().add(text);

        Map filtry = objekt.getFiltry();
        // The text item adds no entry, so only the select's code is a key.
        assertEquals(1, filtry.size());
        // The labels become keys in input order, so 1;Praha;2;Brno gives Praha then Brno, and each
        // label maps to the number before it, with Brno giving "2".
        assertEquals("[Praha, Brno]", ((Map) filtry.get("kraj")).keySet().toString());
        assertEquals("2", ((Map) filtry.get("kraj")).get("Brno"));
    }
}
