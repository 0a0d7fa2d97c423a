package cz.renlerix.util;

import cz.brireno.rs.config.SpringApplicationConfig;

import javax.servlet.ServletContext;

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

    /** Pozadavek, jehoz transakci ridi filtr: rollbackTransaction ji jen oznaci. */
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
     * Vrati zmeny aktualni transakce: v pozadavku ji filtr na konci vrati, jinde se vrati hned.
     */
    public static void rollbackTransaction() {
        Transaction tx = getSessionFactory().getCurrentSession().getTransaction();
        if (!tx.isActive()) {
            return;
        }
        if (Boolean.TRUE.equals(POZADAVEK.get())) {
            tx.markRollbackOnly();
        } else {
            tx.rollback();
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
