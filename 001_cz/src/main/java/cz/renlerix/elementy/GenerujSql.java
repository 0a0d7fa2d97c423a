package cz.renlerix.elementy;

import cz.renlerix.elementy.www.ObjektDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;

/**
 * Prints the string returned by SqlCreateObjekt for each Objekt. Errors are only printed, and the
 * session is closed in every case.
 */
public class GenerujSql {

  public static void main(String[] args) {
    Session hsess = cz.renlerix.util.HibernateUtil.getSessionFactory()
        .getCurrentSession();
    try {
      // chodime v transakcich
      hsess.beginTransaction();
      ObjektDelegate od = new ObjektDelegate();
      // The output follows razeni order, so changing the ordering changes the order of the printed
      // statements.
      List seznamObjektu = hsess
          .createQuery("from Objekt objekt order by objekt.razeni").list();
      for (Iterator itu = seznamObjektu.iterator(); itu.hasNext();) {
        Objekt objekt = (Objekt) itu.next();
        System.out.println(od.SqlCreateObjekt(objekt));
      }
      hsess.getTransaction().commit();

    } catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      hsess.close();
    }
  }

}
