/*
 * Prepares the price-list page data. It works out the visitor's language through
 * PrezentaceDelegate on the current Hibernate session. It then loads every Rd together with its
 * rdJazs rows for that language, ordered by cisloBytu, and puts the list in the request attribute
 * seznam for the view.
 */
package cz.renlerix.domy;

import cz.renlerix.domy.www.DoplnekAction;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class CenikRdDoplnekAction implements DoplnekAction {

	 public void execute(ActionMapping mapping, ActionForm form,
	            HttpServletRequest request, HttpServletResponse response, MessageResources res) {
	        Session hsess = HibernateUtil.getSessionFactory().getCurrentSession();
	        String id_jazyk= PrezentaceDelegate.nactiJazyk(request, hsess);
	        try {
	           List seznam =null; 
	             // The where clause on rdJaz filters the joined rows, so an Rd with no row in the
	             // chosen language is left out of the list. A failed query only prints the stack
	             // trace and leaves seznam unset.
	             seznam= hsess.createQuery("from Rd rd left join fetch rd.rdJazs rdJaz where rdJaz.jazyk.id=? order by rd.cisloBytu")
	        			.setString(0,id_jazyk)
	        			.list();
	        	   request.setAttribute("seznam", seznam);
	          
	       
	            
	            
	           }catch (HibernateException e) {
	        	   e.printStackTrace();
	        	   
	           } catch (Exception e) {
	        	   e.printStackTrace();
	           }
	    }
	
}
