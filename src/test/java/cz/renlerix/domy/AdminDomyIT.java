/*
 * Drives admin pages of the running application over HTTP through Web. It covers the gallery tree
 * and its actions, upload, reordering and deletion of teasers under a menu item, and block
 * listings of flats and family houses. Fixtures are stored with Web.uloz, and each name carries
 * the run suffix k, so assertions match only this run's rows in a shared database. najdi pulls ids
 * out of the returned HTML.
 */
package cz.renlerix.domy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.renlerix.test.Web;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** A2 galleries, A3 teasers of a menu item, A4 flats and family houses of a block. */
public class AdminDomyIT {

    static String k = "t" + System.nanoTime();
    static Jazyk cz = new Jazyk();

    @BeforeClass
    public static void jazyk() {
        cz.setId("cz");
        cz.setNazev("čeština");
        Web.uloz(cz);
    }

    /**
     * Returns group 1 of the first match. When nothing matches, the assertion fails and its
     * message is the whole page.
     */
    static String najdi(String regex, String s) {
        Matcher m = Pattern.compile(regex).matcher(s);
        assertTrue(s, m.find());
        return m.group(1);
    }

    @Test
    public void galleryTreeNewEditSaveDelete() throws Exception {
        Fotogalerie g = new Fotogalerie();
        g.setNazev("G1" + k);
        SkupinaFotogalerie s = new SkupinaFotogalerie();
        s.setFotogalerie(g);
        s.setRazeni(1);
        SkupinaFotogalerieJaz sj = new SkupinaFotogalerieJaz();
        sj.setSkupinaFotogalerie(s);
        sj.setJazyk(cz);
        sj.setNazev("S" + k);
        Web.uloz(g, s, sj);
        String o = "admin_fotogalerie.do";
        String str = Web.get(o + "?jazyk=cz");
        assertTrue(str, str.contains(">G1" + k + "<") && str.contains(">S" + k + " (1)<"));
        str = Web.get(o + "?akce=smazat_polozku&id=" + g.getId());
        assertTrue(str, str.contains("Fotogalerii nelze smazat, obsahuje skupiny"));
        // The name is empty, so validation must fail while the form keeps the entered x1 of 800.
        str = Web.post(o, "akce", "zapsat_novou_polozku", "nazev", "", "x1", "800");
        assertTrue(str, str.contains("Název je povinný údaj.") && str.contains("value=\"800\""));
        str = Web.post(o, "akce", "zapsat_novou_polozku", "nazev", "G2" + k, "x1", "800");
        // The new gallery's id is read from the bold link that precedes its name in the returned
        // tree.
        String id = najdi("id=(\\d+)\" style=\"font-weight: bold;\">G2" + k, str);
        str = Web.get(o + "?akce=editace_polozky&id=" + id);
        assertTrue(str, str.contains("value=\"G2" + k + "\""));
        str = Web.post(o, "akce", "zapsat_polozku", "id", id, "nazev", "G3" + k);
        assertTrue(str, str.contains(">G3" + k + "<"));
        str = Web.get(o + "?akce=smazat_polozku&id=" + id);
        assertFalse(str, str.contains("G3" + k));
        str = Web.get(o + "?akce=smazat_polozku&id=" + id);
        assertTrue(str, str.contains("Vybraná položka neexistuje."));
    }

