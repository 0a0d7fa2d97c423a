/*
 * Checks the admin handling of user-defined object types. The @BeforeClass method stores an object
 * type with five columns of different database and form types and creates its table with
 * SqlCreateObjekt. The tests check the DDL that GenerujSql prints, add, edit and delete a row
 * through admin_objekt.do, and check the message when a listed column is missing from its table.
 * The last test checks the message for a required field left empty.
 */
package cz.renlerix.elementy;

import static org.junit.Assert.assertTrue;

import cz.renlerix.elementy.www.ObjektDelegate;
import cz.renlerix.test.Web;
import cz.renlerix.util.HibernateUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/** A1 and C3: an Objekt's table from SqlCreateObjekt, its rows over admin_objekt.do, GenerujSql. */
public class AdminObjektIT {

    /**
     * Shared by every test. The nanoTime id keeps its table name objekt_<id> unique.
     */
    static Objekt objekt = new Objekt("t" + System.nanoTime(), "Byty test");

    /**
     * Builds a column and attaches it to objekt. The 20 is the column length, which GenerujSql
     * prints as varchar(20). Only the column with order 1, nazev, gets the two extra values that
     * depend on the order. The last test expects nazev to be required.
     */
    static PolozkaObjektu polozka(String kod, String nazev, String typDb, String formular, int razeni) {
        PolozkaObjektu p = new PolozkaObjektu(null, objekt, kod, nazev, null, formular, null, razeni, typDb,
                20, razeni, razeni == 1 ? 1 : null, null, null, razeni == 1, null);
        objekt.getPolozkaObjektus().add(p);
        return p;
    }

    @BeforeClass
    public static void objekt() {
        PolozkaObjektu kraj = polozka("kraj", "Kraj", "varchar", "select", 2);
        // The select values alternate key and label. The edit form therefore shows key 2 as the
        // selected Brno.
        kraj.setHodnoty("1;Praha;2;Brno");
        Web.uloz(objekt, polozka("nazev", "Název", "varchar", "text", 1), kraj,
                polozka("datum", "Datum", "date", "text", 3), polozka("cena", "Cena", "double", "text", 4),
                polozka("aktivni", "Aktivní", "boolean", "checkbox", 5));
        Session s = HibernateUtil.getSessionFactory().getCurrentSession();
        s.beginTransaction();
        // Committed so the application's requests can read and write the new table.
        s.createNativeQuery(new ObjektDelegate().SqlCreateObjekt(objekt)).executeUpdate();
        s.getTransaction().commit();
    }

    @Test
    public void generujSqlPrintsTheTableOfEveryObjekt() throws Exception {
        // Output is captured in UTF-8 because the column names contain Czech letters. System.out
        // is restored in finally, so a failing run does not leave it redirected. The expected DDL
        // has the id and object reference first, then each column in order.
        PrintStream puvodni = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true, "UTF-8"));
        try {
            GenerujSql.main(new String[0]);
        } finally {
            System.setOut(puvodni);
        }
        assertTrue(b.toString("UTF-8").contains("create table objekt_" + objekt.getId()
                + " (\n  id serial primary key,\n  id_objekt varchar(255) references objekt (id),\n"
                + "  nazev varchar(20),\n  kraj varchar(20),\n  datum date,\n  cena double precision,\n"
                + "  aktivni boolean\n);"));
    }

    @Test
    public void rowIsAddedEditedAndDeleted() throws Exception {
        String o = "admin_objekt.do";
        assertTrue(Web.get(o).contains("vybrat_rodic&amp;id=" + objekt.getId() + "\""));
        // The date is posted as day.month.year and the price with a decimal comma. The new row's
        // id is taken from its edit link, and the edit form must show the same date and Brno
        // selected. The row is then edited, setting the checkbox, and deleted. Afterwards the list
        // shows the heading without the row.
        String s = Web.post(o, "akce", "zapsat_novou_polozku", "id_rodic", objekt.getId(), "atribut(nazev)",
                "Dům 1", "atribut(kraj)", "2", "atribut(datum)", "5.3.2024", "atribut(cena)", "1,5");
        assertTrue(s, s.contains("<td>Dům 1</td>"));
        Matcher m = Pattern.compile("editace_polozky&amp;id=(\\d+)").matcher(s);
        assertTrue(m.find());
        s = Web.get(o + "?akce=editace_polozky&id_rodic=" + objekt.getId() + "&id=" + m.group(1));
        assertTrue(s, s.contains("value=\"5.3.2024\"") && s.contains("value=\"2\" selected>Brno"));
        s = Web.post(o, "akce", "zapsat_polozku", "id", m.group(1), "id_rodic", objekt.getId(),
                "atribut(nazev)", "Dům 2", "atribut(aktivni)", "true");
        assertTrue(s, s.contains("<td>Dům 2</td>"));
        s = Web.get(o + "?akce=smazat_polozku&id_rodic=" + objekt.getId() + "&id=" + m.group(1));
        assertTrue(s, s.contains("<h2>Byty test</h2>") && !s.contains("Dům 2"));
    }

    @Test
    public void failingTopListShowsThePageWithTheMessage() throws Exception {
        // The parent gets a child object so it is listed in the object tree. Its table is created
        // before the column is added.
        Objekt rodic = new Objekt("r" + System.nanoTime(), "Rodič");
        Objekt dite = new Objekt("d" + System.nanoTime(), "Dítě");
        dite.setObjekt(rodic);
        Web.uloz(rodic, dite);
        Session s = HibernateUtil.getSessionFactory().getCurrentSession();
        s.beginTransaction();
        s.createNativeQuery(new ObjektDelegate().SqlCreateObjekt(rodic)).executeUpdate();
        s.getTransaction().commit();
        // listed in the tree, but its column is not in the table
        Web.uloz(new PolozkaObjektu(null, rodic, "chybi", "Chybí", null, "text", null, 1, "varchar", 20, 1, null,
                null, null, false, null));
        try {
            String str = Web.get("admin_objekt.do");
            assertTrue(str, str.contains("Položku se nepodařilo načíst."));
        } finally {
            // Removes the column, both objects and the parent's table, so no broken object is left
            // for later requests.
            s = HibernateUtil.getSessionFactory().getCurrentSession();
            s.beginTransaction();
            s.createNativeQuery("delete from polozka_objektu where id_objekt = :o").setParameter("o", rodic.getId()).executeUpdate();
            s.createNativeQuery("delete from objekt where id in (:d, :o)").setParameter("d", dite.getId())
                    .setParameter("o", rodic.getId()).executeUpdate();
            s.createNativeQuery("drop table objekt_" + rodic.getId()).executeUpdate();
            s.getTransaction().commit();
        }
    }

    @Test
    public void requiredItemLeftEmptyShowsTheFormWithTheMessage() throws Exception {
        // An empty nazev makes the page show the form again with the required-field message. The
        // entered price is kept in the form.
        String s = Web.post("admin_objekt.do", "akce", "zapsat_novou_polozku", "id_rodic", objekt.getId(),
                "atribut(nazev)", "", "atribut(cena)", "2,5");
        assertTrue(s, s.contains("Název je povinný údaj.") && s.contains("value=\"2,5\""));
    }
}
