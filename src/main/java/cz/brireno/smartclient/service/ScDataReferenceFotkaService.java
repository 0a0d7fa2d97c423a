/*
 * On remove, loads the ReferenceFotka named by the "id" attribute, passes it to
 * ScPozadavekService.vymazObrazek with field "nazev" and the dbimg/obrazky/ directory, then
 * deletes and flushes the entity and puts its id into vysledek.
 */
package cz.brireno.smartclient.service;

import cz.brireno.alfaprojekt.data.ReferenceFotka;
import cz.brireno.smartclient.mvc.SmartClientRequest;

import java.util.Map;

public class ScDataReferenceFotkaService  extends ScDataService {
    
    @Override
    public void remove(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
    	cesta = cesta + "dbimg/obrazky/";
    	ScPozadavekService ps = new ScPozadavekService();
       ReferenceFotka referenceFotka = getHibernateSession().load(ReferenceFotka.class, new Integer(predaneAtributy.get("id")));
        
       // An exception from vymazObrazek is only printed, so the database row is deleted even when
       // the file step fails.
       try {
		      //vymazani obrazku
		      ps.vymazObrazek(referenceFotka, "nazev", cesta);
		
	    } catch (Exception e) {
			e.printStackTrace();
		}
	  
	    Integer id = referenceFotka.getId();
        
       	getHibernateSession().delete(referenceFotka); 
        // Flushing sends the delete within this call, so a database error surfaces here.
        getHibernateSession().flush();
        vysledek.put("id", id);
    }
    
    

}
