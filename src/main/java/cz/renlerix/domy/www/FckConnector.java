package cz.renlerix.domy.www;

import cz.renlerix.domy.PolozkaMenu;
import cz.renlerix.domy.StromMenu;
import cz.renlerix.util.HibernateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.fckeditor.connector.exception.InvalidCurrentFolderException;
import net.fckeditor.connector.impl.ContextConnector;
import net.fckeditor.handlers.ResourceType;

import org.hibernate.Session;

/**
 * FCKeditor connector whose FILE resource type lists Czech menu items from the database instead of
 * files on disk. Every other resource type uses the default context connector.
 */
public class FckConnector extends ContextConnector {

	/**
	 * Metoda je předefinována pro algoritmus čtení souborů = položek z katalogu
	 * položek.
	 */
	@Override
	public List<Map<String, Object>> getFiles(ResourceType type, String currentFolder) throws InvalidCurrentFolderException {
		if (type.getName() != ResourceType.FILE.getName()) {
			// Jiný adresář než Položky
			return super.getFiles(type, currentFolder);
		}

		List<Map<String, Object>> vysledek = new ArrayList<Map<String, Object>>();
		Session hsess = HibernateUtil.getSessionFactory().getCurrentSession();

		// Only items with language 'cz' are read, ordered by razeni, so the editor lists them in
		// menu order. The whole menu is loaded and rebuilt on every request.
		List polozky = hsess
				.createQuery(
						"from PolozkaMenu polozka where polozka.idJazyk='cz' order by polozka.razeni")
				.list();
		StromMenu strom = new StromMenu(polozky);
		strom.vytvor(null, true);

		List podmenu = null; // Potomci položky menu, které zobrazuji.
		// Folder paths end with "/": "/domy/byty/" is cut to "/domy/byty", and "byty" after the
		// last slash is looked up as an item code. Only that last segment counts; the parent path
		// is not checked.
		if (currentFolder.equals("/")) {
			// Zobrazuji položky 1.úrovně menu.
			podmenu = (List) strom.getMenu().get(0);
		} else {
			// Zobrazuji potomky jiné položky.
			currentFolder = currentFolder.substring(0, currentFolder.length() - 1);
			int posl = currentFolder.lastIndexOf('/');
			currentFolder = currentFolder.substring(posl + 1);
			podmenu = (List) strom.getPodmenu().get(currentFolder);
		}

		// An unknown code gives no submenu and an empty list, not an error.
		if (podmenu != null) {
			Iterator iter = podmenu.iterator();
			while (iter.hasNext()) {
				PolozkaMenu polozka = (PolozkaMenu) iter.next();
				Map<String, Object> fileMap = new HashMap<String, Object>(2);
				// Each item is offered as the link "kod.do". Items have no file size, so it is 0
				// (the connector's response reads the size as a number).
				fileMap.put("name", polozka.getKod() + ".do");
				fileMap.put("size", 0L);
				vysledek.add(fileMap);
			}
			return vysledek;
		} else {
			// Nemám žádné potomky.
			return vysledek;
		}
	}

	/**
	 * Metoda je předefinována pro algoritmus čtení složek = položek menu
	 * obsahující další položky.
	 */
	@Override
	public List<String> getFolders(ResourceType type, String currentFolder) throws InvalidCurrentFolderException {
		if (type.getName() != ResourceType.FILE.getName()) {
			// Jiný adresář než Položky
			return super.getFolders(type, currentFolder);
		}

		List<String> vysledek = new ArrayList<String>();
		Session hsess = HibernateUtil.getSessionFactory().getCurrentSession();

		List polozky = hsess
				.createQuery(
						"from PolozkaMenu polozka where polozka.idJazyk='cz' order by polozka.razeni")
				.list();
		StromMenu strom = new StromMenu(polozky);
		strom.vytvor(null, true);

		List podmenu = null; // Potomci položky menu, které zobrazuji.
		if (currentFolder.equals("/")) {
			// Zobrazuji položky 1.úrovně menu.
			podmenu = (List) strom.getMenu().get(0);
		} else {
			// Zobrazuji potomky jiné položky.
			currentFolder = currentFolder.substring(0, currentFolder.length() - 1);
			int posl = currentFolder.lastIndexOf('/');
			currentFolder = currentFolder.substring(posl + 1);
			podmenu = (List) strom.getPodmenu().get(currentFolder);
		}

		if (podmenu != null) {
			Iterator iter = podmenu.iterator();
			while (iter.hasNext()) {
				PolozkaMenu polozka = (PolozkaMenu) iter.next();
				// An item is listed as a folder only when it has its own submenu, so it can appear
				// both as a file and as a folder.
				if (strom.getPodmenu().get(polozka.getKod()) != null) {
					vysledek.add(polozka.getKod());
				}
			}
			return vysledek;
		} else {
			// Nemám žádné potomky.
			return vysledek;
		}
	}
}
