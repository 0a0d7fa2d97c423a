package cz.renlerix.domy;

public class Upoutavka  implements java.io.Serializable {


     private Integer id;
     private PolozkaMenu polozkaMenu;
     private String soubor;
     private Integer razeni;
	/**
	 * No constructor sets jazykId, vyska or sirka, so they stay null until their setters run.
	 */
	private String jazykId;
     /**
      * vyska and sirka have no range check here, so null, zero or negative values pass through
      * unchanged.
      */
     private Integer vyska;
     private Integer sirka;

    public Upoutavka() {
    }

	
    public Upoutavka(Integer id) {
        this.id = id;
    }
    /**
     * polozkaMenu is stored as given and may be null. jazykId, vyska and sirka are not parameters.
     */
    public Upoutavka(Integer id, PolozkaMenu polozkaMenu, String soubor, Integer razeni) {
       this.id = id;
       this.polozkaMenu = polozkaMenu;
       this.soubor = soubor;
       this.razeni = razeni;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public PolozkaMenu getPolozkaMenu() {
        return this.polozkaMenu;
    }
    
    public void setPolozkaMenu(PolozkaMenu polozkaMenu) {
        this.polozkaMenu = polozkaMenu;
    }
    public String getSoubor() {
        return this.soubor;
    }
    
    public void setSoubor(String soubor) {
        this.soubor = soubor;
    }
    public Integer getRazeni() {
        return this.razeni;
    }
    
    public void setRazeni(Integer razeni) {
        this.razeni = razeni;
    }

	public String getJazykId() {
		return jazykId;
	}

	public void setJazykId(String jazykId) {
		this.jazykId = jazykId;
	}

	public Integer getVyska() {
		return vyska;
	}

	public void setVyska(Integer vyska) {
		this.vyska = vyska;
	}

	public Integer getSirka() {
		return sirka;
	}

	public void setSirka(Integer sirka) {
		this.sirka = sirka;
	}




}
