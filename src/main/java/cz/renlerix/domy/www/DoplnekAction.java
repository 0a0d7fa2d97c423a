package cz.renlerix.domy.www;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Doplnek stranky menu: naplni request daty stranky polozky, ktera ma obsah.
 */
public interface DoplnekAction {

    void execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response, MessageResources res);
}
