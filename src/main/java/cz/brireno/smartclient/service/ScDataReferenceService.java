/*
 * Removes a Reference together with its ReferenceFotka children and narrows listing queries.
 * remove handles each child photo as the photo service does, then deletes the reference.
 * specialniFiltr applies two special filter keys itself and leaves the rest alone.
 */
package cz.brireno.smartclient.service;

import cz.brireno.alfaprojekt.data.Reference;
import cz.brireno.alfaprojekt.data.ReferenceFotka;
import cz.brireno.smartclient.mvc.SmartClientRequest;

import java.util.Iterator;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

public class ScDataReferenceService  extends ScDataService {
    
    
     @Override
    public void remove(SmartClientRequest parametry, Map<String, String> predaneAtributy, Map vysledek, String cesta) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
    	cesta = cesta + "dbimg/obrazky/";
    	ScPozadavekService ps = new ScPozadavekService();
        Reference reference = getHibernateSession().load(Reference.class, new Integer(predaneAtributy.get("id")));
        
        // Each child photo is passed to vymazObrazek and deleted before the reference itself is
        // deleted. An exception from vymazObrazek is only printed, so the loop goes on.
        Iterator i =reference.getReferenceFotkas().iterator();
       
        while (i.hasNext()) {
           ReferenceFotka referenceFotka =(ReferenceFotka) i.next();
		   try {
		      //vymazani obrazku
		      ps.vymazObrazek(referenceFotka, "nazev", cesta);
		
	        } catch (Exception e) {
				e.printStackTrace();
			}
	  
            
            getHibernateSession().delete(referenceFotka); 
        	
        }
        Integer id = reference.getId();
        
       	getHibernateSession().delete(reference); 
        getHibernateSession().flush();
        vysledek.put("id", id);
    }
    
    
    /**
     * Returns false when it has applied the key to the criteria itself, and true for any other
     * key, including null, leaving the criteria untouched.
     */
    @Override
    protected boolean specialniFiltr(String klic, String hodnota, Criteria criteria) {

        if (klic != null && klic.equalsIgnoreCase("vypis")) {
            // "vypis" replaces the select with a distinct projection of the "ids" property, mapped
            // back into ReferenceFotka beans under the same alias.
            criteria.setProjection(Projections.distinct(Projections.projectionList().add(Projections.property("ids"), "ids"))).setResultTransformer(Transformers.aliasToBean(ReferenceFotka.class));
            return false;

        } else if (klic != null && klic.equalsIgnoreCase("rok")) {
            // A non-numeric or null value makes parseInt throw NumberFormatException.
            Integer rok = Integer.parseInt(hodnota);
            criteria.add(Restrictions.eq("rok", rok));
            return false;

        } else {
            return true;

        }

    }
}
