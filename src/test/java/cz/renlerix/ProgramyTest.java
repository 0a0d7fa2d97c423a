/*
 * Runs the command-line programs through their main methods and checks what they print or the
 * files they write. vystup swaps System.out for a UTF-8 buffer around one call and returns the
 * trimmed text. Other tests supply inputs, such as a page served by a local HTTP server or a JPEG,
 * at the location the program uses.
 */
package cz.renlerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import cz.renlerix.domy.www.HledaniService;
import cz.renlerix.domy.www.IndexovaniService;

/** The command-line programs, started by their main with the inputs at the paths they name. */
public class ProgramyTest {

    interface Program {
        void spust() throws Exception;
    }

    /**
     * Restores System.out in finally, so output after a failing program still reaches the console.
     * The buffer is decoded with the same charset it was encoded in, and trim drops println's
     * trailing line break.
     */
    static String vystup(Program p) throws Exception {
        PrintStream puvodni = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true, "UTF-8"));
        try {
            p.spust();
        } finally {
            System.setOut(puvodni);
        }
        return b.toString("UTF-8").trim();
    }

    @Test
    public void indexovaniAHledani() throws Exception {
        byte[] stranka = "<html><head><title>Úvod</title></head><body><p>GWT stránka</p></body></html>".getBytes("UTF-8");
        // Port 0 lets the system pick a free port; the port actually bound is read back into the
        // address below.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", x -> {
            x.sendResponseHeaders(200, stranka.length);
            x.getResponseBody().write(stranka);
            x.close();
        });
        server.start();
        System.setProperty("indexovani.adresa", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            IndexovaniService.main(null);
        } finally {
            server.stop(0);
            // The property is cleared after the run, so no later test sees this server's address.
            System.clearProperty("indexovani.adresa");
        }
        // The search must return the paragraph text of the page that was just indexed.
        assertEquals("GWT stránka", vystup(() -> HledaniService.main(null)));
    }

    @Test
    public void zmenseniObrazku() throws Exception {
        File p2 = new File("/home/uzivatel/tmp/p2.jpeg");
        p2.getParentFile().mkdirs();
        // Writes a black 640×480 JPEG; the reduced copy is expected to be 160 pixels wide, a
        // quarter of the input.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpeg", p2);
        cz.brireno.rs.service.Test.main(null);
        assertEquals(160, ImageIO.read(new File("/home/uzivatel/tmp/mp2.jpeg")).getWidth());
    }

    @Test
    public void testJson() throws Exception {
        String json = vystup(() -> cz.brireno.smartclient.mvc.TestJson.main(null));
        assertTrue(json, json.contains("\"atribut1\" : \"hodnota\"") && json.contains("\"atribut2\" : 45"));
    }

    @Test
    public void beanUtils() throws Exception {
        assertEquals("testik", vystup(() -> cz.renlerix.elementy.Test.main(null)));
        assertTrue(vystup(() -> cz.renlerix.elementy.Test01.main(null)).contains("nazev="));
    }

    @Test
    public void upravaRetezce() throws Exception {
        assertEquals("?a-f-a-cdeeillnoooorstuuuuyrzaacdeeillnoooorstuuuuyrz",
                vystup(() -> cz.renlerix.util.UpravaRetezce.main(null)));
    }
}
