/*
 * Debug action: loads every PolozkaMenu entity with an unfiltered HQL query and prints the list to
 * standard output. It then returns whatever the base Struts Action.execute returns, instead of a
 * forward of its own.
 */
package cz.renlerix.domy.action;

import cz.renlerix.util.HibernateUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

public class TestAction extends Action{


	public TestAction(){
		super();
	}


	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		Session	hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
			List list = hsess.createQuery("from PolozkaMenu").list();
			System.out.println(list);

		return super.execute(mapping, form, request, response);
	}
}
