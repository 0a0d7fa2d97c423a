package cz.renlerix.domy.www;

import cz.renlerix.domy.Jazyk;
import cz.renlerix.domy.Uzivatel;
import cz.renlerix.domy.UzivatelVO;
import cz.renlerix.domy.form.FotoAdmRegistraceForm;
import cz.renlerix.util.ConvertService;
import cz.renlerix.util.HibernateUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Delegate pro zpracování požadavků na 
 * zpracování položek typu Uživatel při registraci tu prezentace FotoAdm.
 * Nedeleguje další volání. 
 * Pomocný objekt, do kterého je vyčleněna aplikační logika pro zpracování požadavků
 * na správu uživatelů v prezentaci FotoAdm.
 */
public class FotoAdmUzivatelDelegate implements Serializable {

	/**
	 * Zdroj textových zpráv.
	 */
	private MessageResources res;
	/**
	 * Id aktuální mutace (ISO-LANG) prezentace.
	 */
	private String localeId;

	/**
	 * Konstruktor.
	 * @param	res		Resource zpráv podle platného jazyka.
	 * @param  localeId	mutace (ISO-LANG) prezentace  
	 */
	public FotoAdmUzivatelDelegate(
		MessageResources res,
		String localeId,
		Session hsess) {
		this.res = res;
		Jazyk jazyk =
			hsess.load(Jazyk.class, localeId);
		this.localeId = localeId;
	}

