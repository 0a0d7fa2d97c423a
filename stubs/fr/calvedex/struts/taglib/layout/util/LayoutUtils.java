/*
 * Stand-in for LayoutUtils of the fr.calvedex Struts-Layout menu tag library, which no registry
 * serves. It offers only addMenuIntoSession, which keeps the menu in the session attribute
 * "menu_" + its name (e.g. "menu_root"), where the admin pages render it from.
 */
package fr.calvedex.struts.taglib.layout.util;

import fr.calvedex.struts.taglib.layout.menu.MenuComponent;

import javax.servlet.http.HttpServletRequest;

public class LayoutUtils {

    public static void addMenuIntoSession(HttpServletRequest request, MenuComponent menu) {
        request.getSession().setAttribute("menu_" + menu.getName(), menu);
    }
}
