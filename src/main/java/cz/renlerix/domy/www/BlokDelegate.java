package cz.renlerix.domy.www;

import cz.renlerix.domy.Dum;
import cz.renlerix.domy.Jazyk;
import cz.renlerix.domy.TypBloku;
import cz.renlerix.domy.form.AdminPodlaziForm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.MessageResources;
import org.hibernate.Session;

/**
 * Obsluha editace seznamu bytu v bloku pro poruhledove akce
 */
public class BlokDelegate implements Serializable {
	private MessageResources res;
	private String localeId;

	public BlokDelegate(MessageResources res, String localeId, Session hsess) {
		this.res = res;
		Jazyk jazyk = hsess.load(Jazyk.class,localeId);
		this.localeId = localeId;
	}

	/**
	 * Naplni objekty pro editaci
	 * @param id bloku
	 * @param id2 id domu
	 * @param f Form
	 * @return vysledek
	 */
	public Map editacePolozky(String id, String id2, AdminPodlaziForm f, Session hsess) {
		HashMap vysledek = new HashMap();

		try {
			// vycte data
			vysledek.put("vybranyDum", hsess.load(Dum.class, new Integer(id2)));
			vysledek.put("vybranyBlok", hsess.load(TypBloku.class, new Integer(id)));
			vysledek.put("seznamBytu", getSeznamBytu(id, id2, hsess));
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.editace_polozky", e.getMessage()));
		}
					
		return vysledek;		
	}

	/**
	 * vrati seznam bytu v bloku
	 * @param id id bloku
	 * @param id2 id domu
	 * @return seznam bytu v bloku
	 */
	public List getSeznamBytu(String id, String id2, Session hsess) {
		
		TypBloku typBloku = hsess.load(TypBloku.class, new Integer(id));
		Dum dum = hsess.load(Dum.class, new Integer(id2));

		// nacte seznam bytu pro blok
		return hsess.createQuery("from Byt byt where byt.podlazi.dum = ? and byt.typBloku = ? order by byt.podlazi.dum.nazev, byt.typBloku.nazev, byt.cisloBytu")
			.setEntity(0, dum)
			.setEntity(1, typBloku)
			.list();

	}
}
