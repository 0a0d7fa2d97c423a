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

/**
 * Loads the slides for the home page animation.
 */
public class UvodDoplnekAction implements DoplnekAction {

	 public void execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response, MessageResources res) {
       Session hsess = HibernateUtil.getSessionFactory().getCurrentSession();
       
		try {
			// Fetch joins load each slide's photo, activity type and the photo's reference in one
			// query. Slides are grouped by the activity's razeni, then by their own.
			List snimkyAnimace = hsess
		      .createQuery("from SnimekAnimace snimekAnimace left join fetch snimekAnimace.referenceFotka as referenceFotka left join fetch snimekAnimace.typCinnosti as typCinnosti left join fetch referenceFotka.reference reference order by typCinnosti.razeni, snimekAnimace.razeni")
		      .list();
			
			
			 request.setAttribute("snimkyAnimace", snimkyAnimace);
           } catch (HibernateException e) {
        	   e.printStackTrace();
        	   
           } catch (Exception e) {
        	   e.printStackTrace();
           }
	 }
	
}
