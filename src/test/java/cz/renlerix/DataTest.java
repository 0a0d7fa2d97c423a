/*
 * Runs the data layer against the database HibernateUtil connects to. It covers a smoke test of
 * every mapping and of the application's HQL, the two spreadsheet imports, the Test1 program and
 * the Spring TestService. Each import test first seeds lookup rows with fixed ids through radky
 * and writes an xlsx into PODKLADY through xlsx. It then runs the importer's main and reads the
 * result back in a fresh session through byt. N salts flat numbers and ids, so repeated runs
 * against the same database create distinct rows. The seeded and imported rows are committed; only
 * mapovaniAHqlSouhlasi rolls its work back.
 */
package cz.renlerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.Assigned;
import org.hibernate.metamodel.spi.MetamodelImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import cz.brireno.rs.config.SpringApplicationConfig;
import cz.brireno.rs.data.ObrazekHlasIpId;
import cz.brireno.rs.service.TestService;
import cz.renlerix.domy.Byt;
import cz.renlerix.domy.www.NemovitostiDelegate;
import cz.renlerix.elementy.ImportBytu;
import cz.renlerix.elementy.ImportCenBytu;
import cz.renlerix.util.HibernateUtil;

/** Data layer: mappings and HQL, the xlsx imports (C1, C2), Test1 (C13), TestService (P6). */
public class DataTest {

    /**
     * xlsx writes every import input into this directory and creates it first if it is missing.
     */
    static final String PODKLADY = "/Volumes/data/www/holandska_ctvrt/podklady_20120301/";
    /**
     * Per-run salt, the nanosecond clock modulo 100000. It ends up in flat numbers, in the
     * composite ObrazekHlasIpId and in the set of compared properties.
     */
    static final int N = (int) (System.nanoTime() % 100000);

    /** Rows with fixed ids the programs load; the serial sequence is moved past them. */
    static void radky(Object[]... radky) {
        // Each argument is a pair {table name, id}. All pairs run in one session and one
        // transaction, and the commit comes only after the last pair.
        Session s = HibernateUtil.getSessionFactory().openSession();
        s.beginTransaction();
        for (Object[] r : radky) {
            // "on conflict do nothing" lets a rerun, or another test that seeded the same id,
            // leave the existing row alone. Only the id column is given, so every other column
            // takes its default or null.
            s.createSQLQuery("insert into " + r[0] + "(id) values (:id) on conflict do nothing").setParameter("id", r[1]).executeUpdate();
            if (r[0].equals("typ_stavu")) {
                // the floor plan (PatroSWFAction) tints flats by the colour of every status
                s.createSQLQuery("update typ_stavu set barva='00A000' where id=:id and barva is null").setParameter("id", r[1]).executeUpdate();
            }
            // Integer ids move the table's serial sequence to max(id), so the next id the database
            // generates is max+1. For example, after podlazi 3 is seeded into an empty table, the
            // next generated id is 4 and doesn't collide with the fixed row. String ids such as
            // "cz" skip this step.
            if (r[1] instanceof Integer) {
                // uniqueResult is called only to execute the select; the value it returns is
                // discarded.
                s.createSQLQuery("select setval(pg_get_serial_sequence('" + r[0] + "', 'id'), (select max(id) from " + r[0] + "))").uniqueResult();
            }
        }
        s.getTransaction().commit();
        s.close();
    }

    /**
     * Writes a one-sheet workbook to PODKLADY + soubor, replacing any earlier file of that name.
     * Array i becomes row i and element j becomes column j. Only String and Double elements become
     * cells, so a null leaves that cell absent; this is how the tests produce an empty first
     * column.
     */
    static void xlsx(String soubor, Object[]... radky) throws Exception {
        new File(PODKLADY).mkdirs();
        XSSFWorkbook wb = new XSSFWorkbook();
        Sheet sheet = wb.createSheet();
        for (int i = 0; i < radky.length; i++) {
            Row row = sheet.createRow(i);
            for (int j = 0; j < radky[i].length; j++) {
                if (radky[i][j] instanceof String) row.createCell(j).setCellValue((String) radky[i][j]);
                if (radky[i][j] instanceof Double) row.createCell(j).setCellValue((Double) radky[i][j]);
            }
        }
        try (FileOutputStream out = new FileOutputStream(PODKLADY + soubor)) {
            wb.write(out);
        }
    }

