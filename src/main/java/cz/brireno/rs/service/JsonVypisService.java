/*
 * Serves lookup lists for JSON output, picked by the typ string regardless of case. The HQL
 * branches build gallery-group names and [id, name] pairs for localities and galleries from their
 * "cz" translations. The native SQL branches return raw rows: distinct district, city and quarter
 * id/name pairs from estate, and non-residential spaces per house. An unknown typ yields an empty
 * list.
 */
package cz.brireno.rs.service;

import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.SkupinaFotogalerie;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service 
@Lazy
public class JsonVypisService {
	
	@Autowired
	SessionFactory sessionFactory;

	@Transactional
	@SuppressWarnings({"rawtypes", "unchecked"})
	public List<?> vypis(String typ, Map<String, String> allRequestParams) {
		List<Object> vysledek = new ArrayList<Object>();
		// Shared by the three estate queries to drop rows whose status_of_commission_long is 4 or
		// 5.
		String podminkaStav = "(status_of_commission_long<>4 and estate.status_of_commission_long<>5)";
		
		if (typ.equalsIgnoreCase("fotogalerie_obsah")) {
			// The where on sj.jazyk.id leaves only groups that have a "cz" translation, so the
			// get("cz") below finds an entry.
			List<SkupinaFotogalerie> tmp = sessionFactory.getCurrentSession().createQuery("select s from SkupinaFotogalerie s left join fetch s.skupinaFotogalerieJazs sj where sj.jazyk.id='cz'").list();
			for (SkupinaFotogalerie s : tmp) {
				vysledek.add(s.getSkupinaFotogalerieJazs().get("cz").getNazev());
			}
			return vysledek;
		}
		
		if (typ.equalsIgnoreCase("lokality")) {
			List<Lokalita> tmp = sessionFactory.getCurrentSession().createQuery("select l from Lokalita l left join fetch l.lokalitaJazs lj where lj.jazyk.id='cz' order by lj.nazev").list();
			for (Lokalita l : tmp) {
				vysledek.add(new Object[]{l.getId(), l.getLokalitaJazs().get("cz").getNazev()});
			}
			return vysledek;
		}
		
		if (typ.equalsIgnoreCase("fotogalerie")) {
			List<SkupinaFotogalerie> tmp = sessionFactory.getCurrentSession().createQuery("select s from SkupinaFotogalerie s left join fetch s.skupinaFotogalerieJazs sj left join fetch s.fotogalerie f where sj.jazyk.id='cz' order by f.nazev").list();
			for (SkupinaFotogalerie s : tmp) {
				// For gallery "Akce" and group "Jaro" this gives "Akce - Jaro". The rows are
				// sorted by gallery name.
				String nazev = s.getFotogalerie().getNazev() + " - " + s.getSkupinaFotogalerieJazs().get("cz").getNazev();
				vysledek.add(new Object[]{s.getId(), nazev});
			}
			return vysledek;
		}
		
		// Seznam okresu
		if (typ.equalsIgnoreCase("seznam_okresu")) {
			// Each element is an Object[] of lc4id and lc4name. Rows with skryte null count as not
			// hidden.
			return sessionFactory.getCurrentSession().createSQLQuery("select distinct lc4id, lc4name from estate where " + podminkaStav + " and (skryte is false or skryte is null) " + "order by lc4name").list();
		}
		// Seznam mest
		if (typ.equalsIgnoreCase("seznam_mest")) {
			// The lc4id parameter is spliced into the SQL only after ciselnaHodnota: " 12 "
			// becomes 12, while "abc" becomes null, and lc4id=null matches no row.
			return sessionFactory.getCurrentSession().createSQLQuery("select distinct lc5id, lc5name from estate where lc4id=" + ciselnaHodnota(allRequestParams.get("lc4id")) + " and " + podminkaStav + " and (skryte is false or skryte is null) " + " order by lc5name").list();
		}
		// Seznam ctvrti
		if (typ.equalsIgnoreCase("seznam_ctvrti")) {
			// Works the same way one level down, filtering quarters by the lc5id of a city from
			// seznam_mest.
			return sessionFactory.getCurrentSession().createSQLQuery("select distinct lc7id, lc7name from estate where lc5id=" + ciselnaHodnota(allRequestParams.get("lc5id")) + " and " + podminkaStav + " and (skryte is false or skryte is null) " + " order by lc7name").list();
		}
		if (typ.equalsIgnoreCase("nebytove_prostory")) {
			// With no domy parameter, or a blank one, the condition stays true and every space is
			// listed.
			String podminkaDomy = "1=1";
			
			if ( allRequestParams.get("domy") != null && allRequestParams.get("domy").trim().length() > 0) { 
				// do SQL se pusti jen seznam cisel oddelenych carkou
				podminkaDomy = allRequestParams.get("domy").matches("\\s*-?\\d+\\s*(,\\s*-?\\d+\\s*)*")
						? "d.id in (" + allRequestParams.get("domy") + ")" : "1=0";
			}
			
			// The left join keeps spaces without a house, with d.nazev null. Rows come out ordered
			// by house name, then by space designation.
			return sessionFactory.getCurrentSession().createSQLQuery("select np.oznaceni, d.nazev, np.stani_plocha, np.cena_stani, np.id_typ_stavu from nebytova_prostora np left join dum d on (np.id_dum=d.id) where " + podminkaDomy + " order by d.nazev, np.oznaceni").list();
		}
		return vysledek;
	}

	// Vrati hodnotu jen pokud je to cele cislo, jinak "null" (dotaz pak nic nenajde)
	private static String ciselnaHodnota(String hodnota) {
		// Trims the value and accepts only an optional minus followed by digits, so "-3" passes
		// and "3.5" returns "null".
		return hodnota != null && hodnota.trim().matches("-?\\d+") ? hodnota.trim() : "null";
	}
}
