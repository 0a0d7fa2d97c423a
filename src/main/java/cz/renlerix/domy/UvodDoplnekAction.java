/*
 * Loads all SnimekAnimace records in one query and stores them as snimkyAnimace. Fetch joins fill
 * each record's referenceFotka, typCinnosti and that photo's reference in the same select. The
 * left joins keep records that lack a photo or a type. On any exception the stack trace is printed
 * and the attribute is not set.
 */
package cz.renlerix.domy;

import cz.renlerix.domy.www.DoplnekAction;
import cz.renlerix.util.HibernateUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class UvodDoplnekAction implements DoplnekAction {

    public void execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response, MessageResources res) {
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();

        try {
            //---------------------------------------SNIMKY ANIMACE------------------------------
            List snimkyAnimace = hsess.createQuery("from SnimekAnimace snimekAnimace " +
                    "left join fetch snimekAnimace.referenceFotka as referenceFotka " +
                    "left join fetch snimekAnimace.typCinnosti as typCinnosti " +
                    "left join fetch referenceFotka.reference reference " +
                    "order by typCinnosti.razeni, snimekAnimace.razeni").list();
            // The list is ordered by typCinnosti.razeni and then by the record's own razeni, so
            // records of one type stay together.
            request.setAttribute("snimkyAnimace", snimkyAnimace);
        }
        catch (HibernateException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
