package cz.renlerix.domy.www;

import cz.renlerix.domy.PolozkaMenu;
import cz.renlerix.domy.Upoutavka;
import cz.renlerix.domy.form.AdminUpoutavkaForm;
import cz.renlerix.util.ConvertService;
import cz.renlerix.util.HibernateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;
import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Creates, reorders and deletes Upoutavka records within one PolozkaMenu and keeps their image
 * files in cesta + "dbimg". Each public method returns a map, and an error is reported under the
 * key "chyba" rather than thrown.
 */
public class UpoutavkaDelegate implements Serializable {

	private MessageResources res;
	private String localeId;

	/**
	 * Only res and localeId are kept; the session is not stored and each method receives it again.
	 */
	public UpoutavkaDelegate(MessageResources res, String localeId, Session hsess) {
		this.res = res;
		this.localeId = localeId;
	}

	/**
	 * Vrátí první chybu, na kterou narazí validace, nebo null, pokud žádná
	 * chyba není
	 * 
	 * @param messages
	 * @return
	 */
	private String validacniChyba(ActionMessages messages) {
		if (messages != null && !messages.isEmpty()) {
			// Only the first message is resolved into text, and any further validation errors are
			// dropped.
			Iterator iter = messages.get();
			ActionMessage message = (ActionMessage) iter.next();
			return res.getMessage(message.getKey(), message.getValues());
		}
		return null;
	}

