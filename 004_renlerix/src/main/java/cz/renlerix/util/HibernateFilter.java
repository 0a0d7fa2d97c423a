package cz.renlerix.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Kazdy pozadavek bezi v jedne transakci sessionFactory: na konci se potvrdi, pri chybe nebo po
 * HibernateUtil.rollbackTransaction() se vrati.
 */
public class HibernateFilter implements Filter {

    private SessionFactory sessionFactory;

    public void init(FilterConfig config) throws ServletException {
        sessionFactory = HibernateUtil.getSessionFactory(config.getServletContext());
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        Transaction tx = sessionFactory.getCurrentSession().beginTransaction();
        HibernateUtil.setPozadavek(true);
        try {
            chain.doFilter(request, response);
            if (tx.isActive()) {
                if (tx.getRollbackOnly()) {
                    tx.rollback();
                } else {
                    tx.commit();
                }
            }
        } catch (IOException | ServletException | RuntimeException e) {
            if (tx.isActive()) {
                tx.rollback();
            }
            throw e;
        } finally {
            HibernateUtil.setPozadavek(false);
        }
    }

    public void destroy() {
    }
}
