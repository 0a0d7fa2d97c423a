/*
 * Loads into request attributes what a reference filter needs: the year range present in Reference
 * data, and the TypProjektu, TypCinnosti and TypStavby lists. The year range falls back to 1990
 * and the current year, the same defaults ReferenceAjaxAction uses. TypCinnosti is sorted by
 * razeni, the other two lists by nazev. Any exception is printed and swallowed.
 */
package cz.renlerix.domy;

import cz.renlerix.domy.www.DoplnekAction;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class ReferenceDoplnekAction implements DoplnekAction {

    public void execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response, MessageResources res) {
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
        PrezentaceDelegate.nactiJazyk(request, hsess);

        try {
            //---------------------------------------ROK------------------------------
            int rok_min = 1990;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            int rok_max = cal.get(Calendar.YEAR);
            // An aggregate without grouping returns one row; on an empty table both values are
            // null and the defaults stay.
            List roky = hsess.createQuery("select max(rok), min(rok) from Reference").list();
            // max and min are null together, so checking max also guards min; the casts expect rok
            // to come back as Integer.
            if(roky.size()>0 && ((Object[])roky.get(0))[0]!=null){
                Object[] dvojiceRoku = (Object[])roky.get(0);
                rok_max = (Integer)dvojiceRoku[0];
                rok_min = (Integer)dvojiceRoku[1];
            }

            //---------------------------------------TYPY PROJEKTU------------------------------
            List typyProjektu = hsess.createQuery("from TypProjektu order by nazev").list();

            //---------------------------------------TYPY ČINNOSTI------------------------------
            List typyCinnosti = hsess.createQuery("from TypCinnosti order by razeni").list();

            //---------------------------------------TYPY STAVBY------------------------------
            List typyStavby = hsess.createQuery("from TypStavby order by nazev").list();

            // These run only after all four queries have succeeded, so a failure in any of them
            // leaves every attribute unset.
            request.setAttribute("rok_min", rok_min);
            request.setAttribute("rok_max", rok_max);
            request.setAttribute("typyProjektu", typyProjektu);
            request.setAttribute("typyCinnosti", typyCinnosti);
            request.setAttribute("typyStavby", typyStavby);
        }
        catch (HibernateException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
