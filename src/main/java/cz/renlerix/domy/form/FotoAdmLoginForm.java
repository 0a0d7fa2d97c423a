package cz.renlerix.domy.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorActionForm;

/**
 * Login formulář pro administraci fotogalerie.
 * 
 */
public class FotoAdmLoginForm extends ValidatorActionForm
{
    private String uzivJmeno;
    private String heslo;

    public FotoAdmLoginForm()
    {
        super();
    }

	/**
	 * @return Returns the uzivJmeno.
	 */
	public String getUzivJmeno()
    {
		return uzivJmeno;
	}

    
	/**
	 * @param uzivJmeno The uzivJmeno to set.
	 */
	public void setUzivJmeno(String uzivJmeno)
    {
		this.uzivJmeno = uzivJmeno;
	}

    
	/**
	 * @return Returns the heslo.
	 */
	public String getHeslo()
    {
		return heslo;
	}

    
	/**
	 * @param heslo The heslo to set.
	 */
	public void setHeslo(String heslo)
    {
		this.heslo = heslo;
	}
   
   
    /**
     * @see org.apache.struts.validator.ValidatorActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // ValidatorActionForm looks up rules by the action mapping path, so any check on name and
        // password comes from those rules, not from this class.
        return super.validate(mapping, request);
    }
}
