/*
 * Integration tests against the running web application through the Web helper. Shared rows are
 * saved once: a language, a gallery with a group, a picture with a description, and an estate.
 * Their names and codes contain the start time, so rows left by earlier runs cannot match. The
 * tests then check the JSON lists, voting, and both elFinder connectors working on a fresh folder
 * under dbimg.
 */
package cz.brireno.rs.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.brireno.rs.data.Estate;
import cz.renlerix.domy.Fotogalerie;
import cz.renlerix.domy.Jazyk;
import cz.renlerix.domy.Obrazek;
import cz.renlerix.domy.ObrazekJaz;
import cz.renlerix.domy.SkupinaFotogalerie;
import cz.renlerix.domy.SkupinaFotogalerieJaz;
import cz.renlerix.test.Web;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** S1 JSON lists, S2 voting for a picture, S3 both elFinder connectors over dbimg. */
public class SpringMvcIT {

    /**
     * The nanosecond start time is the unique suffix for names, codes and ids in this run.
     */
    static long n = System.nanoTime();
    static SkupinaFotogalerie skupina = new SkupinaFotogalerie();
    static Obrazek obrazek = new Obrazek();

    @BeforeClass
    public static void data() {
        Jazyk cz = new Jazyk();
        cz.setId("cz");
        cz.setNazev("čeština");
        Fotogalerie g = new Fotogalerie();
        g.setNazev("Galerie " + n);
        g.setKodHlasovani("Kod" + n);
        skupina.setFotogalerie(g);
        SkupinaFotogalerieJaz sj = new SkupinaFotogalerieJaz();
        sj.setSkupinaFotogalerie(skupina);
        sj.setJazyk(cz);
        sj.setNazev("Skupina");
        obrazek.setSkupinaFotogalerie(skupina);
        ObrazekJaz popis = new ObrazekJaz();
        popis.setObrazek(obrazek);
        popis.setJazyk(cz);
        popis.setPopis("Obrázek");
        Estate e = new Estate();
        // n % 1000000000 is below 2147483647, so the cast to int cannot overflow.
        e.setHid((int) (n % 1000000000));
        e.setStatusOfCommissionLong(2L);
        e.setLc4Id(n);
        // The city id is lc4Id + 1, which is why the city list for lc4id=n is expected to be
        // [[n+1,"Město n"]].
        e.setLc5Id(n + 1);
        e.setLc5Name("Město " + n);
        Web.uloz(cz, g, skupina, sj, obrazek, popis, e);
    }

    @Test
    public void jsonListsTakeTheTypeAndTheRequestParameters() throws Exception {
        assertEquals("[[" + (n + 1) + ",\"Město " + n + "\"]]", Web.get("app/json/seznam_mest?lc4id=" + n));
        // The gallery list labels the group with the gallery name, " - ", and the group's Czech
        // name.
        assertTrue(Web.get("app/json/fotogalerie").contains("[" + skupina.getId() + ",\"Galerie " + n + " - Skupina\"]"));
    }

    @Test
    public void pictureGetsOneVoteFromAnIp() throws Exception {
        String hlas = "app/hlasovat?idObrazek=" + obrazek.getId() + "&kod=";
        // The gallery code was stored as "Kod" + n, so the test expects the lowercase "kod" + n to
        // be accepted as well. The first vote from this IP makes the count 1.
        assertEquals("{\"stav\":\"ok\",\"hlasu\":1}", Web.get(hlas + "kod" + n));
        assertTrue(Web.get(hlas + "kod" + n).contains("\"chyba\":\"ip jiz hlasovalo\""));
        // This IP has already voted, yet a wrong code is expected to report the code mismatch
        // rather than the IP error.
        assertTrue(Web.get(hlas + "jiny").contains("\"chyba\":\"kod neodpovida\""));
        // No picture has id -1.
        assertTrue(Web.get("app/hlasovat?idObrazek=-1&kod=x").contains("\"chyba\":\"obrazek neexistuje\""));
    }

    static JSONObject elfinder(String connector, String parametry) throws Exception {
        return new JSONObject(Web.get(connector + "?" + parametry));
    }

    /**
     * Looks up a name in "files", the listing returned by open, or otherwise in "added", the reply
     * to mkdir, upload and rename. If the name is absent, the AssertionError carries the whole
     * response.
     */
    static String hash(JSONObject odpoved, String jmeno) throws Exception {
        JSONArray soubory = odpoved.has("files") ? odpoved.getJSONArray("files") : odpoved.getJSONArray("added");
        for (int i = 0; i < soubory.length(); i++) {
            if (soubory.getJSONObject(i).getString("name").equals(jmeno)) {
                return soubory.getJSONObject(i).getString("hash");
            }
        }
        throw new AssertionError(jmeno + " in " + odpoved);
    }

    /**
     * Builds the multipart body by hand with the boundary xyz. The parts are cmd=upload, the
     * target folder hash, and one file field upload[] whose content is "obsah".
     */
    static JSONObject upload(String connector, String target, String jmeno) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Web.URL + connector).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xyz");
        String telo = "--xyz\r\nContent-Disposition: form-data; name=\"cmd\"\r\n\r\nupload\r\n"
                + "--xyz\r\nContent-Disposition: form-data; name=\"target\"\r\n\r\n" + target + "\r\n"
                + "--xyz\r\nContent-Disposition: form-data; name=\"upload[]\"; filename=\"" + jmeno + "\"\r\n"
                + "Content-Type: text/plain\r\n\r\nobsah\r\n--xyz--\r\n";
        try (OutputStream out = c.getOutputStream()) {
            out.write(telo.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws an IOException here if the connector answers with an HTTP error
        // status.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void eachConnectorListsUploadsMakesRenamesAndDeletesInDbimg() throws Exception {
        for (String connector : new String[] {"app/connector", "elfinder/connector"}) {
            // The relative path resolves against the working directory, so the test must run from
            // the project root for the new folder to appear in the connector's listing.
            File dir = new File("src/main/webapp/dbimg/el" + System.nanoTime());
            dir.mkdir();
            try {
                // open with init and an empty target lists the root, where the new folder must
                // appear; its hash is the target for the later steps.
                String d = hash(elfinder(connector, "cmd=open&init=1&tree=1&target="), dir.getName());
                // parents of a folder stop at the root (the library's own volume climbs above it)
                assertTrue(elfinder(connector, "cmd=parents&target=" + d).has("tree"));
                hash(elfinder(connector, "cmd=mkdir&name=slozka&target=" + d), "slozka");
                String a = hash(upload(connector, d, "a.txt"), "a.txt");
                assertEquals("obsah", Files.readString(new File(dir, "a.txt").toPath()));
                String b = hash(elfinder(connector, "cmd=rename&name=b.txt&target=" + a), "b.txt");
                // targets%5B%5D is the URL-encoded form of targets[].
                elfinder(connector, "cmd=rm&targets%5B%5D=" + b);
                // After a.txt is renamed to b.txt and b.txt is removed, the subfolder is the only
                // entry left.
                assertEquals("[slozka]", Arrays.toString(dir.list()));
                assertTrue(elfinder(connector, "cmd=ls&target=" + d).get("list").toString().contains("\"name\":\"slozka\""));
            } finally {
                // Reverse path order deletes the files and subfolders before their parent folder,
                // which must be empty before it can be removed.
                Files.walk(dir.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }
}
