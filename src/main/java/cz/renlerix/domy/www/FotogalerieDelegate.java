/*
 * Builds the admin navigation tree of photo galleries, their groups and their pictures for one
 * language, and loads, validates, saves and deletes galleries through the admin form. Each public
 * operation returns a map whose keys ("strom", "id", "adminFotogalerieForm", "chyba",
 * "validacni_chyba") tell the caller what happened, instead of throwing. Tree building records the
 * node that matches the requested type and id in a field, so nactiMenu must run before
 * otevriVybrany or getVybraneMenuComponent can see a selection. Static helpers compose a gallery's
 * directory paths and copy an uploaded file to disk.
 */
package cz.renlerix.domy.www;

import cz.renlerix.domy.Fotogalerie;
import cz.renlerix.domy.Jazyk;
import cz.renlerix.domy.Obrazek;
import cz.renlerix.domy.ObrazekJaz;
import cz.renlerix.domy.SkupinaFotogalerie;
import cz.renlerix.domy.form.AdminFotogalerieForm;
import cz.renlerix.util.ConvertService;
import cz.renlerix.util.HibernateUtil;

import fr.improve.struts.taglib.layout.menu.MenuComponent;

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
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class FotogalerieDelegate implements Serializable {

	/**
	 * Resolves the message keys for the default X1, Y1, X2 and Y2 values and for every error text
	 * placed under "chyba".
	 */
	private MessageResources res;

	/**
	 * Set during tree building whenever a node matches the requested type and id; when several
	 * nodes match, the last one built wins.
	 */
	private MenuComponent vybraneMenuComponent = null;

	/**
	 * Language id that selects the translated group names and picture captions from the
	 * per-language maps, and that binds the localeId query parameter.
	 */
	private String localeId;

	/**
	 * Values of the typ parameter, compared case-insensitively; the same words appear in each
	 * node's tool tip and edit link.
	 */
	public static final String TYP_FOTOGALERIE = "fotogalerie";

	public static final String TYP_SKUPINA_FOTOGALERIE = "skupina_fotogalerie";

	public static final String TYP_OBRAZEK = "obrazek";

	/**
	 * Only the id string is stored; every query and translation lookup below uses it.
	 */
	public FotogalerieDelegate(MessageResources res, String localeId,
			Session hsess) {
		this.res = res;
		Jazyk jazyk = hsess.load(Jazyk.class, localeId);
		this.localeId = localeId;
	}

	/**
	 * Loads everything in one query and walks the fetched object graph to build a three-level tree
	 * under a synthetic root, returned under "strom". kod is the selected id as text and typ names
	 * its level, and a node is highlighted only when both agree. If kod is given but no node is
	 * selected, an error message is added under "chyba".
	 */
	public Map nactiMenu(String kod, String kod2, String typ, Session hsess) {
		HashMap vysledek = new HashMap();

		// Fetch joins pull galleries together with their groups, pictures and translations in one
		// round trip. The where clause keeps rows in the current language, or rows with no
		// translation at all, so a group without pictures still appears. DISTINCT_ROOT_ENTITY
		// folds the repeated gallery rows that the joins produce into one Fotogalerie each.
		List fotogalerieSeznam = hsess.createQuery(
				"from Fotogalerie fotogalerie left join fetch fotogalerie.skupinaFotogaleries skupinaFotogalerie left join fetch skupinaFotogalerie.obrazeks obrazek left join fetch skupinaFotogalerie.skupinaFotogalerieJazs skupinaFotogalerieJaz left join fetch obrazek.obrazekJazs obrazekJaz where (skupinaFotogalerieJaz.jazyk.id=:localeId or skupinaFotogalerieJaz.jazyk.id is null) "
						+ "and (obrazekJaz.jazyk.id=:localeId or obrazekJaz.jazyk.id is null) "
						+ "order by fotogalerie.nazev, skupinaFotogalerie.razeni, obrazek.razeni, obrazek.id")
				.setString("localeId", localeId).setResultTransformer(
				Criteria.DISTINCT_ROOT_ENTITY).list();

		// The root is only a container; its children carry the gallery data.
		MenuComponent root = new MenuComponent();
		root.setTitle("root");
		root.setDescription("root");
		root.setName("root");

		MenuComponent node1tmp = null;
		MenuComponent node2tmp = null;
		MenuComponent node3tmp = null;

		for (Iterator iterator = fotogalerieSeznam.iterator(); iterator
				.hasNext();) {
			Fotogalerie fotogalerie = (Fotogalerie) iterator.next();
			node1tmp = new MenuComponent();
			node1tmp.setTitle(fotogalerie.getNazev());
			// The description holds the entity id, and the tool tip names the level.
			node1tmp.setDescription(fotogalerie.getId().toString());
			node1tmp.setToolTip("fotogalerie");
			node1tmp
					.setImage("yellow-folder-closed.png");
			node1tmp
					.setLocation("admin_fotogalerie.do?akce=editace_polozky&typ=fotogalerie&id="
							+ fotogalerie.getId());

			// kod is parsed again for every node. Null or non-numeric text gives null, and then
			// nothing is highlighted. Example: kod "7" with typ "fotogalerie" bolds the gallery
			// whose id is 7.
			Integer vybranyKodi = null;
			try {
				vybranyKodi = new Integer(kod);
			} catch (NumberFormatException nfe) {
				vybranyKodi = null;
			}

			if (typ != null && typ.equalsIgnoreCase(TYP_FOTOGALERIE)
					&& vybranyKodi != null
					&& vybranyKodi.equals(fotogalerie.getId())) {
				node1tmp.setStyle("font-weight: bold;");
				vybraneMenuComponent = node1tmp;
			}

			for (Iterator iterator2 = fotogalerie.getSkupinaFotogaleries()
					.iterator(); iterator2.hasNext();) {
				SkupinaFotogalerie skupinaFotogalerie = (SkupinaFotogalerie) iterator2
						.next();
				node2tmp = new MenuComponent();
				// The title is the group's name in localeId followed by its sort order, so a group
				// named Garden with razeni 3 becomes "Garden (3)".
				node2tmp
						.setTitle(skupinaFotogalerie.getSkupinaFotogalerieJazs()
								.get(localeId).getNazev()
								+ " (" + skupinaFotogalerie.getRazeni() + ")");
				node2tmp.setDescription(skupinaFotogalerie.getId().toString());
				node2tmp.setToolTip("skupina_fotogalerie");
				node2tmp
						.setImage("yellow-folder-closed.png");
				node2tmp
						.setLocation("admin_skupina_fotogalerie.do?akce=editace_polozky&typ=skupina_fotogalerie&id="
								+ skupinaFotogalerie.getId());

				vybranyKodi = null;
				try {
					vybranyKodi = new Integer(kod);
				} catch (NumberFormatException nfe) {
					vybranyKodi = null;
				}

				if (typ != null
						&& typ.equalsIgnoreCase(TYP_SKUPINA_FOTOGALERIE)
						&& vybranyKodi != null
						&& vybranyKodi.equals(skupinaFotogalerie.getId())) {
					node2tmp.setStyle("font-weight: bold;");
					vybraneMenuComponent = node2tmp;
				}

				for (Iterator iterator3 = skupinaFotogalerie.getObrazeks()
						.iterator(); iterator3.hasNext();) {
					Obrazek obrazek = (Obrazek) iterator3.next();
					node3tmp = new MenuComponent();
					String napis = ((ObrazekJaz) obrazek.getObrazekJazs().get(
							localeId)).getPopis();
					// Captions are cut to at most 20 characters: a 35-character caption keeps its
					// first 20, and a 12-character caption stays whole.
					napis = napis.substring(0,
							(napis.length() > 20 ? 20 : napis.length()));
					// Example: caption "Front view" with razeni 2 gives the title " obr. Front
					// view (2)".
					node3tmp.setTitle(" obr. " + napis + " (" + obrazek.getRazeni() + ")");
					node3tmp.setDescription(obrazek.getId().toString());
					node3tmp.setToolTip("obrazek");
					node3tmp
							.setImage("obr.gif");
					node3tmp
							.setLocation("admin_obrazek.do?akce=editace_polozky&typ=obrazek&id="
									+ obrazek.getId());

					vybranyKodi = null;
					try {
						vybranyKodi = new Integer(kod);
					} catch (NumberFormatException nfe) {
						vybranyKodi = null;
					}

					if (typ != null && typ.equalsIgnoreCase(TYP_OBRAZEK)
							&& vybranyKodi != null
							&& vybranyKodi.equals(obrazek.getId())) {
						node3tmp.setStyle("font-weight: bold;");
						vybraneMenuComponent = node3tmp;
					}

					// The tree is assembled bottom-up: each picture goes under its group here, the
					// group under its gallery below, and the gallery under the root.
					node2tmp.addMenuComponent(node3tmp);
				}

				node1tmp.addMenuComponent(node2tmp);
			}
			root.addMenuComponent(node1tmp);
		}

		// The tree is returned even when the selection check below adds an error.
		vysledek.put("strom", root);
		// The error applies only when a selection was requested; with kod null the map holds just
		// the tree.
		if (kod != null) {
			if (vybraneMenuComponent == null) {
				vysledek.put("chyba", res
						.getMessage("admin.chyba.vybrano_neexistujici_id"));
			}
		}
		return vysledek;
	}

	/**
	 * Builds the same gallery nodes as nactiMenu but loads each level with its own query. For
	 * every gallery it queries that gallery's groups and passes them to vytvorSkupiny, which
	 * queries each group's pictures for vytvorObrazky.
	 */
	private void vytvorFotogalerie(List polozky, MenuComponent rodic,
			String vybranyKod, String typ, Session hsess) {
		for (Iterator iter = polozky.iterator(); iter.hasNext();) {
			Fotogalerie fotogalerie = (Fotogalerie) iter.next();
			MenuComponent node = new MenuComponent();
			node.setTitle(fotogalerie.getNazev());
			node.setDescription(fotogalerie.getId().toString());
			node.setToolTip("fotogalerie");
			node
					.setImage("yellow-folder-closed.png");
			node
					.setLocation("admin_fotogalerie.do?akce=editace_polozky&typ=fotogalerie&id="
							+ fotogalerie.getId());

			Integer vybranyKodi = null;
			try {
				vybranyKodi = new Integer(vybranyKod);
			} catch (NumberFormatException nfe) {
				vybranyKodi = null;
			}

			if (typ != null && typ.equalsIgnoreCase(TYP_FOTOGALERIE)
					&& vybranyKodi != null
					&& vybranyKodi.equals(fotogalerie.getId())) {
				node.setStyle("font-weight: bold;");
				vybraneMenuComponent = node;
			}

			// The node is attached before its children are built, so the recursive call adds them
			// to a parent that is already linked into the tree.
			rodic.addMenuComponent(node);

			// Groups are ordered by razeni, the same order that nactiMenu uses.
			List skupiny = hsess
					.createQuery(
							"from SkupinaFotogalerie skupina where skupina.fotogalerie = ? order by skupina.razeni")
					.setEntity(0, fotogalerie).list();
			vytvorSkupiny(skupiny, node, vybranyKod, typ, hsess);
		}
	}

	private void vytvorSkupiny(List polozky, MenuComponent rodic,
			String vybranyKod, String typ, Session hsess) {
		for (Iterator iter = polozky.iterator(); iter.hasNext();) {
			SkupinaFotogalerie skupinaFotogalerie = (SkupinaFotogalerie) iter
					.next();
			MenuComponent node = new MenuComponent();
			node
					.setTitle(skupinaFotogalerie.getSkupinaFotogalerieJazs().get(localeId)
							.getNazev() + " (" + skupinaFotogalerie.getRazeni() + ")");
			node.setDescription(skupinaFotogalerie.getId().toString());
			node.setToolTip("skupina_fotogalerie");
			node
					.setImage("yellow-folder-closed.png");
			node
					.setLocation("admin_skupina_fotogalerie.do?akce=editace_polozky&typ=skupina_fotogalerie&id="
							+ skupinaFotogalerie.getId());

			Integer vybranyKodi = null;
			try {
				vybranyKodi = new Integer(vybranyKod);
			} catch (NumberFormatException nfe) {
				vybranyKodi = null;
			}

			if (typ != null
					&& typ.equalsIgnoreCase(TYP_SKUPINA_FOTOGALERIE)
					&& vybranyKodi != null
					&& vybranyKodi.equals(skupinaFotogalerie.getId())) {
				node.setStyle("font-weight: bold;");
				vybraneMenuComponent = node;
			}

			rodic.addMenuComponent(node);

			// Pictures sort by razeni, and id breaks ties between equal sort values.
			List obrazky = hsess
					.createQuery(
							"from Obrazek obrazek where obrazek.skupinaFotogalerie = ? order by obrazek.razeni, obrazek.id")
					.setEntity(0, skupinaFotogalerie).list();
			vytvorObrazky(obrazky, node, vybranyKod, typ, hsess);
		}
	}

	private void vytvorObrazky(List polozky, MenuComponent rodic,
			String vybranyKod, String typ, Session hsess) {
		for (Iterator iter = polozky.iterator(); iter.hasNext();) {
			Obrazek obrazek = (Obrazek) iter.next();
			MenuComponent node = new MenuComponent();
			// Same 20-character caption cut and title format as in nactiMenu.
			String napis = ((ObrazekJaz) obrazek.getObrazekJazs().get(localeId))
					.getPopis();
			napis = napis.substring(0,
					(napis.length() > 20 ? 20 : napis.length()));
			node.setTitle(" obr. " + napis + " (" + obrazek.getRazeni() + ")");
			node.setDescription(obrazek.getId().toString());
			node.setToolTip("obrazek");
			node
					.setImage("obr.gif");
			node
					.setLocation("admin_obrazek.do?akce=editace_polozky&typ=obrazek&id="
							+ obrazek.getId());

			Integer vybranyKodi = null;
			try {
				vybranyKodi = new Integer(vybranyKod);
			} catch (NumberFormatException nfe) {
				vybranyKodi = null;
			}

			if (typ != null && typ.equalsIgnoreCase(TYP_OBRAZEK)
					&& vybranyKodi != null
					&& vybranyKodi.equals(obrazek.getId())) {
				node.setStyle("font-weight: bold;");
				vybraneMenuComponent = node;
			}

			rodic.addMenuComponent(node);
		}
	}

	/**
	 * Marks every ancestor of the selected node as open, up to and including the root, so the
	 * selection is visible when the tree renders; the selected node itself is left unchanged. Does
	 * nothing when no node was selected.
	 */
	public void otevriVybrany() {
		if (vybraneMenuComponent != null) {
			MenuComponent tmp = vybraneMenuComponent.getParent();
			while (tmp != null) {
				tmp.setOpen(true);
				tmp = tmp.getParent();
			}
		}
	}

	/**
	 * Prepares a form for a new gallery. It reuses the caller's form or creates one, then fills
	 * X1, Y1, X2 and Y2 from the fotogalerie.velky.* and fotogalerie.maly.* message keys. Any
	 * failure is reported under "chyba" rather than thrown.
	 */
	public Map novaPolozka(AdminFotogalerieForm f, Session hsess) {
		HashMap vysledek = new HashMap();
		try {
			AdminFotogalerieForm form = f;
			if (form == null) {
				form = new AdminFotogalerieForm();
			}
			form.setX1( res.getMessage( "fotogalerie.velky.x" ) );
			form.setY1( res.getMessage( "fotogalerie.velky.y" ) );			
			form.setX2( res.getMessage( "fotogalerie.maly.x" ) );
			form.setY2( res.getMessage( "fotogalerie.maly.y" ) );
			vysledek.put("adminFotogalerieForm", form);
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.editace_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Loads the gallery by id. Only when no form is passed in does it copy the entity's properties
	 * into a new form; a form that is passed in keeps its own values. A missing or non-numeric id
	 * ends in the catch and is reported under "chyba".
	 */
	public Map editacePolozky(String id, AdminFotogalerieForm f, Session hsess) {
		HashMap vysledek = new HashMap();
		try {
			Fotogalerie polozka = hsess.get(Fotogalerie.class,
					new Integer(id));
			AdminFotogalerieForm form = f;
			if (form == null) {
				form = new AdminFotogalerieForm();
				// ConvertService registration brackets the copy, and finally undoes it even when
				// the copy throws.
				ConvertService.registrujCeske();
				try {
					BeanUtils.copyProperties(form, polozka);
				} finally {
					ConvertService.odregistrujCeske();
				}
			}
			vysledek.put("id", polozka.getId());

			vysledek.put("adminFotogalerieForm", form);
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.editace_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Turns the first validation message into display text, using its key and its arguments; any
	 * later messages are dropped. Returns null for null or empty messages.
	 */
	private String validacniChyba(ActionMessages messages) {
		String vysledek = null;
		if (messages != null && !messages.isEmpty()) {
			Iterator iter = messages.get();
			ActionMessage message = (ActionMessage) iter.next();
			vysledek = res.getMessage(message.getKey(), message.getValues());
		}
		return vysledek;
	}

	/**
	 * Validates the form first. On failure the message goes under "validacni_chyba" together with
	 * the form, and nothing is saved. Otherwise it copies the form into a new gallery, saves and
	 * flushes it, and returns the new id. Hibernate errors also roll back the transaction through
	 * HibernateUtil; other errors are only reported under "chyba".
	 */
	public Map zapsatNovouPolozku(AdminFotogalerieForm form,
			ActionMapping mapping, HttpServletRequest request, String cesta,
			Session hsess) {
		HashMap vysledek = new HashMap();
		try {

			ActionMessages errors = form.validate(mapping, request);
			if (errors != null && !errors.isEmpty()) {
				vysledek.put("validacni_chyba", validacniChyba(errors));
				vysledek.put("adminFotogalerieForm", form);
				return vysledek;
			}

			Fotogalerie novaPolozka = new Fotogalerie();
			ConvertService.registrujCeske();
			try {
				BeanUtils.copyProperties(novaPolozka, form);
			} finally {
				ConvertService.odregistrujCeske();
			}

			// The form goes into the result before the save, so it is present even when saving
			// fails.
			vysledek.put("adminFotogalerieForm", form);
			// The id is read after save, where Hibernate runs the insert and assigns the id, so
			// database errors are caught by this try.
			hsess.save(novaPolozka);
			vysledek.put("id", novaPolozka.getId());
			// flush sends the pending SQL now, so constraint errors surface here inside the try.
			hsess.flush();
		} catch (HibernateException ex) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.zapsani_polozky", ex.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.zapsani_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Same flow as zapsatNovouPolozku, but for an existing gallery. The form's properties are
	 * copied onto the loaded entity, and Hibernate's dirty checking writes the changes on flush
	 * without an explicit update call.
	 */
	public Map zapsatPolozku(AdminFotogalerieForm form, String id,
			ActionMapping mapping, HttpServletRequest request, String cesta,
			Session hsess) {
		HashMap vysledek = new HashMap();
		try {
			ActionMessages errors = form.validate(mapping, request);
			if (errors != null && !errors.isEmpty()) {
				vysledek.put("validacni_chyba", validacniChyba(errors));
				vysledek.put("adminFotogalerieForm", form);
				return vysledek;
			}

			// load may return an uninitialized proxy. A missing row then shows up as an exception
			// on first access during the copy, and that exception lands in the HibernateException
			// branch.
			Fotogalerie polozka = hsess.load(Fotogalerie.class,
					new Integer(id));
			ConvertService.registrujCeske();
			try {
				BeanUtils.copyProperties(polozka, form);
			} finally {
				ConvertService.odregistrujCeske();
			}
			vysledek.put("adminFotogalerieForm", form);
			vysledek.put("id", polozka.getId());
			hsess.flush();
		} catch (HibernateException ex) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.zapsani_polozky", ex.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.zapsani_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Deletes a gallery only when it has no groups. Otherwise nothing is deleted, and "chyba"
	 * receives the delete error message with the reason text inserted into it. A missing id
	 * surfaces when the proxy's collection is read, and it is reported as well.
	 */
	public Map smazatPolozku(String id, String cesta, Session hsess) {
		HashMap vysledek = new HashMap();
		try {
			Fotogalerie staraPolozka = hsess.load(
					Fotogalerie.class, new Integer(id));
			if (staraPolozka.getSkupinaFotogaleries() == null
					|| staraPolozka.getSkupinaFotogaleries().size() <= 0) {
				hsess.delete(staraPolozka);
				hsess.flush();
			} else {
				vysledek
						.put(
								"chyba",
								res
										.getMessage(
												"admin.chyba.smazani_polozky",
												res
														.getMessage("admin.chyba.smazani_polozky.existuji_skupiny_fotogalerii")));
			}
		} catch (HibernateException ex) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.smazani_polozky", ex.getMessage()));
			HibernateUtil.rollbackTransaction();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.smazani_polozky", e.getMessage()));
		}
		return vysledek;
	}

	public MenuComponent getVybraneMenuComponent() {
		return vybraneMenuComponent;
	}

	/**
	 * Returns every language ordered by id; it is static because it needs no delegate state.
	 */
	public static List getSeznamJazyku(Session hsess) {
		return hsess.createQuery("from Jazyk jazyk order by jazyk.id").list();
	}

	/**
	 * The path is cesta + "dbimg" + separator + "Fotogalerie_" + id. cesta must already end with a
	 * separator, because nothing is inserted before "dbimg". On Unix, cesta "/web/" with id 5
	 * gives "/web/dbimg/Fotogalerie_5".
	 */
	private static String getCestaFotogalerie(String cesta, Integer id) {
		return cesta + "dbimg" + File.separator + "Fotogalerie_" + id;
	}

	/**
	 * Adds the "swf" subdirectory inside the gallery directory, for example
	 * "/web/dbimg/Fotogalerie_5/swf".
	 */
	public static String getCestaFotogalerieSwf(String cesta, Integer id) {
		return getCestaFotogalerie(cesta, id) + File.separator + "swf";
	}

	/**
	 * The parent is created first, because mkdir creates no missing parents and the swf directory
	 * needs the gallery directory to exist. Return values are ignored, so a directory that already
	 * exists raises no error.
	 */
	private void vytvorAdresare(String cesta, Integer id) {
		new File(getCestaFotogalerie(cesta, id)).mkdir();
		new File(getCestaFotogalerieSwf(cesta, id)).mkdir();
	}

	/**
	 * The child is removed first, because File.delete removes only empty directories and swf must
	 * be gone before its parent. Both calls fail silently if files remain.
	 */
	private void smazAdresare(String cesta, Integer id) {
		new File(getCestaFotogalerieSwf(cesta, id)).delete();
		new File(getCestaFotogalerie(cesta, id)).delete();
	}

	/**
	 * Copies an upload to umisteni plus separator plus soubor in 8 KB chunks, replacing any
	 * existing file. It returns false on any I/O error instead of throwing. try-with-resources
	 * closes both streams in either case.
	 */
	public static boolean zapisSoubor(final FormFile file, String umisteni,
			String soubor) {
		try (OutputStream bos = new FileOutputStream(umisteni + File.separator + soubor);
				InputStream stream = file.getInputStream()) {
			int bytesRead = 0;
			byte[] buffer = new byte[8192];
			// read returns -1 only at the end of the stream. Each pass writes exactly bytesRead
			// bytes, because the last chunk is usually shorter than the buffer.
			while ((bytesRead = stream.read(buffer, 0, 8192)) != -1) {
				bos.write(buffer, 0, bytesRead);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
