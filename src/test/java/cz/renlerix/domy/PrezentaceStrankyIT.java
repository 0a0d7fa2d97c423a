/*
 * Seeds one shared fixture and then checks the pages that the running application serves for it,
 * asserting on the HTML or XML text that Web.get returns. The fixture is built once by the
 * @BeforeClass method: a language, a locality state, three localities, a menu hub with five child
 * items of four page types, two viewpoints and three estates. Every seeded name ends in the suffix
 * k, built from a nanoTime value, so the assertions only match rows from this run even when the
 * database holds older data. Tests that need their own rows, such as the property table, floors,
 * row houses and object rows, store them first and then request the page.
 */
package cz.renlerix.domy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.brireno.rs.data.Estate;
import cz.brireno.rs.data.ObsahTabulkaNemovitosti;
import cz.renlerix.elementy.Objekt;
import cz.renlerix.elementy.PolozkaObjektu;
import cz.renlerix.elementy.www.ObjektDelegate;
import cz.renlerix.test.Web;
import cz.renlerix.util.HibernateUtil;

import java.util.Date;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/** W8-W10 through a menu page, W11-W15 (annotations, localities, panorama, estates, XML lists). */
public class PrezentaceStrankyIT {

    /**
     * n is this run's unique number. It is the project id of locality A and of every estate, and
     * the base of the estates' hid values, so pages that join estates to localities by project
     * link them to locality A.
     */
    static long n = System.nanoTime();
    static String k = "p" + n;
    static Lokalita lokalita;
    static Estate e1, e2, e3;

    /**
     * Stores a locality whose publication starts dnu days from now, with its Czech name suffixed
     * by k, and returns it. The 86400000L literal makes the multiplication long. For example, dnu
     * = -2 gives a locality published two days ago, and dnu = 2 gives one not yet published.
     */
    static Lokalita lokalita(TypStavuLokality stav, int dnu, String nazev, Long projekt) {
        Lokalita l = new Lokalita();
        l.setTypStavuLokality(stav);
        l.setZverejneniOd(new Date(System.currentTimeMillis() + dnu * 86400000L));
        l.setIdProjektBw(projekt);
        Web.uloz(l, new LokalitaJaz(null, new Jazyk("cz", "čeština"), l, nazev + k));
        return l;
    }

    /**
     * Builds an estate with commission status 2 in project n but does not save it; the caller
     * stores all three together. The table test expects this status to show on the page as
     * "volné".
     */
    static Estate estate(int hid, long dispozice, String titulek) {
        Estate e = new Estate();
        e.setHid(hid);
        e.setTitle(titulek + k);
        e.setIdProjektu(n);
        e.setDispositionLong(dispozice);
        e.setStatusOfCommissionLong(2L);
        return e;
    }

    @BeforeClass
    public static void data() {
        TypStavuLokality stav = new TypStavuLokality();
        stav.setId(k);
        Web.uloz(new Jazyk("cz", "čeština"), stav);
        // The three localities differ in one way each, and the localities test relies on all
        // three. A is published, has the state and has project n. B has the state but is only
        // published in two days. C is published but has no state.
        lokalita = lokalita(stav, -2, "Lokalita A ", n);
        lokalita(stav, 2, "Lokalita B ", null);
        lokalita(null, -2, "Lokalita C ", null);
        TypPolozkyMenu anotace = PrezentaceIT.typ("seznam_anotaci", "seznam_anotaci.jsp", null);
        TypPolozkyMenu panorama = PrezentaceIT.typ("panorama", "panorama.jsp", null);
        TypPolozkyMenu cenik = PrezentaceIT.typ("cenik", "cenik.jsp", null);
        TypPolozkyMenu lokality = PrezentaceIT.typ("lokality", "lokality.jsp", null);
        // The hub item k, with order 901 and no page type, is tied to locality A. Pages link back
        // to it, and localities link to its page. Its children _a to _lok are ordered 1 to 5, and
        // only _a and _b share the annotation-list type.
        PolozkaMenu rozcestnik = PrezentaceIT.polozka(k, null, 901, false, null);
        rozcestnik.setLokalita(lokalita);
        PolozkaMenu b = PrezentaceIT.polozka(k + "_b", k, 2, true, anotace);
        b.setAnotaceText("Anotace B " + k);
        Web.uloz(anotace, panorama, cenik, lokality, rozcestnik, b,
                PrezentaceIT.polozka(k + "_a", k, 1, true, anotace),
                PrezentaceIT.polozka(k + "_pan", k, 3, true, panorama),
                PrezentaceIT.polozka(k + "_cenik", k, 4, true, cenik),
                PrezentaceIT.polozka(k + "_lok", k, 5, true, lokality),
                new Stanoviste(k + "a", lokalita, null, null, null, null, 12, null, null),
                new Stanoviste(k + "b", lokalita, null, null, null, null, 24, null, null));
        // Taking n modulo 10^9 makes hid fit an int. The three estates get consecutive hids and
        // dispositions 3, 4 and 5. Only e3 gets real-estate type 2, so the table test can pick it
        // out with typNemovitosti=2.
        int hid = (int) (n % 1000000000);
        e1 = estate(hid, 3, "Byt A ");
        e2 = estate(hid + 1, 4, "Byt B ");
        e3 = estate(hid + 2, 5, "Dům C ");
        e3.setTypeOfRealEstateLong(2L);
        Web.uloz(e1, e2, e3);
    }

