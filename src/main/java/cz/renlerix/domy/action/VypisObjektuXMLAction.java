/*
 * Joins the parameters id_objekt, podminka, pocet and razeni with '&' into one string.
 * PrezentaceDelegate.nactiObjekty turns that string into a map, stored as attribute objektyMap for
 * the "vypis" view. Errors are printed, objektyMap stays unset, and the forward still happens.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class VypisObjektuXMLAction extends Action{

	public VypisObjektuXMLAction(){
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws Exception{


		try{
		StringBuffer sb = new StringBuffer();
		// A missing parameter is appended as the text "null": id_objekt=5 with the other three
		// missing gives "5&null&null&null".
		sb.append(request.getParameter("id_objekt"));
		sb.append('&');
		sb.append(request.getParameter("podminka"));
		sb.append('&');
		sb.append(request.getParameter("pocet"));
		sb.append('&');
		sb.append(request.getParameter("razeni"));

		Session	hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
		PrezentaceDelegate	pd = new PrezentaceDelegate();
			Map objektyMap = pd.nactiObjekty(sb.toString(), hsess);
			request.setAttribute("objektyMap", objektyMap);
		} catch (HibernateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
        return mapping.findForward("vypis");
    }


}
