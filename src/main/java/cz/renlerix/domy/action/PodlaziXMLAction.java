/*
 * Chooses the floor query from the request parameters and hands the result to the view through the
 * request attribute "seznamPodlazi". Any exception is printed and ends the request with a null
 * forward, so the "vypis" view is not shown.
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

/**
 * Lists floors for the "vypis" view, either all floors or those of one house, ordered by the floor
 * type's razeni.
 */
public class PodlaziXMLAction extends Action {

    @SuppressWarnings("unchecked")
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                                 throws Exception
    {
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
        try {
            // This runs before either query, so if it throws, no list is stored and the request
            // ends in the catch blocks below.
            PrezentaceDelegate.nactiJazyk(request,hsess);
            String vse = request.getParameter("vse");
            List seznamPodlazi = null;
            // vse=ano, matched ignoring case, takes precedence over any dum parameter.
            if (vse != null && vse.equalsIgnoreCase("ano")) {
                seznamPodlazi = hsess.createQuery("from Podlazi podlazi order by podlazi.typPodlazi.razeni").list();
            }
            else {
                // Without vse=ano and without dum, seznamPodlazi is set as null. A non-numeric dum
                // is caught below.
                if (request.getParameter("dum")!=null)
                    seznamPodlazi = hsess.createQuery("from Podlazi podlazi where podlazi.dum.id = ? order by podlazi.typPodlazi.razeni").setInteger(0,Integer.parseInt(request.getParameter("dum"))).list();
            }
            // The attribute is set even when the list stayed null.
            request.setAttribute("seznamPodlazi",seznamPodlazi);
        }
        catch(HibernateException e) {
            e.printStackTrace();
            // Returning null tells Struts that no forward follows.
            return null;
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }
        // Reached only when nothing above threw.
        return mapping.findForward("vypis");
    }

}
