/*
 * Opens a transaction on the current Hibernate session, loads the Dum with id 1 and prints its
 * getNebytovaProstoras value. In finally it closes the session factory, with no commit.
 */
package cz.renlerix.domy;

import cz.renlerix.util.HibernateUtil;

import org.hibernate.Session;

public class Test1 {


	public static void main(String[] args) {


		Session hsess = HibernateUtil.getSessionFactory().getCurrentSession();
		
		try
		{
			hsess.beginTransaction();
			Dum dum = hsess.load(Dum.class, new Integer(1));
			
			System.out.println(dum.getNebytovaProstoras());
			
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
		    HibernateUtil.getSessionFactory().close();
		}
	}

}