	public Map zapsatNovouPolozku(
			AdminUpoutavkaForm form,
			ActionMapping mapping,
			HttpServletRequest request,
			String cesta,
			Session hsess) {
		HashMap vysledek = new HashMap();

		try {
			ActionMessages errors = form.validate(mapping, request);
			if (errors != null && !errors.isEmpty()) {
				vysledek.put("validacni_chyba", validacniChyba(errors));
				vysledek.put("adminUpoutavkaForm", form);
				return vysledek;
			}

			Upoutavka novaPolozka = new Upoutavka();

			// nastaveni ceskeho formatovani
			ConvertService.registrujCeske();
			// The Czech converters are registered only around this copy, so form strings are
			// parsed with Czech formats here and nowhere else.
			try {
				BeanUtils.copyProperties(novaPolozka, form);
			} finally {
				ConvertService.odregistrujCeske();
			}

			vysledek.put("adminUpoutavkaForm", form);

			PolozkaMenu polozkaMenu = hsess.load(PolozkaMenu.class, form.getPolozkaMenuKod());
			novaPolozka.setPolozkaMenu(polozkaMenu);
			novaPolozka.setJazykId(localeId);
			// Saving comes before the file and the ordering because both need the generated id:
			// the file name contains it, and getNejvyssiRazeni excludes this entity by reference.
			hsess.save(novaPolozka);

			// zpracovani obrazku
			FormFile file = form.getSouborFile();
			if (file != null) {
				// An empty file name means no file was chosen, so soubor stays unset.
				if (file.getFileName().length() > 0) {
					novaPolozka.setSoubor(ulozSoubor(cesta, novaPolozka, file));
				}
			}

			// nastaveni razeni podle posledniho
			Integer nejvyssiRazeni = getNejvyssiRazeni(polozkaMenu, novaPolozka, hsess);
			// Null means no other teaser exists in this menu item, so the new one starts at 0.
			// Otherwise it goes after the highest, so existing values 0, 1 and 4 give 5.
			if (nejvyssiRazeni != null) {
				novaPolozka.setRazeni(new Integer(nejvyssiRazeni.intValue() + 1));
			} else {
				novaPolozka.setRazeni(new Integer(0));
			}

			vysledek.put("id", novaPolozka.getId());

			// Flush writes soubor and razeni, which were set after save.
			hsess.flush();
		} catch (HibernateException e) {
			// Only Hibernate failures roll back the transaction. Other exceptions, such as a failed
			// copy of the form, are reported with the same message key and nothing is undone.
			vysledek.put("chyba", res.getMessage("admin.chyba.zapsani_polozky", e.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.zapsani_polozky", e.getMessage()));
		}

		return vysledek;
	}

	/**
	 * Vrací nejvyšší řazení ostatních upoutávek v položce menu
	 * 
	 * @return nejvyšší řazení, nebo null, pokud jiná upoutávka není
	 */
	Integer getNejvyssiRazeni(PolozkaMenu polozkaMenu, Upoutavka novaPolozka, Session hsess) {
		// Descending order with one result gives the highest razeni. The new item is excluded so
		// it cannot count itself.
		Iterator iter = hsess.createQuery("from Upoutavka upoutavka where upoutavka.polozkaMenu=? and upoutavka<>? order by upoutavka.razeni desc").setEntity(0, polozkaMenu).setMaxResults(1).setEntity(1, novaPolozka).iterate();
		if (iter.hasNext()) {
			Upoutavka upoutavka = (Upoutavka) iter.next();
			return upoutavka.getRazeni();
		}
		return null;
	}

	/**
	 * Posune upoutávku v řazení o jedno místo nahoru
	 * 
	 * @return mapa s případnou chybou
	 */
	public Map posunNahoru(String id, Session hsess) {
		HashMap vysledek = new HashMap();

		try {
			// A non-numeric id throws NumberFormatException, which the generic catch reports
			// without a rollback.
			Upoutavka upoutavka = hsess.load(Upoutavka.class, new Integer(id));

			// aktualizovat razeni v ramci polozky menu
			List seznam = hsess.createQuery("from Upoutavka upoutavka where upoutavka.polozkaMenu=? order by upoutavka.razeni").setEntity(0, upoutavka.getPolozkaMenu()).list();

			// posun polozky v seznamu
			int indexVybrane = seznam.lastIndexOf(upoutavka);
			// Index 0 is already first and stays put; -1 (not in the list) is skipped too.
			if (indexVybrane > 0) {
				// presune polozku, pokud je presunovana polozka prvni v seznamu,
				// jen se ohlásí aktualizace, nic se nedeje
				seznam.remove(indexVybrane);
				seznam.add(indexVybrane - 1, upoutavka);
			}

			// Every item in the menu is renumbered 0..n-1, so gaps and duplicates disappear on
			// each move. For example, values 0, 3, 3 become 0, 1, 2.
			int i = 0;
			for (Iterator iterator = seznam.iterator(); iterator.hasNext();) {
				Upoutavka u = (Upoutavka) iterator.next();
				u.setRazeni(new Integer(i));
				i++;
			}
			// Flush persists the changed razeni of every loaded item, not only the moved one.
			hsess.flush();
		} catch (HibernateException e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.zapsani_polozky", e.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.zapsani_polozky", e.getMessage()));
		}

		return vysledek;
	}

