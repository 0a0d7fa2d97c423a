package cz.renlerix.domy.form;

import org.apache.struts.action.ActionForm;

/**
 * Formulář pro administraci bytů a rodinných domů v bloku (bez položek).
 */
public class AdminPodlaziForm extends ActionForm
{
}
