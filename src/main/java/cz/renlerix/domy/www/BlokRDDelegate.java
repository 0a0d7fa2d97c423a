package cz.renlerix.domy.www;

import cz.renlerix.domy.Jazyk;
import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.TypBloku;
import cz.renlerix.domy.form.AdminPodlaziForm;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.MessageResources;
import org.hibernate.Session;

/**
 * Obsluha editace seznamu rodinnych domu v bloku pro poruhledove akce
 */
public class BlokRDDelegate implements Serializable {
	private MessageResources res;
	private String localeId;

	public BlokRDDelegate(MessageResources res, String localeId, Session hsess) {
		this.res = res;
		Jazyk jazyk = hsess.load(Jazyk.class,localeId);
		this.localeId = localeId;
	}

	/**
	 * Naplni objekty pro editaci
	 * @param id bloku
	 * @param id2 id lokality
	 * @param f Form
	 * @return vysledek
	 */
	public Map editacePolozky(String id, String id2, AdminPodlaziForm f, Session hsess) {
		HashMap vysledek = new HashMap();

		try {
			// vycte data
			vysledek.put("vybranyBlok", hsess.load(TypBloku.class, new Integer(id)));
			vysledek.put("vybranaLokalita", hsess.load(Lokalita.class, new Integer(id2)));
			List seznamRd = getSeznamRD(id, id2, hsess);
			vysledek.put("seznamRd", seznamRd);
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.editace_polozky", e.getMessage()));
		}
					
		return vysledek;		
	}

	/**
	 * vrati seznam rodinnych domu v bloku
	 * @param id Id bloku
	 * @param id2 Id lokality
	 * @return seznam rodinnych domu v bloku
	 */
	public List getSeznamRD(String id, String id2, Session hsess) {
		
		TypBloku typBloku = hsess.load(TypBloku.class, new Integer(id));
		Lokalita lokalita = hsess.load(Lokalita.class, new Integer(id2));

		// nacte seznam rodinnych domu pro blok
		return hsess.createQuery("from Rd rd where rd.lokalita = ? and rd.typBloku = ? order by rd.cisloBytu")
			.setEntity(0, lokalita)
			.setEntity(1, typBloku)
			.list();

	}

}
