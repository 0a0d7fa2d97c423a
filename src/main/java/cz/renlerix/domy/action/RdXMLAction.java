/*
 * Loads every Rd of the project given by the "projekt" parameter, fetching its translations,
 * locality and block type in the request's language. It puts the list into the request as
 * "seznamRd" and forwards to "vypis". Any failure prints a stack trace and returns null, so no
 * forward happens.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class RdXMLAction extends Action {

    @SuppressWarnings("unchecked")
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                                 throws Exception {
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
        try {
            String id_jazyk = PrezentaceDelegate.nactiJazyk(request,hsess);
            List seznamRd = null;
            // A missing or non-numeric "projekt" ends in the generic catch and returns null.
            Integer idLokalita = new Integer(request.getParameter("projekt"));

            // The "or rdJaz.jazyk.id is null" condition keeps Rd rows with no translation at all.
            // The locality must have a translation in the requested language, or its Rd rows are
            // dropped.
            seznamRd = hsess.createQuery("from Rd rd " +
                                         "left join fetch rd.rdJazs as rdJaz " +
                                         "left join fetch rd.lokalita lokalita " +
                                         "left join fetch lokalita.lokalitaJazs lokalitaJaz " +
                                         "left join fetch rd.typBloku typBloku " +
                                         "where (rdJaz.jazyk.id=? or rdJaz.jazyk.id is null) and rd.lokalita.id=? and lokalitaJaz.jazyk.id=?").setString(0,id_jazyk).setInteger(1,idLokalita).setString(2,id_jazyk).list();

            request.setAttribute("seznamRd",seznamRd);
        }
        catch(HibernateException e) {
            e.printStackTrace();
            // Returning null tells Struts the response is complete, so the client gets an empty
            // page.
            return null;
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }
        return mapping.findForward("vypis");
    }
}
