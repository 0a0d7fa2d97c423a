/*
 * Records one vote for a gallery image per IP address inside a single transaction. The image row
 * is read with a write lock. The request kod is then checked against the voting code of the
 * image's gallery. Finally a prior ObrazekHlasIp row for the (image, ip) pair blocks a repeat
 * vote. The caller gets a map with stav "ok" and the new hlasu count, or stav "chyba" and a chyba
 * message.
 */
package cz.brireno.rs.service;

import cz.brireno.rs.data.ObrazekHlasIp;
import cz.brireno.rs.data.ObrazekHlasIpId;
import cz.renlerix.domy.Obrazek;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.LockMode;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service 
@Lazy
public class HlasovatObrazekService {
	
	@Autowired
	SessionFactory sessionFactory;
	
	@Transactional
	public Map<String, Object> hlasovat(String kod, Integer idObrazek, String ip) {
		HashMap<String, Object> vysledek = new HashMap<String, Object>();
		
		// The row stays locked until the transaction ends, so concurrent votes count one after another.
		Obrazek obrazek = sessionFactory.getCurrentSession().get(Obrazek.class, idObrazek, LockMode.PESSIMISTIC_WRITE);
		
		if (obrazek == null) {
			// Nenalezen obrazek
			vysledek.put("stav", "chyba");
			vysledek.put("chyba", "obrazek neexistuje");
			return vysledek;
		}
		
		// The code comparison ignores case. A gallery whose voting code is null never matches, so
		// the caller gets "kod neodpovida". A null kod throws a NullPointerException here.
		if (!kod.equalsIgnoreCase(obrazek.getSkupinaFotogalerie().getFotogalerie().getKodHlasovani())) {
			// Spatny kod
			vysledek.put("stav", "chyba");
			vysledek.put("chyba", "kod neodpovida");
			return vysledek;
		}
		
		ObrazekHlasIpId  obrazekHlasIpId= new ObrazekHlasIpId(idObrazek, ip);
		ObrazekHlasIp obrazekHlasIp = sessionFactory.getCurrentSession().get(ObrazekHlasIp.class, obrazekHlasIpId);
		
		if (obrazekHlasIp != null) {
			// Uz hlasovalo
			vysledek.put("stav", "chyba");
			vysledek.put("chyba", "ip jiz hlasovalo");
			return vysledek;
		}
		// Saving this marker row makes later calls for the same image and IP stop at the check
		// above.
		obrazekHlasIp = new ObrazekHlasIp(obrazekHlasIpId);
		sessionFactory.getCurrentSession().save(obrazekHlasIp);
		
		// A null count counts as zero, so the first vote yields 1, and a stored 4 becomes 5.
		int pocet = obrazek.getHlasu() == null ? 0 : obrazek.getHlasu();
		pocet++;
		// There is no explicit save because the locked image is managed by the session, so
		// Hibernate writes the new count when the transaction commits.
		obrazek.setHlasu(pocet);
		
		vysledek.put("stav", "ok");
		vysledek.put("hlasu", pocet);
		return vysledek;
	}
	
}
