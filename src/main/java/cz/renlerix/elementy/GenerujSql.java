/*
 * Prints, one per line, whatever ObjektDelegate.SqlCreateObjekt returns for every Objekt row, in
 * razeni order. A Spring context built from SpringApplicationConfig supplies the Hibernate
 * SessionFactory. One session and one transaction wrap both the query and the printing, and the
 * context is closed last.
 */
package cz.renlerix.elementy;

import cz.brireno.rs.config.SpringApplicationConfig;
import cz.renlerix.elementy.www.ObjektDelegate;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class GenerujSql {

    public static void main(String[] args) {
        AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(SpringApplicationConfig.class);
        SessionFactory sessionFactory = (SessionFactory) ctx.getBean("sessionFactory");
        Session hsess = sessionFactory.openSession();
        try {
            hsess.beginTransaction();
            // Vypíše SQL pro vytvoření každého objektu
            ObjektDelegate od = new ObjektDelegate();
            // HQL selects from the mapped entity Objekt rather than from a table, and order by
            // razeni fixes the order in which the output appears.
            List<Objekt> seznamObjektu = hsess.createQuery("from Objekt objekt order by objekt.razeni").list();
            Iterator iterator = seznamObjektu.iterator();
            Objekt objekt;
            while (iterator.hasNext()) {
                objekt = (Objekt) iterator.next();
                System.out.println(od.SqlCreateObjekt(objekt));
            }
            hsess.getTransaction().commit();
        } catch (Exception e) {
            // A failure is only printed. main still reaches the finally block and closes the
            // context afterwards.
            e.printStackTrace();
        } finally {
            hsess.close();
        }
        ctx.close();
    }

}