    /**
     * The text after the id="anotace" marker must hold _b's link followed by its annotation. It
     * must not hold the panorama item, which is a sibling of another type. The page must also link
     * back to the hub k.
     */
    @Test
    public void seznamAnotaciUkazeSourozenceSAnotaciARozcestnik() throws Exception {
        String stranka = Web.get(k + "_a.do?jazyk=cz");
        String seznam = stranka.substring(stranka.indexOf("id=\"anotace\""));
        assertTrue(stranka, seznam.contains("<a href=\"" + k + "_b.do\">Polozka " + k + "_b</a> Anotace B " + k));
        assertFalse(stranka, seznam.contains("_pan.do"));
        assertTrue(stranka, stranka.contains("<p id=\"rozcestnik\"><a href=\"" + k + ".do\">"));
    }

    @Test
    public void lokalityBezNezverejnych() throws Exception {
        // An unknown oblast value does not hide anything. With the state filter, published
        // locality A is shown linked to the hub page, while B, published only in two days, is left
        // out. nezverejnene=ano brings B in. Without the state filter, C, which has no state, also
        // appears.
        String stranka = Web.get(k + "_lok.do?jazyk=cz&oblast=neznama&typ_stavu=" + k);
        assertTrue(stranka, stranka.contains("<a href=\"" + k + ".do\">Lokalita A " + k + "</a>"));
        assertFalse(stranka, stranka.contains("Lokalita B " + k));
        assertTrue(Web.get(k + "_lok.do?typ_stavu=" + k + "&nezverejnene=ano").contains("Lokalita B " + k));
        assertTrue(Web.get(k + "_lok.do?jazyk=cz").contains("Lokalita C " + k));
    }

    @Test
    public void panoramaVybraneStanovisteAPrvniFormat() throws Exception {
        // An unknown format value falls back to the format named "standard". The viewpoint k+"b"
        // is chosen by its code and reported with its 24 frames. The page also links to sibling
        // items of other types.
        String stranka = Web.get(k + "_pan.do?jazyk=cz&format=neznamy&stanoviste=" + k + "b");
        assertTrue(stranka, stranka.contains("stanoviště " + k + "b (2), formát standard, snímků 24"));
        assertTrue(stranka, stranka.contains("href=\"" + k + "_a.do\"") && stranka.contains("href=\"" + k + "_cenik.do\""));
    }

    @Test
    public void tabulkaNemovitostiFiltrujeTypProstoru() throws Exception {
        // The table is tied to locality A, and its JSON definition lists the title and status
        // columns. With typProstor=3 only e1, with disposition 3, is shown, and its status is
        // rendered as "volné". With typNemovitosti=2 only e3 is shown. A non-numeric table id
        // gives a page without a table.
        ObsahTabulkaNemovitosti tabulka = new ObsahTabulkaNemovitosti();
        tabulka.setLokalita(lokalita);
        tabulka.setDefiniceTabulky("{\"sloupce\":[{\"nazev\":\"title\",\"napis\":\"Název\"},"
                + "{\"nazev\":\"statusOfCommissionLong\",\"napis\":\"Stav\"}]}");
        Web.uloz(tabulka);
        String stranka = Web.get("tabulka_nemovitosti.do?jazyk=cz&typProstor=3&idTabulky=" + tabulka.getId());
        assertTrue(stranka, stranka.contains("Byt A " + k) && stranka.contains("volné"));
        assertFalse(stranka, stranka.contains("Byt B " + k));
        stranka = Web.get("tabulka_nemovitosti.do?jazyk=cz&typNemovitosti=2&idTabulky=" + tabulka.getId());
        assertTrue(stranka, stranka.contains("Dům C " + k) && !stranka.contains("Byt A " + k));
        assertFalse(Web.get("tabulka_nemovitosti.do?idTabulky=x").contains("<table"));
    }

