package cz.renlerix.util;

import cz.brireno.rs.config.SpringApplicationConfig;

import javax.servlet.ServletContext;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Jedina SessionFactory programu: ve webove aplikaci bean sessionFactory beziciho kontextu,
 * v programu z prikazove radky z kontextu SpringApplicationConfig.
 */
public class HibernateUtil {

    private static SessionFactory sessionFactory;

    /** Pozadavek, jehoz transakci ridi filtr: po rollbackTransaction v nem zacne nova. */
    private static final ThreadLocal<Boolean> POZADAVEK = new ThreadLocal<Boolean>();

    public static synchronized SessionFactory getSessionFactory(ServletContext context) {
        sessionFactory = WebApplicationContextUtils.getRequiredWebApplicationContext(context)
                .getBean("sessionFactory", SessionFactory.class);
        return sessionFactory;
    }

    public static synchronized SessionFactory getSessionFactory() {
        if (sessionFactory == null || sessionFactory.isClosed()) {
            AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(SpringApplicationConfig.class);
            ctx.registerShutdownHook();
            sessionFactory = ctx.getBean("sessionFactory", SessionFactory.class);
        }
        return sessionFactory;
    }

    /**
     * Hned vrati zmeny aktualni transakce; v pozadavku zahodi zmeny session a zacne na ni novou,
     * aby zbytek pozadavku mohl cist (ukonci ji filtr).
     */
    public static void rollbackTransaction() {
        Transaction tx = getSessionFactory().getCurrentSession().getTransaction();
        if (!tx.isActive()) {
            return;
        }
        tx.rollback();
        if (Boolean.TRUE.equals(POZADAVEK.get())) {
            Session session = getSessionFactory().getCurrentSession();
            session.clear();
            session.beginTransaction();
        }
    }

    /** Filtr pozadavku oznami, ze transakci tohoto vlakna ridi on. */
    public static void setPozadavek(boolean pozadavek) {
        if (pozadavek) {
            POZADAVEK.set(Boolean.TRUE);
        } else {
            POZADAVEK.remove();
        }
    }
}
