/*
 * Integration tests that post RestDataSource-style parameters to administrace/data.do and read the
 * XML replies with a regular expression. One test creates an activity type and checks its
 * animation frames: adding, ordering by razeni, reordering and removal. The other uploads photos
 * through servlet.gupld and checks that their image files are served, then gone once the photo or
 * its reference is removed.
 */
package cz.brireno.smartclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.brireno.alfaprojekt.data.Reference;
import cz.brireno.alfaprojekt.data.ReferenceFotka;
import cz.renlerix.test.Web;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;

/** S4, A5: administrace/data.do (RestDataSource XML) and the photo upload of AdminAnimace. */
public class ScDataIT {

    /**
     * The data class name is appended to this prefix.
     */
    static final String D = "administrace/data.do?_class=cz.brireno.alfaprojekt.data.";

    /**
     * Returns the text of the first element with this name, or null if there is none. It matches
     * only text without "<", so <id>7</id> gives "7" and, in a list, only the first record counts.
     */
    static String hodnota(String xml, String prvek) {
        Matcher m = Pattern.compile("<" + prvek + ">([^<]*)</" + prvek + ">").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void framesOfAnActivityTypeAreAddedReorderedAndRemoved() throws Exception {
        String tc = "tc" + System.nanoTime();
        String typ = Web.post(D + "TypCinnosti", "_operationType", "add", "id", tc, "nazev", "Stavby", "razeni", "1");
        // Passing the reply as the message shows the whole XML when the test fails.
        assertEquals(typ, tc, hodnota(typ, "id"));
        Web.post(D + "TypCinnosti", "_operationType", "update", "id", tc, "nazev", "Opravy");
        assertTrue(Web.get(D + "TypCinnosti&_sortBy=razeni").contains("<id>" + tc + "</id><nazev>Opravy</nazev>"));

        Reference r = new Reference();
        ReferenceFotka f1 = new ReferenceFotka(), f2 = new ReferenceFotka();
        f1.setReference(r);
        f1.setNazevAnimace("a1.jpg");
        f2.setReference(r);
        Web.uloz(r, f1, f2);
        // The frame takes nazevAnimace "a1.jpg" from photo f1 without it being posted.
        String s1 = Web.post(D + "SnimekAnimace", "_operationType", "add", "id_referenceFotka", "" + f1.getId(), "id_typCinnosti", tc);
        assertEquals(s1, "a1.jpg", hodnota(s1, "nazevAnimace"));
        // a photo tile dropped into the tab: the photo's record plus the drop values, no razeni
        String s2 = Web.post(D + "SnimekAnimace", "id", "" + f2.getId(), "nazevMaleho", "m2.jpg", "id_reference", "" + r.getId(),
                "_selection_0", "true", "id_typCinnosti", tc, "id_referenceFotka", "" + f2.getId(), "_operationType", "add");
        // No razeni is posted, so the frame gets the next position: 2, after s1.
        assertEquals(s2, "2", hodnota(s2, "razeni"));
        String id1 = hodnota(s1, "id"), id2 = hodnota(s2, "id");

        // _index counts from 0; status 0 means success.
        String r2 = Web.post(D + "SnimekAnimace", "_operationType", "reorder", "id", id2, "id_typCinnosti", tc, "_index", "0");
        assertEquals(r2, "0", hodnota(r2, "status"));
        String snimky = Web.get(D + "SnimekAnimace&_operationType=fetch&_sortBy=razeni&_startRow=0&_endRow=75&id_typCinnosti=" + tc);
        // After the move, id2 comes first with razeni 1, so razeni is counted from 1 while _index
        // counts from 0.
        assertTrue(snimky, snimky.contains("<totalRows>2</totalRows><data><record><id>" + id2 + "</id><razeni>1</razeni>"));

        assertEquals("0", hodnota(Web.post(D + "SnimekAnimace", "_operationType", "remove", "id", id1), "status"));
        assertEquals("1", hodnota(Web.get(D + "SnimekAnimace&id_typCinnosti=" + tc), "totalRows"));
        // Removing an id that is already gone is expected to return status -1.
        assertEquals("-1", hodnota(Web.post(D + "SnimekAnimace", "_operationType", "remove", "id", id1), "status"));
    }

    /**
     * Uploads a blank 2000 x 1000 JPEG as field ReferenceFotka_<id> and fails if the reply
     * contains an <error> element.
     */
    static void nahraj(String idReference) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        HttpURLConnection c = (HttpURLConnection) new URL(Web.URL + "servlet.gupld").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=HRANICE");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--HRANICE\r\nContent-Disposition: form-data; name=\"ReferenceFotka_" + idReference
                    + "\"; filename=\"f.JPG\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes());
            out.write(jpeg.toByteArray());
            out.write("\r\n--HRANICE--\r\n".getBytes());
        }
        String odpoved = new String(c.getInputStream().readAllBytes());
        assertTrue(odpoved, !odpoved.contains("<error>"));
    }

    @Test
    public void uploadedPhotosAreStoredAndRemovedWithTheirReference() throws Exception {
        String id = hodnota(Web.post(D + "Reference", "_operationType", "add", "nazev", "Dum", "rok", "2011"), "id");

        nahraj(id);
        nahraj(id);
        String fotky = Web.get(D + "ReferenceFotka&_sortBy=reference&id_reference=" + id);
        assertEquals(fotky, "2", hodnota(fotky, "totalRows"));
        // hodnota reads the first record, so these are the id and the small-image name of one
        // photo.
        String fotka = hodnota(fotky, "id"), maly = hodnota(fotky, "nazevMaleho");
        assertEquals(200, Web.status("dbimg/obrazky/" + maly));
        assertEquals(200, Web.status("dbimg/obrazky/" + hodnota(fotky, "nazevAnimace")));

        Web.post(D + "ReferenceFotka", "_operationType", "update", "id", fotka, "popis", "Pohled");
        assertTrue(Web.get(D + "ReferenceFotka&id=" + fotka).contains("<popis>Pohled</popis>"));
        // Removing the photo record is expected to delete its small image, which then returns 404.
        Web.post(D + "ReferenceFotka", "_operationType", "remove", "id", fotka);
        assertEquals(404, Web.status("dbimg/obrazky/" + maly));

        fotky = Web.get(D + "ReferenceFotka&id_reference=" + id);
        // Takes the first nazev in the reply for the photo that is left, so that its file can be
        // checked after the reference is removed.
        String nazev = hodnota(fotky, "nazev");
        assertEquals("0", hodnota(Web.post(D + "Reference", "_operationType", "remove", "id", id), "status"));
        // Removing the reference is expected to delete its remaining photos and their files too.
        assertEquals(404, Web.status("dbimg/obrazky/" + nazev));
        assertEquals("0", hodnota(Web.get(D + "ReferenceFotka&id_reference=" + id), "totalRows"));
    }
}