    /**
     * Looks a flat up by its number through a positional parameter. uniqueResult returns null when
     * no flat has the number and throws when more than one does.
     */
    static Byt byt(Session s, String cislo) {
        return (Byt) s.createQuery("from Byt byt where byt.cisloBytu=?").setString(0, cislo).uniqueResult();
    }

    @Test
    public void mapovaniAHqlSouhlasi() throws Exception {
        // Saves one default-constructed instance of every mapped entity and flushes. It then
        // queries every entity by name and runs the HQL the application uses. The rollback in
        // finally discards all of it, whether or not an assertion fails.
        SessionFactory sf = HibernateUtil.getSessionFactory();
        Session s = sf.openSession();
        s.beginTransaction();
        try {
            for (EntityPersister p : ((MetamodelImplementor) sf.getMetamodel()).entityPersisters().values()) {
                Object o = p.getMappedClass().getDeclaredConstructor().newInstance();
                // An Assigned or composite identifier has to be set by hand before save. A String
                // id gets "t" plus the clock. An Integer id gets the clock modulo 10^9, e.g.
                // 12345678901234 gives 678901234. Any other identifier type receives an
                // ObrazekHlasIpId.
                if (p.getIdentifierGenerator() instanceof Assigned || p.getIdentifierType().isComponentType()) {
                    Class<?> typ = p.getIdentifierType().getReturnedClass();
                    p.setIdentifier(o, typ == String.class ? "t" + System.nanoTime()
                            : typ == Integer.class ? (Serializable) Integer.valueOf((int) (System.nanoTime() % 1000000000)) : new ObrazekHlasIpId(N, "ip"), (SharedSessionContractImplementor) s);
                }
                s.save(o);
            }
            // The flush issues the inserts now, so a mapping that can't be written fails inside
            // the try, before the queries run.
            s.flush();
            for (String entita : ((MetamodelImplementor) sf.getMetamodel()).getAllEntityNames()) {
                // Selecting every entity name in turn checks that the mapped columns and joins of
                // each entity can be read.
                s.createQuery("from " + entita).list();
            }
            s.createQuery("from SnimekAnimace snimekAnimace left join fetch snimekAnimace.referenceFotka as referenceFotka "
                    + "left join fetch snimekAnimace.typCinnosti as typCinnosti left join fetch referenceFotka.reference reference "
                    + "order by typCinnosti.razeni, snimekAnimace.razeni").list();
            s.createQuery("select max(rok), min(rok) from Reference").list();
            s.createQuery("from TypCinnosti order by razeni").list();
            Map<String, Object> vysledek = new HashMap<String, Object>();
            NemovitostiDelegate nd = new NemovitostiDelegate();
            // Called with an empty parameter map, so the listing runs with no filter; only the
            // keys it leaves in vysledek are asserted.
            nd.nactiNemovitosti(new HashMap<String, Object>(), vysledek, s, "cz");
            nd.nactiCiselniky(vysledek, s);
            nd.nactiPorovnavaneNemovitosti(Collections.singleton(N), vysledek, s);
            assertTrue(vysledek.containsKey("strankaNemovitosti") && vysledek.containsKey("porovnavaneNemovitosti"));
        } finally {
            s.getTransaction().rollback();
            s.close();
        }
    }

