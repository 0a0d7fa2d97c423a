package cz.renlerix.domy.form;

import org.apache.struts.action.ActionForm;

/**
 * Formular tabulky nabidek nemovitosti; filtr se cte primo z parametru pozadavku.
 */
public class NabidkyForm extends ActionForm
{
	/**
	 * Konstruktor
	 */
	public NabidkyForm()
	{
	}
}
