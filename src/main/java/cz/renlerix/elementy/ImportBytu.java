/*
 * Imports flats from the first sheet of a spreadsheet into the database through the Hibernate
 * current session, all in one transaction. Each row with a non-blank unit code in column 1 is
 * parsed for block, floor and space-type ids. For floors above 2 it saves one Byt and two BytJaz
 * rows, one per language. Any exception rolls back every row saved so far, and the workbook and
 * stream are closed in finally.
 */
package cz.renlerix.elementy;

import cz.renlerix.domy.Byt;
import cz.renlerix.domy.BytJaz;
import cz.renlerix.domy.Jazyk;
import cz.renlerix.domy.Podlazi;
import cz.renlerix.domy.TypBloku;
import cz.renlerix.domy.TypProstor;
import cz.renlerix.domy.TypStavu;
import cz.renlerix.util.HibernateUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hibernate.Transaction;

public class ImportBytu {

  public static void main(String[] args) throws IOException {
    // The absolute path is fixed here and no argument overrides it.
    String ZDROJ = "/Volumes/data/www/holandska_ctvrt/podklady_20120301/seznam_bytu_upraveny.xlsx";
    Transaction tx = null;
    FileInputStream vstup = null;
    Workbook wb = null;

    try {
      tx = HibernateUtil.getSessionFactory().getCurrentSession()
          .beginTransaction();

      vstup = new FileInputStream(ZDROJ);
      wb = new XSSFWorkbook(vstup);
      wb.getCreationHelper().createFormulaEvaluator();
      Sheet sheet = wb.getSheetAt(0);

      Row row;
      int idBlok;
      int idTypu;
      String typNazev;
      String jednotkaNazev;

      Iterator<Row> rit = sheet.rowIterator();

      // These three references are loaded once before the loop and shared by every flat saved.
      TypStavu typStavu = HibernateUtil.getSessionFactory()
          .getCurrentSession().load(TypStavu.class, "volne");
      Jazyk jazykCz = HibernateUtil.getSessionFactory()
          .getCurrentSession().load(Jazyk.class, "cz");
      Jazyk jazykEn = HibernateUtil.getSessionFactory()
          .getCurrentSession().load(Jazyk.class, "en");

      while (rit.hasNext()) {
        row = rit.next();
        // Rows with no cell in column 1 are skipped. A numeric cell there makes getStringCellValue
        // throw, which aborts the whole import.
        if (row.getCell(1) != null) {
          jednotkaNazev = row.getCell(1).getStringCellValue();
          if (jednotkaNazev != null && !jednotkaNazev.trim().equalsIgnoreCase("")) {
            // Ids come from single characters of the unit code: for "1x325" the block is 1 and the
            // floor is 3, and character 1 is not read. A non-digit at either position throws
            // NumberFormatException.
            idBlok = Integer.parseInt(jednotkaNazev.substring(0, 1));
            int idPodlazi = Integer.parseInt(jednotkaNazev.substring(2, 3));
            typNazev = row.getCell(2).getStringCellValue();
            // The space-type id is the first character of column 2, which must be present and hold
            // text.
            idTypu = Integer.parseInt(typNazev.substring(0, 1));
            // Floors 0 to 2 produce no records and are not printed.
            if (idPodlazi > 2) {

              // Hibernate load can return a proxy without querying, so a missing id may fail only
              // when the proxy is used or at commit, not on this line.
              Podlazi podlazi = HibernateUtil.getSessionFactory().getCurrentSession().load(Podlazi.class, idPodlazi);
            TypBloku typBloku = HibernateUtil.getSessionFactory().getCurrentSession()
                  .load(TypBloku.class, idBlok);
            TypProstor typProstor = HibernateUtil.getSessionFactory()
                  .getCurrentSession().load(TypProstor.class, idTypu);
            Byt byt = new Byt();
            byt.setPodlazi(podlazi);
            byt.setTypBloku(typBloku);
            byt.setTypProstor(typProstor);
            byt.setTypStavu(typStavu);
            byt.setCisloBytu(jednotkaNazev);
              // Columns 3 and 4 must hold numbers; an absent cell throws NullPointerException and
              // rolls everything back.
              byt.setBytovaPlocha(row.getCell(3).getNumericCellValue());
              byt.setBalkon(row.getCell(4).getNumericCellValue());
              // a1np25
              // byt_a1np25.swf
              byt
                  .setObrazek("byt_a" + idPodlazi + "np" + idBlok
                      + Integer.parseInt(jednotkaNazev.substring(3)) + ".swf");

              // Same text as the image name without "byt_" and ".swf". parseInt drops leading
              // zeros, so "1x305" gives "a3np15", not "a3np105".
              byt
                  .setSwfid("a" + idPodlazi + "np" + idBlok
                      + Integer.parseInt(jednotkaNazev.substring(3)));

            // The flat is saved before its BytJaz rows so that they refer to a persistent Byt.
            HibernateUtil.getSessionFactory().getCurrentSession().save(byt);

            // Only the language and the flat are set on each BytJaz; a Czech and an English row
            // are made for every imported flat.
            BytJaz bytJazCz = new BytJaz();

            bytJazCz.setJazyk(jazykCz);
            bytJazCz.setByt(byt);
            // byt_jaz
            HibernateUtil.getSessionFactory().getCurrentSession().save(bytJazCz);
            BytJaz bytJazEn = new BytJaz();

            bytJazEn.setJazyk(jazykEn);
            bytJazEn.setByt(byt);

            // byt_jaz
            HibernateUtil.getSessionFactory().getCurrentSession().save(bytJazEn);

            // The unit code is printed as progress for each flat actually imported.
            System.out.println(jednotkaNazev);
          }

        }
        }
      }
      // A single commit at the end, so a failing row anywhere discards all earlier rows too.
      HibernateUtil.getSessionFactory().getCurrentSession().getTransaction()
          .commit();
    } catch (Exception e) {

      if (tx != null) {
        // The exception is printed and not rethrown, so main ends normally after a rollback.
        HibernateUtil.rollbackTransaction();
      }
      e.printStackTrace();
    } finally {
      // An IOException from either close propagates out of main.
      if (wb != null) {
        wb.close();
      }
      if (vstup != null) {
        vstup.close();
      }
    }
  }
}
