/*
 * Stores a small Czech and English menu tree, then asks the editor's file connector to browse it.
 * An item with children must appear as a folder, and each Czech item must appear as a .do file.
 */
package cz.renlerix.domy.www;

import static org.junit.Assert.assertTrue;

import cz.renlerix.domy.PolozkaMenu;
import cz.renlerix.test.Web;

import org.junit.Test;

/** A6: FCKeditor's "browse server" for Type=File lists the Czech menu items. */
public class FckConnectorIT {

    /**
     * Builds an unsaved menu item from its code, parent code, order and language id.
     */
    static PolozkaMenu polozka(String kod, String rodic, int razeni, String jazyk) {
        PolozkaMenu p = new PolozkaMenu();
        p.setKod(kod);
        p.setKodRodic(rodic);
        p.setRazeni(razeni);
        p.setIdJazyk(jazyk);
        return p;
    }

    @Test
    public void fileTypeListsMenuItemsAsLinksAndParentsAsFolders() throws Exception {
        // Under root k, _a has its own child _a1, while _b and the English _en have none. Listing
        // /k/ must give _a as the only folder, and _a.do and _b.do as the files in order, with no
        // _en. GetFolders on the root lists k and has no Files part.
        String k = "f" + System.nanoTime();
        Web.uloz(polozka(k, null, 1, "cz"), polozka(k + "_a", k, 1, "cz"), polozka(k + "_a1", k + "_a", 1, "cz"),
                polozka(k + "_b", k, 2, "cz"), polozka(k + "_en", k, 3, "en"));
        String c = "fckeditor/editor/filemanager/connectors/?Type=File&Command=";
        String s = Web.get(c + "GetFoldersAndFiles&CurrentFolder=/" + k + "/");
        assertTrue(s, s.contains("<Folders><Folder name=\"" + k + "_a\"/></Folders><Files><File name=\"" + k
                + "_a.do\" size=\"1\"/><File name=\"" + k + "_b.do\" size=\"1\"/></Files>"));
        s = Web.get(c + "GetFolders&CurrentFolder=/");
        assertTrue(s, s.contains("<Folder name=\"" + k + "\"/>") && !s.contains("<Files>"));
    }
}
