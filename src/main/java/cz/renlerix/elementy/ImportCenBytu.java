/*
 * Reads prices from the first sheet of a spreadsheet and writes each onto the Byt whose cisloBytu
 * equals the unit code in column 1. It runs in one Hibernate transaction and saves nothing
 * explicitly. The loaded entities are managed, so Hibernate dirty-checks the changed prices and
 * writes them at commit.
 */
package cz.renlerix.elementy;

import cz.renlerix.domy.Byt;
import cz.renlerix.util.HibernateUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hibernate.Transaction;

public class ImportCenBytu {

  public static void main(String[] args) throws IOException {
    String ZDROJ = "/Volumes/data/www/holandska_ctvrt/podklady_20120301/Ceni\u0301k Investor.xlsx";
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
      String jednotkaNazev;

      Iterator<Row> rit = sheet.rowIterator();
      // preskocit hlavicku
      rit.next();
      while (rit.hasNext()) {
        row = rit.next();
        if (row.getCell(1) != null) {
          jednotkaNazev = row.getCell(1).getStringCellValue();
          if (jednotkaNazev != null && !jednotkaNazev.trim().equalsIgnoreCase("")) {
            // The price is read from column 7 before the lookup, so a missing or text cell there
            // aborts the whole run even for unknown units.
            double cena = row.getCell(7).getNumericCellValue();

            // One HQL query runs per row, with the unit code bound to the positional parameter.
            List byty = HibernateUtil
                .getSessionFactory()
                .getCurrentSession()
                .createQuery("from Byt byt where cisloBytu=?")
                .setString(0, jednotkaNazev)
                .list();
            // Codes with no matching flat are ignored silently; when several match, only the first
            // returned gets the price.
            if (byty.size() > 0) {
              Byt byt = (Byt) byty.get(0);
              byt.setCenaSDph(cena);

            }
          }
        }
      }
      // A single commit, so any failing row discards all the price updates.
      HibernateUtil.getSessionFactory().getCurrentSession().getTransaction()
          .commit();
    } catch (Exception e) {
      if (tx != null) {
        HibernateUtil.rollbackTransaction();
      }
      e.printStackTrace();
    } finally {
      if (wb != null) {
        wb.close();
      }
      if (vstup != null) {
        vstup.close();
      }
    }
  }
}
