/*
 * uloz saves a Cislo with id 1 and a Cislo2 with id 2 and typ "karamba" in one transaction. nacti
 * loads every Cislo through HQL and prints each one to standard output.
 */
package cz.brireno.rs.service;

import cz.brireno.rs.data.Cislo;
import cz.brireno.rs.data.Cislo2;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service 
@Lazy
public class TestService {
	
	@Autowired
	SessionFactory sessionFactory;

	@Transactional
	public void uloz() {
		
		Cislo cislo = new Cislo();
		// The ids are assigned by hand rather than generated, so each run of uloz saves these same
		// keys.
		cislo.setId(1);
		
		Cislo2 cislo2 = new Cislo2();
		cislo2.setId(2);
		cislo2.setTyp("karamba");
		
		sessionFactory.getCurrentSession().save(cislo);
		sessionFactory.getCurrentSession().save(cislo2);
		
	}
	
	@Transactional
	public void nacti() {
		List list =  sessionFactory.getCurrentSession().createQuery("from Cislo").list();
		for (Object cislo : list) {
			System.out.println(cislo);
		}
	}
}
