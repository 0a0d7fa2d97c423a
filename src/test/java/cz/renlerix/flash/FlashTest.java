/*
 * Runs each SWF-writing program through its main and checks the file it writes by decoding it with
 * Transform's Movie and inspecting the tags. Before any test, vstupy creates the working folders,
 * writes three blank JPEGs and encodes a small preloader movie. The helpers cooperate: nacti gives
 * a file's top-level tags, typu narrows them to one class, and text turns a DefineText2 back into
 * a string through its font. All paths are fixed absolute locations, so the tests depend on that
 * directory layout and overwrite files already there.
 */
package cz.renlerix.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.flagstone.transform.Background;
import com.flagstone.transform.DoAction;
import com.flagstone.transform.Movie;
import com.flagstone.transform.MovieHeader;
import com.flagstone.transform.MovieTag;
import com.flagstone.transform.Place2;
import com.flagstone.transform.Remove2;
import com.flagstone.transform.ShowFrame;
import com.flagstone.transform.datatype.Bounds;
import com.flagstone.transform.datatype.WebPalette;
import com.flagstone.transform.fillstyle.FillStyle;
import com.flagstone.transform.fillstyle.SolidFill;
import com.flagstone.transform.font.DefineFont2;
import com.flagstone.transform.image.ImageTag;
import com.flagstone.transform.linestyle.LineStyle;
import com.flagstone.transform.movieclip.DefineMovieClip;
import com.flagstone.transform.shape.DefineShape;
import com.flagstone.transform.shape.Line;
import com.flagstone.transform.shape.Shape;
import com.flagstone.transform.shape.ShapeRecord;
import com.flagstone.transform.shape.ShapeStyle;
import com.flagstone.transform.text.DefineText2;
import com.flagstone.transform.text.GlyphIndex;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

/** C6-C10: the SWF tools run by their main, each output decoded with Transform 3.0.2. */
public class FlashTest {

    /**
     * The trailing slash matters because file names are appended directly to this string.
     */
    static final String VYVOJ = "/home/uzivatel/mnt/data/vyvoj/";

    /** The photos of Test1 and a preloader written by Transform: a square in a clip at depth 1. */
    @BeforeClass
    public static void vstupy() throws Exception {
        // mkdirs creates any missing parents, and its false result for an existing folder is
        // ignored, so reruns work.
        new File(VYVOJ).mkdirs();
        new File("/home/uzivatel/tmp/obr").mkdirs();
        for (String n : new String[] {"beach-768", "canyon2", "falls11"}) {
            // A new TYPE_INT_RGB image starts with every pixel zero, so each JPEG is a plain black
            // 46 by 34 picture.
            ImageIO.write(new BufferedImage(46, 34, BufferedImage.TYPE_INT_RGB), "jpg", new File("/home/uzivatel/tmp/obr/" + n + ".jpg"));
        }
        MovieHeader hlavicka = new MovieHeader();
        hlavicka.setFrameSize(new Bounds(0, 0, 800, 800));
        Movie preloader = new Movie().add(hlavicka).add(new Background(WebPalette.WHITE.color()));
        // Shape 1 is a 100 by 100 square: fill style 1 is a 1-based index into the one-element
        // fill list, and the four relative lines (+100,0), (0,+100), (-100,0) and (0,-100) bring
        // the pen back to (0,0).
        preloader.add(new DefineShape(1, new Bounds(0, 0, 100, 100), Arrays.<FillStyle>asList(new SolidFill(WebPalette.RED.color())),
                new ArrayList<LineStyle>(), new Shape(Arrays.<ShapeRecord>asList(new ShapeStyle().setFillStyle(1).setMove(0, 0),
                        new Line(100, 0), new Line(0, 100), new Line(-100, 0), new Line(0, -100)))));
        // Clip 2 places shape 1 at layer 1 at its own origin and shows it for one frame.
        preloader.add(new DefineMovieClip(2, new ArrayList<MovieTag>(Arrays.asList(Place2.show(1, 1, 0, 0), ShowFrame.getInstance()))));
        // The 350 x offset is what preloaderMovieHoldsOnlyThePreloader later expects from the
        // first top-level Place2.
        preloader.add(Place2.show(2, 1, 350, 350)).add(ShowFrame.getInstance());
        preloader.encodeToFile(new File(VYVOJ + "testovaci_preloader.swf"));
    }

    /**
     * The decoded list includes the MovieHeader as its first tag, which the tests cast at index 0.
     */
    static List<MovieTag> nacti(String soubor) throws Exception {
        Movie m = new Movie();
        m.decodeFromFile(new File(soubor));
        return m.getObjects();
    }

    /**
     * Only the given list is scanned, without descending into clips, and isInstance also accepts
     * subclasses, so results keep tag order but can include subtypes.
     */
    static <T> List<T> typu(List<MovieTag> tagy, Class<T> trida) {
        List<T> vysledek = new ArrayList<T>();
        for (MovieTag t : tagy) {
            if (trida.isInstance(t)) vysledek.add(trida.cast(t));
        }
        return vysledek;
    }

