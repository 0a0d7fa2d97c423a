/*
 * Calls public classes directly with inputs built in the test. The first test builds a Lucene
 * index in a temporary folder and reads a result page from it. The others check Czech ordering of
 * string pairs, the captcha engine's answer space and the CSV file-name filter.
 */
package cz.renlerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.lucene.analysis.cz.CzechAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.FSDirectory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.octo.captcha.image.ImageCaptcha;

import cz.renlerix.domy.www.Nalezenec;
import cz.renlerix.domy.www.StrankaNalezenychHledani;
import cz.renlerix.domy.www.StringStringComparator;
import cz.renlerix.util.OnlyCSVFilter;
import cz.renlerix.util.StringString;
import cz.renlerix.util.UpravenyImageCaptchaEngine;

/** Public calls that nothing in the program calls. */
public class VolaniTest {

    /**
     * The JUnit rule gives each test fresh directories and deletes them after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void strankaNalezenychHledani() throws Exception {
        File dir = tmp.newFolder();
        // With create true, the index is new. CzechAnalyzer analyses the stored fields; title and
        // obsah are tokenised, while path is kept as one term.
        IndexWriter w = new IndexWriter(FSDirectory.open(dir), new CzechAnalyzer(), true, IndexWriter.MaxFieldLength.LIMITED);
        String[] obsahy = {"Prodej bytu v Praze", "Nové byty v Praze 5", "Byt 3+1 v Praze", "Pronájem bytu v Brně"};
        for (int i = 0; i < obsahy.length; i++) {
            Document d = new Document();
            d.add(new Field("title", "Nabídka " + i, Field.Store.YES, Field.Index.ANALYZED));
            d.add(new Field("obsah", obsahy[i], Field.Store.YES, Field.Index.ANALYZED));
            d.add(new Field("path", "/nabidka" + i, Field.Store.YES, Field.Index.NOT_ANALYZED));
            w.addDocument(d);
        }
        w.close();

        // The result is read from the index directory just written, with the query "byt praze".
        StrankaNalezenychHledani s = new StrankaNalezenychHledani(dir.getPath(), "byt praze", 2, 2);
        assertEquals(3, s.getCelkemNalezenych());
        assertEquals(2, s.getPocetStranek());
        assertEquals(1, s.getPocet());
        Nalezenec n = (Nalezenec) s.getSeznam().get(0);
        assertTrue(n.getPath().startsWith("/nabidka"));
        // The summary must mark matched words with <B>: a form of "byt", then "Praze".
        assertTrue(n.getSummary(), n.getSummary().matches(".*<B>[Bb]yt\\w*</B>.*<B>Praze</B>.*"));
    }

    @Test
    public void ceskeRazeni() {
        List<StringString> l = Arrays.asList(new StringString("1", "chata"), new StringString("2", "hrad"),
                new StringString("3", "čas"), new StringString("4", "cibule"));
        // Czech ordering puts c before č and h before ch, which gives "cibule čas hrad chata". A
        // plain code-point sort would instead put čas last and chata before hrad.
        l.sort(new StringStringComparator());
        assertEquals("cibule čas hrad chata", l.stream().map(StringString::getS2).collect(Collectors.joining(" ")));
    }

    @Test
    public void captchaJenZCislic() {
        // The challenge image must be 120 pixels wide.
        ImageCaptcha c = new UpravenyImageCaptchaEngine().getNextImageCaptcha();
        assertEquals(120, c.getImageChallenge().getWidth());
        int platnych = 0;
        // Tries every number from 1111 to 9999; exactly one must validate, so the answer is a
        // single number in that range.
        for (int i = 1111; i <= 9999; i++) {
            if (c.validateResponse(String.valueOf(i))) {
                platnych++;
            }
        }
        assertEquals(1, platnych);
    }

    @Test
    public void jenCsv() throws Exception {
        File dir = tmp.newFolder();
        new File(dir, "ceny.csv").createNewFile();
        new File(dir, "ceny.txt").createNewFile();
        // Of the two empty files, the filter must accept only the one ending in .csv.
        assertArrayEquals(new String[] {"ceny.csv"}, dir.list(new OnlyCSVFilter()));
    }
}
