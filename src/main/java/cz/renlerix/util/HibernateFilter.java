/*
 * Opens a Hibernate session for each request, binds it to the thread and starts a transaction
 * before the rest of the chain runs, so code in the request finds it as the current session. It
 * also marks the thread through HibernateUtil.setPozadavek, which lets
 * HibernateUtil.rollbackTransaction start a new transaction in the middle of a request. Afterwards
 * it commits, or rolls back if the chain threw or the transaction was marked rollback-only, and
 * then closes the session.
 */
package cz.renlerix.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.context.internal.ThreadLocalSessionContext;

/**
 * Kazdy pozadavek ma svou session vlakna: transakce aktualni na konci pozadavku se potvrdi, pri
 * jakekoli chybe se vrati, a session se zavre.
 */
public class HibernateFilter implements Filter {

    /**
     * Set in init and then shared by every request.
     */
    private SessionFactory sessionFactory;

    public void init(FilterConfig config) throws ServletException {
        sessionFactory = HibernateUtil.getSessionFactory(config.getServletContext());
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        Session session = sessionFactory.openSession();
        ThreadLocalSessionContext.bind(session);
        session.beginTransaction();
        HibernateUtil.setPozadavek(true);
        // Starts true and is cleared only after the chain returns normally, so an exception or
        // Error leads to rollback.
        boolean chyba = true;
        try {
            chain.doFilter(request, response);
            chyba = false;
        } finally {
            HibernateUtil.setPozadavek(false);
            // Unbinding here keeps this session from being found by a later request that runs on
            // the same pooled thread.
            ThreadLocalSessionContext.unbind(sessionFactory);
            try {
                Transaction tx = session.getTransaction();
                // If the transaction already ended during the request, there is nothing to commit
                // or roll back.
                if (tx.isActive()) {
                    if (chyba || tx.getRollbackOnly()) {
                        tx.rollback();
                    } else {
                        tx.commit();
                    }
                }
            } finally {
                // The inner finally closes the session even when commit or rollback throws.
                session.close();
            }
        }
    }

    public void destroy() {
    }
}
