package cz.renlerix.domy.www;

import java.util.List;

import org.hibernate.Session;

/**
 * Delegate pro lokality a jazyky prezentace.
 */
public class LokalitaDelegate {

    /**
     * Prvni jazyk prezentace (podle id), vychozi jazyk.
     */
    public static String getPrvniJazyk(Session hsess) {
        List jazyky = hsess.createQuery("select jazyk.id from Jazyk jazyk order by jazyk.id")
                .setMaxResults(1).list();
        return jazyky.isEmpty() ? null : (String) jazyky.get(0);
    }
}
