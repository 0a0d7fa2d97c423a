/*
 * Builds a floor with two flats whose statuses carry colours, and writes its plan as an SWF with
 * three instances. barvy decodes the colour transform of each instance in a plan. Both helpers are
 * also used by PatroSWFIT against the running application. The test runs PodlaziDelegate.vytvorSWF
 * on a temporary root and checks the tints in the written file. It also checks that the floor then
 * records the returned file name as its current SWF.
 */
package cz.renlerix.domy.www;

import static org.junit.Assert.assertEquals;

import com.flagstone.transform.Movie;
import com.flagstone.transform.MovieHeader;
import com.flagstone.transform.MovieTag;
import com.flagstone.transform.Place2;
import com.flagstone.transform.ShowFrame;
import com.flagstone.transform.datatype.Bounds;
import com.flagstone.transform.datatype.ColorTransform;
import com.flagstone.transform.movieclip.DefineMovieClip;

import cz.renlerix.domy.Byt;
import cz.renlerix.domy.Dum;
import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.Podlazi;
import cz.renlerix.domy.TypStavu;
import cz.renlerix.test.Web;
import cz.renlerix.util.HibernateUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Test;

/** W16: the stored floor plan, each flat's instance tinted by the colour of its status. */
public class PodlaziDelegateTest {

    static TypStavu stav(String id, String barva) {
        TypStavu s = new TypStavu(id);
        s.setBarva(barva);
        return s;
    }

    /**
     * The flat's number and swfid are the same string, so swfid "1" matches the instance byt_1 in
     * the plan.
     */
    static Byt byt(Podlazi podlazi, TypStavu stav, String swfid) {
        Byt b = new Byt();
        b.setPodlazi(podlazi);
        b.setTypStavu(stav);
        b.setCisloBytu(swfid);
        b.setSwfid(swfid);
        return b;
    }

    /**
     * A floor with a free flat (FF8000) and a sold one (00A0FF), whose plan koren/dbimg/lokalita_N/swf/patro.swf
     * is a clip of three instances: byt_1, byt_2 and an unnamed one.
     */
    public static Podlazi podlazi(File koren) throws Exception {
        // k keeps the two status ids unique on each call.
        String k = "" + System.nanoTime();
        TypStavu volny = stav("v" + k, "FF8000"), prodany = stav("p" + k, "00A0FF");
        Lokalita lokalita = new Lokalita();
        Dum dum = new Dum();
        dum.setLokalita(lokalita);
        Podlazi podlazi = new Podlazi();
        podlazi.setDum(dum);
        podlazi.setObrazek("patro.swf");
        Web.uloz(volny, prodany, lokalita, dum, podlazi, byt(podlazi, volny, "1"), byt(podlazi, prodany, "2"));
        // The clip, character 1, places character 9 at depths 1 to 3, and only the first two
        // placements are named. The main timeline then shows clip 1. barvy depends on this shape,
        // with the clip as the second object.
        MovieHeader h = new MovieHeader();
        h.setFrameSize(new Bounds(0, 0, 2000, 2000));
        Movie m = new Movie().add(h).add(new DefineMovieClip(1, new ArrayList<MovieTag>(Arrays.asList(
                Place2.show(9, 1, 0, 0).setName("byt_1"), Place2.show(9, 2, 0, 0).setName("byt_2"), Place2.show(9, 3, 0, 0), ShowFrame.getInstance()))));
        // The plan is written under dbimg/lokalita_<id>/swf/ with the saved locality's id, the
        // path this test and PatroSWFIT read it from. mkdirs creates the missing directories.
        File swf = new File(koren, "dbimg/lokalita_" + lokalita.getId() + "/swf/patro.swf");
        swf.getParentFile().mkdirs();
        m.add(Place2.show(1, 1, 0, 0)).add(ShowFrame.getInstance()).encodeToFile(swf);
        return podlazi;
    }

    /** Each instance of the clip as name=added red,green,blue (x multiply), "-" when untinted. */
    public static String barvy(byte[] swf) throws Exception {
        Movie m = new Movie();
        m.decodeFromStream(new ByteArrayInputStream(swf));
        StringBuilder s = new StringBuilder();
        // Object 0 is the header and object 1 is the clip, since podlazi adds them in that order.
        // For example, the stored plan gives "byt_1=255,128,0x0.0 byt_2=0,160,255x0.0 null=-". A
        // multiply of 0 drops the original colour, the added values are the status colour, and the
        // unnamed instance prints as null.
        for (MovieTag t : ((DefineMovieClip) m.getObjects().get(1)).getObjects()) {
            if (t instanceof Place2) {
                ColorTransform c = ((Place2) t).getColorTransform();
                s.append(((Place2) t).getName()).append('=').append(c == null ? "-" : c.getAddRed() + "," + c.getAddGreen() + ","
                        + c.getAddBlue() + "x" + c.getMultiplyRed()).append(' ');
            }
        }
        return s.toString().trim();
    }

    @Test
    public void storedPlanTintsEachFlatWithItsStatusColour() throws Exception {
        File koren = Files.createTempDirectory("web").toFile();
        Podlazi podlazi = podlazi(koren);
        // The current session is bound to its transaction, so after the commit a new one is taken
        // to read the floor back.
        Session s = HibernateUtil.getSessionFactory().getCurrentSession();
        s.beginTransaction();
        // The root is passed with a trailing separator. The returned name is the file written into
        // the locality's swf directory.
        String soubor = new PodlaziDelegate(null, "cz", s).vytvorSWF(koren + File.separator, s, podlazi.getId());
        s.getTransaction().commit();
        File swf = new File(koren, "dbimg/lokalita_" + podlazi.getDum().getLokalita().getId() + "/swf/" + soubor);
        assertEquals("byt_1=255,128,0x0.0 byt_2=0,160,255x0.0 null=-", barvy(Files.readAllBytes(swf.toPath())));
        s = HibernateUtil.getSessionFactory().getCurrentSession();
        s.beginTransaction();
        assertEquals(soubor, ((Podlazi) s.get(Podlazi.class, podlazi.getId())).getAktualniswf());
        s.getTransaction().commit();
    }
}