    /** The text of a DefineText2 through the character codes of its font. */
    static String text(DefineText2 text, DefineFont2 font) {
        StringBuilder s = new StringBuilder();
        // Only the first span is read, and each glyph index is looked up in the font's code table
        // and converted to a char, so characters in later spans are ignored.
        for (GlyphIndex g : text.getSpans().get(0).getCharacters()) s.append((char) (int) font.getCodes().get(g.getGlyphIndex()));
        return s.toString();
    }

    @Test
    public void slideshowHasThePreloaderFourCaptionedPhotosAndTheirFades() throws Exception {
        Test1.main(new String[0]);
        List<MovieTag> tagy = nacti("/home/uzivatel/test01.swf");
        MovieHeader h = (MovieHeader) tagy.get(0);
        assertEquals(9200, h.getFrameSize().getWidth());
        // the preloader's frame, 3 x (60 held + 26 fading) frames and the last one
        assertEquals(1 + 3 * 86 + 1, h.getFrameCount());
        // Indices 0 to 3 must match the preloader's layout (header, background, shape 1, clip 2),
        // which puts the Remove2 for layer 1 at index 6.
        assertEquals(2, ((DefineMovieClip) tagy.get(3)).getIdentifier());
        assertEquals(1, ((Remove2) tagy.get(6)).getLayer());
        List<String> popisky = new ArrayList<String>();
        // Clip 0 is the preloader's, so the next four clips are taken as the captioned photos,
        // each holding exactly one image, one text and its font.
        for (DefineMovieClip mc : typu(tagy, DefineMovieClip.class).subList(1, 5)) {
            assertEquals(1, typu(mc.getObjects(), ImageTag.class).size());
            popisky.add(text(typu(mc.getObjects(), DefineText2.class).get(0), typu(mc.getObjects(), DefineFont2.class).get(0)));
        }
        assertEquals("[petr, jan, tomas, petr]", popisky.toString());
        List<Place2> zmeny = typu(tagy, Place2.class);
        // An add-alpha of -255 takes full opacity down to zero, so the last placement leaves the
        // object fully transparent.
        assertEquals(-255, zmeny.get(zmeny.size() - 1).getColorTransform().getAddAlpha());
        // This check relies on the string form Transform gives a DoAction and its actions.
        assertTrue(typu(tagy, DoAction.class).get(0).toString().contains("frameNumber=2"));
    }

    @Test
    public void textMovieShowsTheAccentedTextAndTestAnalyzaPrintsIt() throws Exception {
        Test2.main(null);
        List<MovieTag> tagy = nacti("/home/uzivatel/test02.swf");
        DefineText2 text = typu(tagy, DefineText2.class).get(0);
        assertEquals("Huhačka éíáýžřčšě", text(text, typu(tagy, DefineFont2.class).get(0)));
        // The frame must be exactly the text's bounds width plus 560.
        assertEquals(560 + text.getBounds().getWidth(), ((MovieHeader) tagy.get(0)).getFrameSize().getWidth());
        // REPLACE_EXISTING keeps a rerun from failing on the copy left by the previous run.
        Files.copy(Paths.get("/home/uzivatel/test02.swf"), Paths.get(VYVOJ + "testovaci_text.swf"), StandardCopyOption.REPLACE_EXISTING);
        PrintStream puvodni = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // The stream flushes on every write and encodes as UTF-8, which matches the later
        // decoding, so accented text in the listing comes back unchanged.
        System.setOut(new PrintStream(b, true, "UTF-8"));
        try {
            TestAnalyza.main(null);
        } finally {
            System.setOut(puvodni);
        }
        String vypis = b.toString("UTF-8");
        assertTrue(vypis, vypis.startsWith("[Background") && vypis.contains("DefineText2: { identifier=3"));
    }

    @Test
    public void fadingClipFadesOutAndBack() throws Exception {
        Test3.main(new String[0]);
        List<MovieTag> tagy = nacti("/home/uzivatel/test03.swf");
        assertEquals(2, typu(typu(tagy, DefineMovieClip.class).get(0).getObjects(), DefineShape.class).size());
        List<Integer> alfa = new ArrayList<Integer>();
        for (Place2 p : typu(tagy, Place2.class)) {
            // Place2 tags without a colour transform only place objects and are skipped.
            if (p.getColorTransform() != null) alfa.add(p.getColorTransform().getAddAlpha());
        }
        assertEquals(50, alfa.size());
        // The alpha values fall by 10 per step and then rise again: index 24 gives -240, index 25
        // gives -250, and index 49 gives -10, for 50 values in all.
        assertEquals(Arrays.asList(0, -240, -250, -10), Arrays.asList(alfa.get(0), alfa.get(24), alfa.get(25), alfa.get(49)));
    }

    @Test
    public void preloaderMovieHoldsOnlyThePreloader() throws Exception {
        Test4.main(null);
        List<MovieTag> tagy = nacti("/home/uzivatel/test04.swf");
        // The six tags include the MovieHeader.
        assertEquals(6, tagy.size());
        assertEquals(8000, ((MovieHeader) tagy.get(0)).getFrameSize().getWidth());
        assertEquals(350, typu(tagy, Place2.class).get(0).getTransform().getTranslateX());
    }
}
