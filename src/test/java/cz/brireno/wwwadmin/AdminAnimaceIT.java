package cz.brireno.wwwadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.renlerix.test.Web;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * A5, P8: the host page and the GWT module AdminAnimace. The build compiles the module with
 * -failOnError, so every class of its source path, JavaScriptMethodHelper too, compiles into it.
 */
public class AdminAnimaceIT {

    @Test
    public void hostPageLoadsTheCompiledModule() throws Exception {
        assertTrue(Web.get("admin_animace.html").contains("src=\"adminanimace/adminanimace.nocache.js\""));
        Matcher permutace = Pattern.compile("'(\\w{32})'").matcher(Web.get("adminanimace/adminanimace.nocache.js"));
        assertTrue(permutace.find());
        String js = Web.get("adminanimace/" + permutace.group(1) + ".cache.html");
        assertTrue(js.contains("administrace/data.do?_class=cz.brireno.alfaprojekt.data.SnimekAnimace"));
        // the help section shows the help page and no other text
        assertTrue(js.contains("pages/administrace/admin_animace_napoveda1.html") && !js.contains("Toto je text"));
        assertEquals(200, Web.status("adminanimace/sc/modules/ISC_Core.js"));
    }
}