    /**
     * Builds a multipart body by hand with boundary "hranice", CRLF line ends and a closing
     * "--hranice--". The parts are the menu item code k, the width and a file whose content is the
     * three bytes "PNG". Returns the page the upload action answers with.
     */
    static String nahraj(String soubor, String sirka) throws Exception {
        String h = "--hranice\r\nContent-Disposition: form-data; name=\"";
        String telo = h + "polozkaMenuKod\"\r\n\r\n" + k + "\r\n" + h + "sirka\"\r\n\r\n" + sirka + "\r\n"
                + h + "souborFile\"; filename=\"" + soubor + "\"\r\nContent-Type: image/png\r\n\r\nPNG\r\n--hranice--\r\n";
        HttpURLConnection c = (HttpURLConnection) new URL(Web.URL
                + "admin_upoutavka.do?akce=zapsat_novou_polozku").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=hranice");
        try (OutputStream out = c.getOutputStream()) {
            out.write(telo.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so every upload, including the rejected
        // width, must come back with a success status.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void teasersAreAddedMovedAndDeleted() throws Exception {
        PolozkaMenu p = new PolozkaMenu();
        p.setKod(k);
        p.setIdJazyk("cz");
        Web.uloz(p);
        // A width that isn't an integer must be refused with its validation message.
        String chyba = nahraj("x.png", "široká");
        assertTrue(chyba, chyba.contains("Šířka musí být celé číslo."));
        nahraj("a.png", "100");
        String s = nahraj("b.png", "100");
        // The stored name carries a number after the uploaded base name, e.g. "a_17.png" becomes
        // "dbimg/a_17.png". Stripping every non-digit from "dbimg/b_17.png" gives 17, the teaser
        // id used in the move and delete URLs.
        String a = "dbimg/a_" + najdi("a_(\\d+)\\.png", s) + ".png", b = "dbimg/b_" + najdi("b_(\\d+)\\.png", s) + ".png";
        assertTrue(s, s.indexOf(a) < s.indexOf(b));
        // The picture is served while the teaser exists and returns 404 once the teaser is
        // deleted.
        assertEquals(200, Web.status(b));
        String pb = "admin_upoutavka.do?polozkaMenuKod=" + k + "&id=" + b.replaceAll("\\D", "");
        s = Web.get(pb + "&akce=posun_nahoru");
        assertTrue(s, s.indexOf(b) < s.indexOf(a));
        s = Web.get(pb + "&akce=posun_dolu");
        assertTrue(s, s.indexOf(a) < s.indexOf(b));
        s = Web.get(pb + "&akce=smazat_polozku");
        assertFalse(s, s.contains(b));
        assertEquals(404, Web.status(b));
        // Deletes the remaining teaser so the menu item is left without them.
        Web.get("admin_upoutavka.do?akce=smazat_polozku&polozkaMenuKod=" + k + "&id=" + a.replaceAll("\\D", ""));
    }

    @Test
    public void blockListsFlatsOfHouseAndFamilyHousesOfProject() throws Exception {
        // Block B holds a flat on a floor of house D and a family house in locality L. With
        // akce=byty, id is the block and id2 the house; with rodinne_domy, id2 is the locality. A
        // non-numeric id must produce the load-failure message.
        Lokalita l = new Lokalita();
        Dum d = new Dum();
        d.setLokalita(l);
        d.setNazev("D" + k);
        Podlazi p = new Podlazi();
        p.setDum(d);
        TypBloku blok = new TypBloku();
        blok.setNazev("B" + k);
        Byt byt = new Byt();
        byt.setPodlazi(p);
        byt.setTypBloku(blok);
        byt.setCisloBytu("BYT" + k);
        Rd rd = new Rd();
        rd.setLokalita(l);
        rd.setTypBloku(blok);
        rd.setCisloBytu("RD" + k);
        Web.uloz(l, d, p, blok, byt, rd);
        String s = Web.get("admin_blok.do?akce=byty&id=" + blok.getId() + "&id2=" + d.getId());
        assertTrue(s, s.contains("D" + k) && s.contains("<td>BYT" + k + "</td>"));
        s = Web.get("admin_blok.do?akce=rodinne_domy&id=" + blok.getId() + "&id2=" + l.getId());
        assertTrue(s, s.contains("<td>RD" + k + "</td>"));
        s = Web.get("admin_blok.do?akce=byty&id=x&id2=" + d.getId());
        assertTrue(s, s.contains("Položku se nepodařilo načíst."));
    }
}