	/**
	 * Metoda zobrazí formulář pro základní editaci položky.
	 * Slouží pro vytvoření nové položky.
	 * 
	 * @param f				aktuální vyplněný formulář. Při prvním problení formuláře hodnota
	 * null. 
	 * @param id				Není použito.
	 * @param id2			Není použito.
	 * @return Mapa atributů Map, kde key "fotoAdmRegistraceForm" obsahuje formulář, "chyba"
	 * value případné chybové hlášky.  Nikdy nevrací null.
	 */
	public Map novaPolozka(
		FotoAdmRegistraceForm f,
		String id,
		String id2,
		String navrat,
		Session hsess) {
		Map vysledek = new HashMap();
		try {
			FotoAdmRegistraceForm form = f;
			if (form == null) {
				form = new FotoAdmRegistraceForm();
			}
			vysledek.put("fotoAdmRegistraceForm", form);
		} catch (Exception e) {
			vysledek.put(
				"chyba",
				res.getMessage("uzivatel.chyba.editace_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Metoda zobrazí formulář pro základní editaci položky.
	 * Slouží pro editaci již existující položky.
	 * 
	 * @param	id			id aktuální položky.
	 * @param f				aktuální vyplněný formulář. Při prvním problení formuláře hodnota
	 * null.
	 * @return Mapa atributů Map, kde key "fotoAdmRegistraceForm" obsahuje formulář, "id" id položky, "chyba"
	 * value případné chybové hlášky.  Nikdy nevrací null.
	 */
	public Map editacePolozky(
		String id,
		FotoAdmRegistraceForm f,
		Session hsess) {
		Map vysledek = new HashMap();
		try {
			// new Integer(id) throws NumberFormatException for a null or non-numeric id. load
			// returns a proxy, so a missing row shows up only at the first property read inside
			// copyProperties. Both cases end up under "chyba".
			Uzivatel polozka =
				hsess.load(Uzivatel.class, new Integer(id));
			FotoAdmRegistraceForm form = f;
			if (form == null) {
				form = new FotoAdmRegistraceForm();
				// The Czech converters are registered only around the copy, and removed again even
				// when copyProperties throws.
				ConvertService.registrujCeske();
				try {
					BeanUtils.copyProperties(form, polozka);
				} finally {
					ConvertService.odregistrujCeske();
				}
			}
			// Obnovení hodnot kontrolních polí, kterk nejsou do formuláře přenášena !!
			form.setHesloPotvrzeni(form.getHeslo());

			// "id" is set only when the item loaded, so a map that holds "chyba" from this method
			// has no id.
			vysledek.put("id", polozka.getId());
			vysledek.put("fotoAdmRegistraceForm", form);
		} catch (Exception e) {
			vysledek.put(
				"chyba",
				res.getMessage("uzivatel.chyba.editace_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Metoda vytvoří text první chybové hlášky podle vstupu.
	 * 
	 * @param messages		Seznam validačních chybových hlášek.  
	 * @return				Text první chybové hlášky. Může vrátit null, pokud nemám žádnou
	 * chybovou hlášku. 
	 */
	private String validacniChyba(ActionMessages messages) {
		if (messages == null || messages.isEmpty()) {
			return null;
		} else {
			// Only the first message is turned into text; the rest are dropped.
			Iterator iter = messages.get();
			ActionMessage message = (ActionMessage) iter.next();
			return res.getMessage(message.getKey(), message.getValues());
		}
	}

	/**
	 * Zapíše údaje z formuláře jako novou položku. Neaktualizuje.
	 * 
	 * @param form			vyplněné atributy editačního formuláře.
	 * @param mapping
	 * @param request
	 * @param cesta			řetezec s popisem cesty k aktuální položce. Není použito.
	 * @return Mapa atributů Map, kde key "uzivatelVO" obsahuje vlastní value VO operace, "chyba"
	 * value případné chybové hlášky, "validacni_chyba" hlášku, pokud v atributech formuláře nebyly správně vyplněné hodnoty.  Nikdy nevrací null.
	 */
	public Map zapsatNovouPolozku(
		FotoAdmRegistraceForm form,
		ActionMapping mapping,
		HttpServletRequest request,
		String cesta,
		Session hsess) {
		// Exceptions are caught and reported under "chyba". Callers must check "chyba" and
		// "validacni_chyba" first, because other keys may already be filled when an error occurs.
		Map vysledek = new HashMap();

		try {
			// Validace atributů formuláře.
			ActionMessages errors = form.validate(mapping, request);
			// Validation runs before any database query, so an invalid form causes no lookups.
			if (errors != null && !errors.isEmpty()) {
				// Je chyba - vrátím text chyby.
				vysledek.put("validacni_chyba", validacniChyba(errors));
				vysledek.put("fotoAdmRegistraceForm", form);
				return vysledek;
			}
			
			// Test existence uzivatele podle uzivJmeno
			Iterator iter =
				hsess
					.createQuery("from Uzivatel uzivatel where uzivatel.uzivJmeno=?")
					.setString(0, form.getUzivJmeno())
					.iterate();
			// The user name is checked before the email, so when both exist only the name error is
			// reported.
			if (iter.hasNext()) {
				vysledek.put(
					"validacni_chyba",
					res.getMessage("polozka.chyba_registrace_uzivatel_existuje"));
				// Pro zobrazení nového captcha.
				form.setCaptcha(null);
				vysledek.put("fotoAdmRegistraceForm", form);
				return vysledek;
			}

			// Test existence uzivatele podle emailu
			Iterator iter2 =
				hsess
					.createQuery("from Uzivatel uzivatel where uzivatel.email=?")
					.setString(0, form.getEmail())
					.iterate();
			if (iter2.hasNext()) {
				vysledek.put(
					"validacni_chyba",
					res.getMessage("polozka.chyba_registrace_email_existuje"));
				// Pro zobrazení nového captcha.
				form.setCaptcha(null);
				vysledek.put("fotoAdmRegistraceForm", form);
				return vysledek;
			}

			// Vytvoření nové položky z formuláře.
			Uzivatel novaPolozka = new Uzivatel();
			ConvertService.registrujCeske();
			try {
				BeanUtils.copyProperties(novaPolozka, form);
			} finally {
				ConvertService.odregistrujCeske();
			}

			// The form goes into the result before saving, so after a failure the map holds the
			// form, "chyba" and possibly "id".
			vysledek.put("fotoAdmRegistraceForm", form);

			// save runs the insert and assigns the id put into the result, so database errors
			// are raised here as HibernateException and trigger the rollback.
			hsess.save(novaPolozka);

			vysledek.put("id", novaPolozka.getId());
			hsess.flush();

			UzivatelVO uzivatelVO = new UzivatelVO();
			// The VO is copied after save, so it carries the generated id.
			BeanUtils.copyProperties(uzivatelVO, novaPolozka);
			vysledek.put("uzivatelVO", uzivatelVO);

		} catch (HibernateException e) {
			vysledek.put(
				"chyba",
				res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));
			// Only Hibernate errors roll back. Other exceptions, such as those from BeanUtils,
			// leave the transaction as it is.
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put(
				"chyba",
				res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Zapíše údaje z formuláře jako změny existující položky.
	 * 
	 * @param form			vyplněné atributy editačního formuláře.
	 * @param id			id editovaná položky. Nesmí být null.
	 * @param mapping
	 * @param request
	 * @param cesta			řetezec s popisem cesty k aktuální položce. Není použito.
	 * @return Mapa atributů Map, kde key "uzivatelVO" obsahuje vlastní value VO operace, "chyba"
	 * value případné chybové hlášky, "validacni_chyba" hlášku, pokud v atributech formuláře nebyly správně vyplněné hodnoty.  Nikdy nevrací null.
	 */
	public Map zapsatPolozku(
		FotoAdmRegistraceForm form,
		String id,
		ActionMapping mapping,
		HttpServletRequest request,
		String cesta,
		Session hsess) {
		Map vysledek = new HashMap();

		try {
			// Validace atributů formuláře.
			ActionMessages errors = form.validate(mapping, request);
			if (errors != null && !errors.isEmpty()) {
				// Je chyba - vrátím text chyby.
				vysledek.put("validacni_chyba", validacniChyba(errors));
				vysledek.put("fotoAdmRegistraceForm", form);
				return vysledek;
			}

			// Načtení editované položky.
			Uzivatel polozka =
				hsess.load(Uzivatel.class, new Integer(id));

			// Přenos hodnot z formuláře do položky.
			ConvertService.registrujCeske();
			// The loaded entity is changed in place, and flush writes it through Hibernate's dirty
			// checking without an explicit update. Unlike registration, no uniqueness check of
			// name or email is done here.
			try {
				BeanUtils.copyProperties(polozka, form);
			} finally {
				ConvertService.odregistrujCeske();
			}

			vysledek.put("fotoAdmRegistraceForm", form);

			vysledek.put("id", polozka.getId());
			hsess.flush();

			UzivatelVO uzivatelVO = new UzivatelVO();
			BeanUtils.copyProperties(uzivatelVO, polozka);
			vysledek.put("uzivatelVO", uzivatelVO);

		} catch (HibernateException e) {
			vysledek.put(
				"chyba",
				res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put(
				"chyba",
				res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));
		}
		return vysledek;
	}

}
