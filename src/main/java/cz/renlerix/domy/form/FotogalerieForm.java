package cz.renlerix.domy.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Implementace formuláře ActionFormu který se používá pro zobrazení fotogalerie.
 * 
 */
public class FotogalerieForm extends ActionForm
{
	// název skupiny (ze které se má zobrazit fotogalerie)
	private String skupina;

	/**
	 * Konstruktor
	 */
	public FotogalerieForm()	
	{
	}

	/**
	 * @return Název skupiny (ze které se má zobrazit fotogalerie).
	 */
	public String getSkupina() 
	{
		// Null until setSkupina is called.
		return skupina;
	}
	
	/**
	 * Nastavení názvu skupiny (ze které se má zobrazit fotogalerie).
	 * 
	 * @param name Název skupiny.
	 */
	public void setSkupina(String name) 
	{
		// Stored without trimming or checking.
		this.skupina = name;
	}

    /**
     * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // Null means no errors, so any skupina is accepted, even none at all. Code reading it has
        // to handle a null group name.
        return null;
    }

    /**
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping,
     *      javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

}