    @Test
    public void importBytu() throws Exception {
        // Seeds the rows the import refers to by fixed id: a status, the languages cz and en,
        // floor 3, block 1 and space type 2.
        radky(new Object[] {"typ_stavu", "volne"}, new Object[] {"jazyk", "cz"}, new Object[] {"jazyk", "en"},
                new Object[] {"podlazi", 3}, new Object[] {"typ_bloku", 1}, new Object[] {"typ_prostor", 2});
        // With N = 42 the flat number is "1A342", and the assertion below expects the picture name
        // "byt_a3np142.swf".
        String cislo = "1A3" + N;
        // The data row leaves column 0 empty, then gives the number, the layout "2+kk", the area
        // 55.5 and 4.0.
        xlsx("seznam_bytu_upraveny.xlsx", new Object[] {null, cislo, "2+kk", 55.5, 4.0});
        assertTrue(ProgramyTest.vystup(() -> ImportBytu.main(null)).contains(cislo));
        Session s = HibernateUtil.getSessionFactory().openSession();
        Byt byt = byt(s, cislo);
        assertEquals(55.5, byt.getBytovaPlocha(), 0);
        assertEquals("byt_a3np1" + N + ".swf", byt.getObrazek());
        // Two translations are expected, one per seeded language, and en must be among them.
        assertEquals(2, byt.getBytJazs().size());
        assertTrue(byt.getBytJazs().containsKey("en"));
        s.close();
    }

    @Test
    public void importCenBytu() throws Exception {
        // The clock-based number is unique per run, so byt finds exactly this flat after the price
        // import.
        String cislo = "C" + System.nanoTime();
        Session s = HibernateUtil.getSessionFactory().openSession();
        s.beginTransaction();
        Byt novy = new Byt();
        novy.setCisloBytu(cislo);
        s.save(novy);
        s.getTransaction().commit();
        s.close();
        // The file name spells "í" as a plain i followed by the combining acute U+0301. The price
        // row puts the flat number in column 1 and the price in column 7, under a header row.
        xlsx("Ceni\u0301k Investor.xlsx", new Object[] {"hlavička", "jednotka"},
                new Object[] {null, cislo, null, null, null, null, null, 3456000.0});
        ImportCenBytu.main(null);
        s = HibernateUtil.getSessionFactory().openSession();
        // The delta of 0 demands the exact value read from the cell.
        assertEquals(3456000.0, byt(s, cislo).getCenaSDph(), 0);
        s.close();
    }

    @Test
    public void test1VypiseProstoryDomu1() throws Exception {
        radky(new Object[] {"dum", 1});
        Session s = HibernateUtil.getSessionFactory().openSession();
        s.beginTransaction();
        // The insert happens only when house 1 has no non-residential space yet, so reruns don't
        // add more spaces.
        s.createSQLQuery("insert into nebytova_prostora(oznaceni, id_dum) select :oznaceni, 1 where not exists "
                + "(select 1 from nebytova_prostora where id_dum=1)").setParameter("oznaceni", "G1").executeUpdate();
        s.getTransaction().commit();
        s.close();
        assertTrue(ProgramyTest.vystup(() -> cz.renlerix.domy.Test1.main(null)).startsWith("[cz.renlerix.domy.NebytovaProstora@"));
    }

    @Test
    public void testServiceUlozANacti() throws Exception {
        AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(SpringApplicationConfig.class);
        try {
            Session s = ctx.getBean(SessionFactory.class).openSession();
            s.beginTransaction();
            // Deletes Cislo rows 1 and 2 and commits, so every run starts without them before
            // uloz.
            s.createQuery("delete from Cislo where id in (1, 2)").executeUpdate();
            s.getTransaction().commit();
            s.close();
            TestService ts = ctx.getBean(TestService.class);
            ts.uloz();
            // nacti prints what it loaded; the output must name both Cislo and Cislo2 objects.
            String v = ProgramyTest.vystup(ts::nacti);
            assertTrue(v, v.contains("cz.brireno.rs.data.Cislo@") && v.contains("cz.brireno.rs.data.Cislo2@"));
        } finally {
            ctx.close();
        }
    }
}
