/*
 * Builds a menu with one parent and four typed child items, each type naming a page and a plug-in
 * action. It also builds a reference with photo, animation frame and type rows, once for the
 * class. Each test requests a page of the front controller as item code plus ".do", or
 * reference_ajax.do, and checks the returned HTML. The suffix k keeps this run's rows apart in a
 * shared database.
 */
package cz.renlerix.domy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import cz.brireno.alfaprojekt.data.Reference;
import cz.brireno.alfaprojekt.data.ReferenceFotka;
import cz.brireno.alfaprojekt.data.SnimekAnimace;
import cz.brireno.alfaprojekt.data.TypCinnosti;
import cz.brireno.alfaprojekt.data.TypProjektu;
import cz.brireno.alfaprojekt.data.TypStavby;
import cz.renlerix.test.Web;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** W1–W6, W17: menu pages of the front controller and their plug-ins. */
public class PrezentaceIT {

    static String k = "t" + System.nanoTime();

    /**
     * rodic null makes a top-level item; obsah marks whether the item has content of its own.
     */
    static PolozkaMenu polozka(String kod, String rodic, int razeni, boolean obsah, TypPolozkyMenu typ) {
        PolozkaMenu p = new PolozkaMenu();
        p.setKod(kod);
        p.setKodRodic(rodic);
        p.setRazeni(razeni);
        p.setIdJazyk("cz");
        p.setPopisek("Polozka " + kod);
        p.setObsah(obsah);
        p.setTypPolozkyMenu(typ);
        return p;
    }

    /**
     * The plug-in is stored as the class's fully qualified name, or null when there is none.
     */
    static TypPolozkyMenu typ(String id, String stranka, Class doplnek) {
        TypPolozkyMenu t = new TypPolozkyMenu();
        t.setId(id);
        t.setStranka(stranka);
        t.setDoplnek(doplnek == null ? null : doplnek.getName());
        return t;
    }

    @BeforeClass
    public static void menu() {
        Jazyk cz = new Jazyk();
        cz.setId("cz");
        cz.setNazev("čeština");
        TypPolozkyMenu cenik = typ("cenik_rd", "cenik_rd.jsp", CenikRdDoplnekAction.class);
        TypPolozkyMenu formular = typ("sjednat_prohlidku", "sjednat_prohlidku.jsp", FormulareDoplnekAction.class);
        TypPolozkyMenu uvod = typ("uvod", "uvod.jsp", UvodDoplnekAction.class);
        TypPolozkyMenu reference = typ("reference", "reference.jsp", ReferenceDoplnekAction.class);
        // The parent has order 900 and no content. Its children are ordered 1 to 4, so the price
        // list comes first.
        Web.uloz(cz, cenik, formular, uvod, reference,
                polozka(k, null, 900, false, null),
                polozka(k + "_cenik", k, 1, true, cenik),
                polozka(k + "_form", k, 2, true, formular),
                polozka(k + "_uvod", k, 3, true, uvod),
                polozka(k + "_ref", k, 4, true, reference));

        // projekt, cinnost and ref are static fields declared below. Static initialisers run when
        // the class is initialised, before JUnit calls menu(), so they already hold objects here.
        projekt.setId("tp" + k);
        projekt.setNazev("Projekt " + k);
        TypStavby stavba = new TypStavby();
        stavba.setId("ts" + k);
        stavba.setNazev("Stavba " + k);
        cinnost.setId("tc" + k);
        cinnost.setNazev("Cinnost " + k);
        cinnost.setRazeni(1);
        ref.setNazev("Reference " + k);
        ref.setRok(1901);
        ref.setTypProjektu(projekt);
        ref.setTypStavby(stavba);
        // The reference belongs to one activity type. The animation frame joins its photo with
        // that type, and the uvod page reads it back through that type.
        ref.setTypCinnostis(Collections.singleton(cinnost));
        ReferenceFotka fotka = new ReferenceFotka();
        fotka.setReference(ref);
        fotka.setRazeni(1);
        fotka.setNazevAnimace("anim" + k + ".jpg");
        SnimekAnimace snimek = new SnimekAnimace();
        snimek.setReferenceFotka(fotka);
        snimek.setTypCinnosti(cinnost);
        snimek.setRazeni(1);
        Web.uloz(projekt, stavba, cinnost, ref, fotka, snimek);
    }

    /**
     * Kept static because the tests use their ids and names; ref's id is the one set when menu()
     * saved it.
     */
    static TypProjektu projekt = new TypProjektu();
    static TypCinnosti cinnost = new TypCinnosti();
    static Reference ref = new Reference();

    @Test
    public void uvodShowsAnimationFramesWithTheirTypeAndReference() throws Exception {
        String stranka = Web.get(k + "_uvod.do");
        // The frame must appear as the activity name, a colon, and an image under dbimg/obrazky
        // with the animation's file name.
        assertTrue(stranka, stranka.contains("Cinnost " + k + ": <img src=\"dbimg/obrazky/anim" + k + ".jpg\""));
    }

    @Test
    public void referenceFilterFormOffersYearsAndTypes() throws Exception {
        String stranka = Web.get(k + "_ref.do");
        // (?s) lets .* cross line breaks. rok_min must start with 1 and rok_max must be any
        // four-digit year.
        assertTrue(stranka, stranka.matches("(?s).*name=\"rok_min\" value=\"1[0-9]{3}\".*name=\"rok_max\" value=\"[0-9]{4}\".*"));
        assertTrue(stranka, stranka.contains("<option value=\"tp" + k + "\">Projekt " + k + "</option>"));
        assertTrue(stranka, stranka.contains("<option value=\"ts" + k + "\">Stavba " + k + "</option>"));
        assertTrue(stranka, stranka.contains("<option value=\"tc" + k + "\">Cinnost " + k + "</option>"));
    }