	/**
	 * Posune upoutávku v řazení o jedno místo dolů
	 * 
	 * @return mapa s případnou chybou
	 */
	public Map posunDolu(String id, Session hsess) {
		HashMap vysledek = new HashMap();

		try {
			Upoutavka upoutavka = hsess.load(Upoutavka.class, new Integer(id));

			// aktualizovat razeni v ramci polozky menu
			List seznam = hsess.createQuery("from Upoutavka upoutavka where upoutavka.polozkaMenu=? order by upoutavka.razeni").setEntity(0, upoutavka.getPolozkaMenu()).list();

			// posun polozky v seznamu
			int indexVybrane = seznam.lastIndexOf(upoutavka);
			// The last item (index size-1) cannot move down and is only renumbered.
			if (indexVybrane < seznam.size() - 1) {
				// presune polozku, pokud je presunovana polozka posledni v seznamu,
				// jen se ohlásí aktualizace, nic se nedeje
				seznam.remove(indexVybrane);
				seznam.add(indexVybrane + 1, upoutavka);
			}

			int i = 0;
			for (Iterator iterator = seznam.iterator(); iterator.hasNext();) {
				Upoutavka u = (Upoutavka) iterator.next();
				u.setRazeni(new Integer(i));
				i++;
			}
			hsess.flush();
		} catch (HibernateException e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.zapsani_polozky", e.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.zapsani_polozky", e.getMessage()));
		}

		return vysledek;
	}

	/**
	 * Zapise soubor do adresare dbimg a vrati jeho jmeno
	 * 
	 * @param cesta
	 * @param novaPolozka
	 * @param file
	 * @return vrací jméno obrázku, nebo null v případě, že neexistuje
	 */
	public static String ulozSoubor(String cesta, Upoutavka novaPolozka, FormFile file) {
		// A null file or an empty name writes nothing and returns null.
		if (file != null && !file.getFileName().equalsIgnoreCase("")) {
			String jmeno = jmenoSouboru(file.getFileName());
			// For example, "foto.jpg" with id 42 becomes "foto_42.jpg", and "foto" becomes
			// "foto_42". A file that could not be written gives null.
			int tecka = jmeno.lastIndexOf(".") < 0 ? jmeno.length() : jmeno.lastIndexOf(".");
			String koncovka = jmeno.substring(tecka);
			String zacatek = jmeno.substring(0, tecka);
			if (zapisSoubor(file, cesta + "dbimg", zacatek + "_" + novaPolozka.getId() + koncovka)) {
				return zacatek + "_" + novaPolozka.getId() + koncovka;
			}
		}
		return null;
	}

	/**
	 * Vrátí jméno souboru bez adresářové části
	 */
	private static String jmenoSouboru(String jmeno) {
		// Both separators are handled, so "C:\img\a.jpg" and "/img/a.jpg" both give "a.jpg".
		int lomitko = Math.max(jmeno.lastIndexOf('/'), jmeno.lastIndexOf('\\'));
		return jmeno.substring(lomitko + 1);
	}

	/**
	 * Zapíše obsah nahraného souboru na disk
	 * 
	 * @return true pokud je soubor zapsán
	 */
	public static boolean zapisSoubor(FormFile file, String umisteni, String soubor) {
		boolean vysledek = true;
		try {
			File adresar = new File(umisteni);
			// Canonical paths are compared so that a name resolving outside umisteni, for example
			// through "..", returns false without writing.
			File cil = new File(adresar, soubor).getCanonicalFile();
			if (!adresar.getCanonicalFile().equals(cil.getParentFile())) {
				return false;
			}
			try (OutputStream bos = new FileOutputStream(umisteni + File.separator + soubor);
					InputStream stream = file.getInputStream()) {
				int bytesRead = 0;
				byte[] buffer = new byte[8192];
				// Copies in 8192-byte chunks until read returns -1 at end of stream.
				while ((bytesRead = stream.read(buffer, 0, 8192)) != -1) {
					bos.write(buffer, 0, bytesRead);
				}
			}
		} catch (IOException e) {
			vysledek = false;
		}

		return vysledek;
	}

	/**
	 * Smaže položku z databáze i s připojeným souborem obrázku.
	 * 
	 * @param cesta
	 * @param id
	 * @param hsess
	 * @return
	 */
	public Map smazatPolozku(String id, String cesta, Session hsess) {
		HashMap vysledek = new HashMap();

		try {
			Upoutavka staraPolozka = hsess.load(Upoutavka.class, new Integer(id));

			// smazat obrazek
			if (staraPolozka.getSoubor() != null && staraPolozka.getSoubor().length() > 0)
				smazObrazek(cesta + "dbimg" + File.separator, staraPolozka.getSoubor());

			// The image file is deleted before the row, and a later rollback does not bring the
			// file back.
			hsess.delete(staraPolozka);

			hsess.flush();
		} catch (HibernateException e) {
			e.printStackTrace();
			vysledek.put("chyba", res.getMessage("admin.chyba.smazani_polozky", e.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage("admin.chyba.smazani_polozky", e.getMessage()));
		}

		return vysledek;
	}

	private void smazObrazek(String cesta, String soubor) {
		if (soubor != null && !soubor.equalsIgnoreCase("")) {
			File file = new File(cesta + soubor);
			// The boolean result is ignored, so a missing file is passed over silently.
			file.delete();
		}
	}

}
