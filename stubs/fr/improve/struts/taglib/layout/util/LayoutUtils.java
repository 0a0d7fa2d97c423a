/*
 * Stand-in for LayoutUtils of the Struts-Layout tag library (fr.improve), which no registry
 * serves. It offers only addMenuIntoSession, which keeps the menu in the session attribute
 * "menu_" + its name (e.g. "menu_root"), where the admin pages render it from.
 */
package fr.improve.struts.taglib.layout.util;

import fr.improve.struts.taglib.layout.menu.MenuComponent;

import javax.servlet.http.HttpServletRequest;

public class LayoutUtils {

    public static void addMenuIntoSession(HttpServletRequest request, MenuComponent menu) {
        request.getSession().setAttribute("menu_" + menu.getName(), menu);
    }
}
