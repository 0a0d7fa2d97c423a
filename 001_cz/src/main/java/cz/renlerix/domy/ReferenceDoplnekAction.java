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

/**
 * Loads the filter options for the references page: the year range and the project, activity and
 * building type lists.
 */
@SuppressWarnings("unchecked")
public class ReferenceDoplnekAction implements DoplnekAction {

	 public void execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response, MessageResources res) {
       Session hsess = HibernateUtil.getSessionFactory().getCurrentSession();
       PrezentaceDelegate.nactiJazyk(request, hsess);
       
		try {
			int rok_min=1990;
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
			int rok_max=cal.get(Calendar.YEAR);
			List roky = hsess
			   .createQuery("select max(rok), min(rok) from Reference")
			   .list();
			// The aggregate returns one row. On an empty table max and min are null, and unboxing
			// them into int throws, so no attribute is set.
			if (roky.size()>0){
				Object[] dvojiceRoku=(Object[])roky.get(0);
				rok_max=(Integer)dvojiceRoku[0];
				rok_min=(Integer)dvojiceRoku[1];
			}
            
			
			
			
			List typyProjektu= hsess
		      .createQuery("from TypProjektu order by nazev")
		      .list();
			
			List typyCinnosti= hsess
		      .createQuery("from TypCinnosti order by razeni")
		      .list();
			
			List typyStavby= hsess
		      .createQuery("from TypStavby order by nazev")
		      .list();

			
			// The attributes are set only when every query succeeded.
			request.setAttribute("rok_min", rok_min);
            request.setAttribute("rok_max", rok_max);
            request.setAttribute("typyProjektu", typyProjektu);
            request.setAttribute("typyCinnosti", typyCinnosti);
            request.setAttribute("typyStavby", typyStavby);
            

           } catch (HibernateException e) {
        	   e.printStackTrace();
        	   
           } catch (Exception e) {
        	   e.printStackTrace();
           }
    }
	
	

	 
	 
	 
}