    @Test
    public void referenceListingFiltersPagesAndShowsDetail() throws Exception {
        // Year range 1900–1902 plus project and activity type match the fixture reference, from
        // 1901, on a single page. An unknown project type must hide it, sluzby=ano must render the
        // services block, and detail=0 must render the container without a heading.
        String vypis = Web.get("reference_ajax.do?rok_min=1900&rok_max=1902&typ_projektu=tp" + k + "&typ_cinnosti=tc" + k + "&stranka=0");
        assertTrue(vypis, vypis.contains("Reference " + k + " (1901)"));
        assertTrue(vypis, vypis.contains("Stran: 1"));
        assertFalse(Web.get("reference_ajax.do?typ_projektu=jiny" + k).contains("Reference " + k));
        assertTrue(Web.get("reference_ajax.do?sluzby=ano&typ_stavby=ts" + k).contains("id=\"sluzby\""));
        assertTrue(Web.get("reference_ajax.do?detail=" + ref.getId()).contains("<h2>Reference " + k + "</h2>"));
        String neznama = Web.get("reference_ajax.do?detail=0");
        assertTrue(neznama, neznama.contains("id=\"reference\"") && !neznama.contains("<h2>"));
    }

    @Test
    public void referenceListingWithoutPageShowsTheFirstPageOfTheConfiguredSize() throws Exception {
        // Eleven references under a new project type, with no page parameter, give the first page
        // of ten and "Stran: 2", since 11 rows at 10 per page make two pages.
        TypProjektu jiny = new TypProjektu();
        jiny.setId("tq" + k);
        jiny.setNazev("Jiný " + k);
        Web.uloz(jiny);
        for (int i = 0; i < 11; i++) {
            Reference r = new Reference();
            r.setNazev("Strana " + k);
            r.setRok(1950 + i);
            r.setTypProjektu(jiny);
            ReferenceFotka f = new ReferenceFotka();
            f.setReference(r);
            f.setRazeni(1);
            Web.uloz(r, f);
        }
        String vypis = Web.get("reference_ajax.do?typ_projektu=tq" + k);
        assertTrue(vypis, vypis.contains("Stran: 2"));
        // With -1, split keeps a trailing empty piece, so the piece count minus one equals the
        // number of occurrences.
        assertEquals(vypis, 10, vypis.split("Strana " + k, -1).length - 1);
    }

    @Test
    public void menuPageShowsItsLevelsAndTheFirstItemWithContent() throws Exception {
        // The parent label must appear in bold. Its first child with content, the price list at
        // order 1, must appear as the heading together with that plug-in's block, and the sibling
        // form item as a link.
        String stranka = Web.get(k + ".do");
        assertTrue(stranka, stranka.contains("<b>Polozka " + k + "</b>"));
        assertTrue(stranka, stranka.contains("<h1>Polozka " + k + "_cenik</h1>"));
        assertTrue(stranka, stranka.contains("href=\"" + k + "_form.do\""));
        assertTrue(stranka, stranka.contains("id=\"cenik\""));
    }

    @Test
    public void cenikListsFamilyHousesOfTheLanguage() throws Exception {
        // A new Jazyk with only the id refers to the language row stored in @BeforeClass.
        Jazyk cz = new Jazyk();
        cz.setId("cz");
        Rd rd = new Rd();
        rd.setCisloBytu("RD-" + k);
        rd.setCenaSDph(4200000d);
        RdJaz rdJaz = new RdJaz();
        rdJaz.setRd(rd);
        rdJaz.setJazyk(cz);
        Rd bezJazyka = new Rd();
        bezJazyka.setCisloBytu("RDX-" + k);
        Web.uloz(rd, rdJaz, bezJazyka);
        String stranka = Web.get(k + "_cenik.do");
        // The family house with a cz translation must be listed, and the one without any
        // translation must not.
        assertTrue(stranka, stranka.contains("RD-" + k));
        assertFalse(stranka, stranka.contains("RDX-" + k));
    }

    @Test
    public void sjednatProhlidkuValidatesThenMails() throws Exception {
        // Posted while no SMTP server listens; the page must show an error and keep the entered
        // phone number.
        String chyba = Web.post(k + "_form.do", "id_formulare", "sjednat_prohlidku", "day", "pondělí",
                "time", "10", "name", "Jméno", "telefon", "777123456", "email", "a@b.cz", "message", "m");
        assertTrue(chyba, chyba.contains("class=\"chyba\""));
        assertTrue(chyba, chyba.contains("value=\"777123456\""));

        GreenMail smtp = new GreenMail(new ServerSetup(25, null, "smtp"));
        smtp.start();
        try {
            String ok = Web.post(k + "_form.do", "id_formulare", "sjednat_prohlidku", "day", "pondělí",
                    "time", "10", "name", "Jan Novák", "telefon", "777123456", "email", "a@b.cz", "message", "m");
            assertTrue(ok, ok.contains("class=\"oznameni\""));
            assertFalse(ok, ok.contains("class=\"chyba\""));
            assertEquals(1, smtp.getReceivedMessages().length);
            // Only the unaccented start of the name is matched, so the check holds however the
            // body encodes accented letters.
            assertTrue(GreenMailUtil.getBody(smtp.getReceivedMessages()[0]).contains("Jan Nov"));
        } finally {
            smtp.stop();
        }
    }

    @Test
    public void testActionAnswers() throws Exception {
        // test.do must answer with status 200.
        assertEquals(200, Web.status("test.do"));
    }
}
