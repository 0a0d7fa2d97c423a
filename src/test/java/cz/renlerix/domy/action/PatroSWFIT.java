/*
 * Builds a floor and its SWF plan under src/main/webapp with PodlaziDelegateTest.podlazi, so the
 * running application can read the plan. It then requests patro_swf.do and decodes each flat
 * instance's colour transform with PodlaziDelegateTest.barvy. The finally block removes the
 * locality's image directory.
 */
package cz.renlerix.domy.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.renlerix.domy.Podlazi;
import cz.renlerix.domy.www.PodlaziDelegateTest;
import cz.renlerix.test.Web;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.junit.Test;

/** W16: the floor plan as SWF from the running application, each flat tinted by its status. */
public class PatroSWFIT {

    /**
     * Fails unless the response is served as a Flash movie, then returns the whole body.
     */
    static byte[] swf(String cesta) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Web.URL + cesta).openConnection();
        assertTrue(c.getContentType(), c.getContentType().startsWith("application/x-shockwave-flash"));
        return c.getInputStream().readAllBytes();
    }

    @Test
    public void planShadesEachFlatInItsStatusColourAndStoredPlanHasTheColoursThemselves() throws Exception {
        Podlazi podlazi = PodlaziDelegateTest.podlazi(new File("src/main/webapp"));
        Path lokalita = new File("src/main/webapp/dbimg/lokalita_" + podlazi.getDum().getLokalita().getId()).toPath();
        try {
            // the live plan gives each flat a shade of 0.9 to 1 times the colour
            String barvy = PodlaziDelegateTest.barvy(swf("patro_swf.do?podlazi=" + podlazi.getId()));
            // Shading FF8000 (255,128,0) by 0.9 to 1 gives red 230 to 255 and green 115 to 128,
            // which 2[3-5]\d and 1[12]\d accept. Shading 00A0FF (0,160,255) gives 144 to 160 and
            // 230 to 255. With ulozene=ano the stored plan carries the exact colours.
            assertTrue(barvy, barvy.matches("byt_1=2[3-5]\\d,1[12]\\d,0x0\\.0 byt_2=0,1[4-6]\\d,2[3-5]\\dx0\\.0 null=-"));
            assertEquals("byt_1=255,128,0x0.0 byt_2=0,160,255x0.0 null=-",
                    PodlaziDelegateTest.barvy(swf("patro_swf.do?podlazi=" + podlazi.getId() + "&ulozene=ano")));
        } finally {
            // Sorting in reverse order visits the deepest paths first, so each directory is
            // already empty when it is deleted.
            Files.walk(lokalita).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
