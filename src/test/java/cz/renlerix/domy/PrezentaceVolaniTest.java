/*
 * Calls StrankaNalezenychSQL and NemovitostiDelegate directly, without the web layer, on one
 * Hibernate session per test. otevri opens the session and a transaction before each test, and
 * zavri rolls back and closes them afterwards. Rows saved and flushed in a test are therefore
 * visible to its queries but are never committed. n comes from nanoTime per test instance and
 * keeps project ids and hid values apart from existing data.
 */
package cz.renlerix.domy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.brireno.rs.data.Estate;
import cz.renlerix.domy.action.StrankaNalezenychSQL;
import cz.renlerix.domy.www.NemovitostiDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** P2 StrankaNalezenychSQL, P7 NemovitostiDelegate.nactiDeveloperskeProjekty (both forms). */
public class PrezentaceVolaniTest {

    long n = System.nanoTime();
    Session s;

    @Before
    public void otevri() {
        s = HibernateUtil.getSessionFactory().openSession();
        s.beginTransaction();
    }

    @After
    public void zavri() {
        s.getTransaction().rollback();
        s.close();
    }

    /**
     * Saves a locality with the given project id and a publication start dnu days from now. When
     * stav is given, the state is merged rather than saved, so an id that already exists is
     * reused. The third test passes "aktualni" twice and depends on this.
     */
    Lokalita lokalita(Long projekt, int dnu, String stav) {
        Lokalita l = new Lokalita();
        l.setIdProjektBw(projekt);
        l.setZverejneniOd(new Date(System.currentTimeMillis() + dnu * 86400000L));
        if (stav != null) {
            TypStavuLokality t = new TypStavuLokality();
            t.setId(stav);
            l.setTypStavuLokality((TypStavuLokality) s.merge(t));
        }
        s.save(l);
        return l;
    }

    @Test
    public void strankaNalezenychSQL() {
        Lokalita l = lokalita(null, 0, null);
        for (String cislo : new String[] {"C", "A", "B"}) {
            Rd rd = new Rd();
            rd.setLokalita(l);
            rd.setCisloBytu(cislo);
            s.save(rd);
        }
        // The flush is needed because the native SQL in StrankaNalezenychSQL only sees rows
        // already written. Both numeric arguments are 2. Ordered A, B, C, the 3 rows make 2 pages
        // of two, and the second page starts with C.
        s.flush();
        String kde = " from rd rd where rd.id_lokalita = " + l.getId();
        StrankaNalezenychSQL sn = new StrankaNalezenychSQL(s, "select {rd.*}" + kde + " order by rd.cislo_bytu",
                "select count(*)" + kde, 2, 2, Rd.class);
        assertEquals(3, sn.getCelkemNalezenych());
        assertEquals(2, sn.getPocetStranek());
        assertEquals("C", ((Rd) sn.getSeznam().get(0)).getCisloBytu());
    }

    @Test
    public void developerskeProjektyPodleTypuNemovitosti() {
        // byty is listed because a visible type-1 estate has project n. skryte is left out because
        // its only estate, project n+1, is hidden.
        Lokalita byty = lokalita(n, 0, null);
        Lokalita skryte = lokalita(n + 1, 0, null);
        Estate e = new Estate();
        e.setHid((int) (n % 1000000000));
        e.setIdProjektu(n);
        e.setTypeOfRealEstateLong(1L);
        Estate skryta = new Estate();
        skryta.setHid(e.getHid() + 1);
        skryta.setIdProjektu(n + 1);
        skryta.setTypeOfRealEstateLong(1L);
        skryta.setSkryte(true);
        s.save(e);
        s.save(skryta);
        s.flush();
        List projekty = new NemovitostiDelegate().nactiDeveloperskeProjekty(Collections.singletonMap("byty", "true"), s);
        assertTrue(projekty.contains(byty));
        assertFalse(projekty.contains(skryte));

        // "ostatni" takes type 3 and leaves out the commercial type 4
        Lokalita ostatni = lokalita(n + 2, 0, null);
        Lokalita komercni = lokalita(n + 3, 0, null);
        for (long typ = 3; typ <= 4; typ++) {
            Estate o = new Estate();
            o.setHid(e.getHid() + (int) typ);
            // Type 3 goes to project n+2 (ostatni) and type 4 to project n+3 (komercni). Their
            // hids continue at hid+3 and hid+4, after the first two estates.
            o.setIdProjektu(n + typ - 1);
            o.setTypeOfRealEstateLong(typ);
            s.save(o);
        }
        s.flush();
        projekty = new NemovitostiDelegate().nactiDeveloperskeProjekty(Collections.singletonMap("ostatni", "true"), s);
        assertTrue(projekty.contains(ostatni));
        assertFalse(projekty.contains(komercni));

        // no visible estate: no project
        s.createQuery("update Estate set skryte = true").executeUpdate();
        assertTrue(new NemovitostiDelegate().nactiDeveloperskeProjekty(Collections.singletonMap("byty", "true"), s).isEmpty());
    }

    @Test
    public void developerskeProjektyZverejneneAktualni() {
        // The no-argument form must list a locality in state "aktualni" published yesterday. It
        // must not list one with another state or one published only tomorrow.
        Lokalita aktualni = lokalita(null, -1, "aktualni");
        Lokalita jinyStav = lokalita(null, -1, "jiny" + n);
        Lokalita budouci = lokalita(null, 1, "aktualni");
        List projekty = new NemovitostiDelegate().nactiDeveloperskeProjekty(s);
        assertTrue(projekty.contains(aktualni));
        assertFalse(projekty.contains(jinyStav) || projekty.contains(budouci));
    }
}
