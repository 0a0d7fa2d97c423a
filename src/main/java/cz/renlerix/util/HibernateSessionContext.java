package cz.renlerix.util;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.context.internal.ThreadLocalSessionContext;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.springframework.orm.hibernate5.SpringSessionContext;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * getCurrentSession(): ve springovske transakci (sluzby s @Transactional) jeji session, jinak
 * session vlakna, jejiz transakci ridi volajici (filtr pozadavku, programy z prikazove radky).
 */
public class HibernateSessionContext extends SpringSessionContext {

    private final ThreadLocalSessionContext vlakno;

    public HibernateSessionContext(SessionFactoryImplementor sessionFactory) {
        super(sessionFactory);
        vlakno = new ThreadLocalSessionContext(sessionFactory);
    }

    @Override
    public Session currentSession() throws HibernateException {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            return super.currentSession();
        }
        return vlakno.currentSession();
    }
}