    @Test
    public void porovnavaneNemovitosti() throws Exception {
        // The remembered list survives between requests, so it is cleared first to make the count
        // start at zero. Remembering e1, e2 and the non-numeric hid x gives a count of 2, so x is
        // ignored. The names response holds a removal call for e2 and e1's title. After e2 is
        // removed, the comparison page shows only e1 with locality A, found through project n.
        // akce=odstranit on the page itself removes e1.
        String tool = "porovnavane_nemovitosti_tool.do?akce=";
        assertEquals("ok", Web.get(tool + "odstranitvse"));
        Web.get(tool + "zapamatovat&hid=" + e1.getHid());
        Web.get(tool + "zapamatovat&hid=" + e2.getHid());
        Web.get(tool + "zapamatovat&hid=x");
        assertEquals("2", Web.get(tool + "pocet"));
        String nazvy = Web.get(tool + "nazvy");
        assertTrue(nazvy, nazvy.contains("odebratSeznam(" + e2.getHid() + ");") && nazvy.contains("Byt A " + k));
        assertEquals("ok", Web.get(tool + "odstranit&hid=" + e2.getHid()));
        String stranka = Web.get("porovnavane_nemovitosti.do?jazyk=cz");
        assertTrue(stranka, stranka.contains("Byt A " + k) && stranka.contains("Lokalita A " + k));
        assertFalse(stranka, stranka.contains("Byt B " + k));
        assertFalse(Web.get("porovnavane_nemovitosti.do?akce=odstranit&hid=" + e1.getHid()).contains("Byt A " + k));
    }

    @Test
    public void podlaziDomuJakoXml() throws Exception {
        // P1 has a floor type ordered 2 and P2 one ordered 1. The XML must start with a
        // declaration and list P2 before P1, so floors follow their type's order rather than
        // insertion. A non-numeric house id returns an empty body.
        Dum dum = new Dum();
        dum.setLokalita(lokalita);
        TypPodlazi horni = new TypPodlazi();
        horni.setRazeni(2);
        TypPodlazi dolni = new TypPodlazi();
        dolni.setRazeni(1);
        Podlazi p1 = new Podlazi();
        p1.setDum(dum);
        p1.setTypPodlazi(horni);
        p1.setSymbol("P1" + k);
        Podlazi p2 = new Podlazi();
        p2.setDum(dum);
        p2.setTypPodlazi(dolni);
        p2.setSymbol("P2" + k);
        Web.uloz(dum, horni, dolni, p1, p2);
        String xml = Web.get("podlazi_xml.do?dum=" + dum.getId());
        assertTrue(xml, xml.startsWith("<?xml") && xml.indexOf("P2" + k) > 0 && xml.indexOf("P2" + k) < xml.indexOf("P1" + k));
        assertEquals("", Web.get("podlazi_xml.do?dum=x"));
    }

    @Test
    public void rdProjektuJakoXml() throws Exception {
        // rd_xml, with the locality id as projekt, must return the row house's number as the
        // cisloBytu attribute and its Czech description as a popis element. Without parameters the
        // body is empty.
        Rd rd = new Rd();
        rd.setLokalita(lokalita);
        rd.setCisloBytu("RD-" + k);
        RdJaz rdJaz = new RdJaz();
        rdJaz.setRd(rd);
        rdJaz.setJazyk(new Jazyk("cz", "čeština"));
        rdJaz.setPopis("Popis " + k);
        Web.uloz(rd, rdJaz);
        String xml = Web.get("rd_xml.do?jazyk=cz&projekt=" + lokalita.getId());
        assertTrue(xml, xml.contains("cisloBytu=\"RD-" + k + "\"") && xml.contains("<popis>Popis " + k + "</popis>"));
        assertEquals("", Web.get("rd_xml.do"));
    }

    @Test
    public void radkyObjektuJakoXml() throws Exception {
        // The object type has one varchar column, nazev. Its table objekt_x+n is created by
        // SqlCreateObjekt, and rows A, B and C are inserted in a committed transaction so the
        // application can read them. pocet=2 with descending order gives C before B and leaves out
        // A. The condition nazev=A returns A alone. An unknown object id yields no objekt element.
        Objekt objekt = new Objekt("x" + n, "Objekt " + k);
        PolozkaObjektu nazev = new PolozkaObjektu(null, objekt);
        nazev.setKod("nazev");
        nazev.setTypDatabaze("varchar");
        objekt.getPolozkaObjektus().add(nazev);
        Web.uloz(objekt, nazev);
        Session s = HibernateUtil.getSessionFactory().openSession();
        s.beginTransaction();
        s.createNativeQuery(new ObjektDelegate().SqlCreateObjekt(objekt)).executeUpdate();
        for (String hodnota : new String[] {"A", "B", "C"}) {
            s.createNativeQuery("insert into objekt_x" + n + " (id_objekt, nazev) values (:o, :n)")
                    .setParameter("o", objekt.getId()).setParameter("n", hodnota).executeUpdate();
        }
        s.getTransaction().commit();
        s.close();
        String url = "vypis_objektu_xml.do?id_objekt=x" + n;
        String xml = Web.get(url + "&pocet=2&razeni=nazev%20desc");
        assertTrue(xml, xml.indexOf("<nazev>C</nazev>") > 0 && xml.indexOf("<nazev>C</nazev>") < xml.indexOf("<nazev>B</nazev>"));
        assertFalse(xml, xml.contains("<nazev>A</nazev>"));
        xml = Web.get(url + "&podminka=nazev%3DA");
        assertTrue(xml, xml.contains("<nazev>A</nazev>") && !xml.contains("<nazev>B</nazev>"));
        assertFalse(Web.get("vypis_objektu_xml.do?id_objekt=neni").contains("<objekt "));
    }
}
