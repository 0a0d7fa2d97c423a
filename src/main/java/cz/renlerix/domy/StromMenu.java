/*
 * Builds the visible levels of a menu tree from a flat list of PolozkaMenu items linked by
 * kodRodic. The constructor indexes the items by kod in polozky and groups siblings under their
 * parent code in podmenu. vytvor then sets each item's derived link and neighbour codes, fills
 * menu around the requested item, marks the selected items, picks obsahovaPolozka, numbers the
 * levels and builds cesta. vytvor never clears menu, vybrane or cesta, so a second call appends to
 * them; after the no-arg constructor those fields are null and vytvor throws NullPointerException.
 */
package cz.renlerix.domy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StromMenu {
	
	protected ArrayList menu; // seznam urovni menu, kazda uroven je seznam viditelnych polozek, urovne jsou serazene od korene stromu
	
	protected HashMap polozky; // mapa kodu a objektu PolozkaMenu, slouzi na rychle hledani podle kodu nebo kodu rodice. 
	
	
	protected PolozkaMenu obsahovaPolozka; // dovypocitana polozka, ktera ma obsah
	
	protected ArrayList cesta = new ArrayList();  // obsahuje cestu, umistneni dane polozky ve strome od korene az po list
 
	protected ArrayList vybrane; // obsahuje pro urcity stupen vybranou polozku
	
	protected HashMap podmenu;  // mapa, kde klic je kod rodice ("root" pro nejvyssi uroven), a hodnota je ArrayList PolozkaMenu

	/**
	 * The last item marked selected by vytvorUroven or vytvorUrovenNizsi. vytvor reads it right
	 * after each of those calls to fill vybrane, so each call must stay paired with that read.
	 */
	private PolozkaMenu tmpPolozka;
	
	/**
	 * The children of the first item of the level just built. vytvorUrovenNizsi updates it, and
	 * the descent loop in vytvor stops when it is null or empty.
	 */
	protected ArrayList tmpDeti;
	
    
   public StromMenu()
   {
   
   }
   
   /**
    * Each sibling list keeps the input order, which decides which child counts as first. A
    * duplicate kod overwrites the earlier entry in polozky, but both items stay in their sibling
    * lists. Example: A with no parent, then B and C under A, gives root=[A] and A=[B, C].
    */
   public StromMenu(List pol)
   {
	    
	  menu = new ArrayList(); 
	  vybrane = new ArrayList();
      obsahovaPolozka = null;
      podmenu = new HashMap();
      polozky = new HashMap();
      Iterator iter = pol.iterator();
      while(iter.hasNext())
      {
    	  PolozkaMenu polozka = (PolozkaMenu)iter.next();
    	  String kodRodic = polozka.getKodRodic();
    	  if (kodRodic==null) kodRodic="root";
    	  polozky.put(polozka.getKod(),polozka);
    	  
    	  
    	  ArrayList tmpPodmenu = (ArrayList) podmenu.get(kodRodic);
    	  if (tmpPodmenu == null)
    	  {
    		  tmpPodmenu = new ArrayList();
    	      podmenu.put(kodRodic, tmpPodmenu);
    	  }
    	  tmpPodmenu.add(polozka);
      }
      
	
   }
   
   
   /** naplneni struktury menu a vybranych podle kodu otevrene polozky 
    * @param kod - kod polozky co je otevrena
    * @param vemPrvniKdyzNeexistuje - pokud zadana polozka neexistuje, tak pouzij prvni polozku, jinak se nic nenaplni
     */
   public boolean vytvor (String kod, boolean vemPrvniKdyzNeexistuje)
   {
 	// pokud je zadano kod, tak testujeme
	  PolozkaMenu zadanaPolozka=null;
	  if (kod!=null)
         zadanaPolozka = (PolozkaMenu) polozky.get(kod);
  	  
     vypocitejLinky(); // vypocitat linky
     
     if (zadanaPolozka == null) 
     {
    	 // Returns true with menu and vybrane left empty when the code is unknown and no fallback
    	 // is asked for. It returns false only when the fallback finds no top-level item.
    	 if (!vemPrvniKdyzNeexistuje) return true;
    	 zadanaPolozka = nactiPrvniPolozku();
     }
     
     if (zadanaPolozka==null) return false;
	  
      
     PolozkaMenu rodic;
            
     menu.add(vytvorUroven(zadanaPolozka)); // vyrobit uroven
     vybrane.add(tmpPolozka);
     
     // projit vsechny potomky
     tmpDeti = (ArrayList) podmenu.get(zadanaPolozka.getKod());
     // Follows the first child of each level down to a leaf. obsahovaPolozka becomes the first
     // item with obsah met in this order: the requested item, its first-child chain, then its
     // ancestors.
     while(tmpDeti!=null && !tmpDeti.isEmpty() ) 
     {
    	ArrayList tmp = vytvorUrovenNizsi (tmpDeti);
    	if (tmp==null) break;
    	   
    	vybrane.add(tmpPolozka);
    	menu.add(tmp);
     }

     // projit vsechny rodice
     rodic = dejNadrazenyElement(zadanaPolozka);
     while(rodic!=null) 
     {
    	ArrayList tmp = vytvorUroven (rodic);
    	if (tmp==null) break;
    	   
    	menu.add(0,tmp);
    	vybrane.add(0,tmpPolozka);
    	rodic = dejNadrazenyElement(rodic);
     }
     
     // Levels are numbered in their final order, so level 0 is the topmost ancestor level.
     nastavUrovne(menu);

     // Must run after obsahovaPolozka is chosen; cesta stays empty if no item with obsah was met.
     vytvorCestu();
     
     return true;
   }
   
   
   private PolozkaMenu nactiPrvniPolozku ()
   {
	   List rootMenu = (ArrayList) podmenu.get("root");
	   if (rootMenu!=null && rootMenu.size()>0)
         return (PolozkaMenu)rootMenu.get(0);
	   else return null;
   }
   
   
   protected ArrayList vytvorUroven(PolozkaMenu zadany)
   {
       ArrayList vysledek = new ArrayList();

       String kod = zadany.getKod();
       if (zadany == null) return null;
       ArrayList seznam = null;

       // The sibling list exists for any item taken from polozky, because the constructor files
       // every item under its parent code or under root.
       if (zadany.getKodRodic() == null) 
          seznam = (ArrayList) podmenu.get("root");
       else seznam = (ArrayList) podmenu.get (zadany.getKodRodic());
       
       Iterator iter = seznam.iterator();
       while(iter.hasNext())
       {
         PolozkaMenu element = (PolozkaMenu)iter.next();

         // Matching ignores case, so siblings whose codes differ only in case are all marked
         // selected, and tmpPolozka ends on the last of them.
         if (element.getKod().equalsIgnoreCase(kod))
         {
            element.setVybrany(true);
            tmpPolozka = element;
            if (obsahovaPolozka==null && element.getObsah()) obsahovaPolozka=element;
         }
         vysledek.add(element);
       }

       return vysledek;  
   
   }
   
   
   protected ArrayList vytvorUrovenNizsi (ArrayList seznam)
   {
	   ArrayList vysledek = new ArrayList();

       Iterator iter = seznam.iterator();
       int index=0;
       while(iter.hasNext())
       {
         PolozkaMenu polozka = (PolozkaMenu)iter.next();
         // Only the first item can be selected here, and only while no content item has been
         // chosen yet. Its children always become the next tmpDeti, whether or not it was
         // selected.
         if (index==0)
         {
        	 if (obsahovaPolozka==null)
        	 {
        	   polozka.setVybrany(true);
        	   tmpPolozka = polozka;
               if (polozka.getObsah()) obsahovaPolozka=polozka;
        	 }
        	 tmpDeti = (ArrayList)podmenu.get(polozka.getKod());
        	 index++;
         }
         vysledek.add(polozka);
       }
       
       // pokud je pocet polozek nulovej tak vratit NULL
       if (vysledek.size()==0) vysledek=null;

       return vysledek;  
   
   }   
   
   
   protected PolozkaMenu dejNadrazenyElement (PolozkaMenu zadany)
   {
	   if (zadany==null)
	         return null;
	 
      // For a top-level item kodRodic is null, and the lookup finds nothing unless an item was
      // stored under a null kod. That empty result ends the climb in vytvor.
      return (PolozkaMenu)polozky.get(zadany.getKodRodic());
   
   }
   
   
   @Override
   public String toString ()
   {
	   StringBuffer sb = new StringBuffer("");
	   int uroven=0;
	   
	   for (Iterator iterUrovni = menu.iterator(); iterUrovni.hasNext();)
       {
		 ArrayList urovenMenu = (ArrayList)iterUrovni.next();
		 
		 sb.append("Uroven "+uroven+"\n");
		 for (Iterator iterPolozek = urovenMenu.iterator(); iterPolozek.hasNext();)
		 {
			 PolozkaMenu polozka = (PolozkaMenu) iterPolozek.next();
		     sb.append("\t"+polozka);
		     if (polozka==obsahovaPolozka) sb.append(" <<obsah>> ");
		     sb.append("\n");
		 }
		 
		 uroven ++;
       }
	   
	   uroven=0;
	   sb.append("\nVybrane polozky\n");
	   Iterator iter = vybrane.iterator();
       while(iter.hasNext())
       {
         PolozkaMenu element = (PolozkaMenu)iter.next();
         sb.append(""+uroven);
         sb.append(": "+element.getPopisek()+"\n");
         
         uroven++;
       }
	   
	   
	   return sb.toString();
   }
   
   
   protected void nastavUrovne (ArrayList menu)
   {
	   int uroven=0;
	   
	   for (Iterator iterUrovni = menu.iterator(); iterUrovni.hasNext();)
       {
		 ArrayList urovenMenu = (ArrayList)iterUrovni.next();
		 
		 for (Iterator iterPolozek = urovenMenu.iterator(); iterPolozek.hasNext();)
		 {
			 PolozkaMenu polozka = (PolozkaMenu) iterPolozek.next();
		     polozka.setUroven(uroven);
		 }
		 
		 uroven ++;
       }
	   
   }
   
   protected void vytvorCestu ()
   {
	   PolozkaMenu tmpPolozka = getObsahovaPolozka();

	   while (tmpPolozka!=null) 
	   {
	     cesta.add(0,tmpPolozka);
	     
	     // Climbs through the parents and prepends each one, so cesta reads from the root down.
	     // Example: content item C under B under A gives [A, B, C].
	     tmpPolozka = (PolozkaMenu) polozky.get(tmpPolozka.getKodRodic());
	   }
	   
	   
   }
   
   protected void vypocitejLinky()
   {
	   // Each sibling list is handled on its own, so the first item of a list gets no kodPredchozi
	   // and the last gets no kodNasledujici; those keep their earlier values. Example: [B, C, D]
	   // gives C the previous code B and the next code D.
	   Iterator iter = this.podmenu.values().iterator();
	   while (iter.hasNext())
	   {
		   int i=0;
		   ArrayList podmenu = (ArrayList) iter.next();
		   for (i=0;i<podmenu.size();i++)
		   {
			   PolozkaMenu polozka =  (PolozkaMenu) podmenu.get(i);
			   nastavVypocitanyLink(polozka);
			   if (i>0)
			   {
				   polozka.setKodPredchozi ( ((PolozkaMenu)podmenu.get(i-1)).getKod() );
			   }
			   if (i<podmenu.size()-1)
			   {
				   polozka.setKodNasledujici ( ((PolozkaMenu)podmenu.get(i+1)).getKod() );
			   }
		   }
	   }
   }
   
   /**  jdeme po linii a hlidame zda mame jeste potomka, kdyz ma, tak pokracujeme dale 
    */
   protected void nastavVypocitanyLink( PolozkaMenu polozka)
   {
	  // Follows first children from the item down to the first one with obsah and stores that
	  // item's code as the link, so an item with obsah links to itself. If the chain reaches a
	  // leaf without obsah, the link is left unchanged. Example: A and its first child B both lack
	  // obsah and B's first child C has it, so A and B both link to C.
	  PolozkaMenu tmpPolozka = polozka;
	  
      ArrayList podm;
      while (tmpPolozka!=null)
      {
    	if (tmpPolozka.getObsah()) break;
    	podm =  (ArrayList)podmenu.get(tmpPolozka.getKod());
    	if (podm == null) return;
    	if (podm.size()<=0) return;
    	tmpPolozka = (PolozkaMenu)podm.get(0);
      }
      
      polozka.setVypocitanyLink(tmpPolozka.getKod());
      
   }
   
	/** vrati obrazek pro hlavicku z polozky, ktera ma obsah, pokud obrazek je prazdny, tak jdu do nadrazeneho elementu, az do nejvyssiho  
	 */
	public String getObsahovaHlavickaObrazek()
	{
		// Returns null until vytvor has chosen a content item.
		if (obsahovaPolozka==null) return null;
		
		String hlavickaObrazek = obsahovaPolozka.getHlavickaObrazek();
		
		PolozkaMenu rodic = dejNadrazenyElement(obsahovaPolozka);
		
		// Climbs the parents while the image is null or blank after trimming, and stops at the
		// first non-blank one.
		while(rodic != null && (hlavickaObrazek==null || hlavickaObrazek.trim().equalsIgnoreCase(""))) 
		{
			hlavickaObrazek = rodic.getHlavickaObrazek();
			if (hlavickaObrazek==null || hlavickaObrazek.trim().equalsIgnoreCase("")) 
			{
				rodic = dejNadrazenyElement(rodic);
			}
			else break;  
	        // pouzijeme vysledek a dal uz nechodime
		}
		
		// Only a null result falls back to the first top-level item's image. A blank string found
		// at the top is returned unchanged.
		if (hlavickaObrazek==null)
		{
			hlavickaObrazek = nactiPrvniPolozku().getHlavickaObrazek();

		}
		
	    return hlavickaObrazek;
	}
	
	public ArrayList getMenu() {
		return menu;
	}

	public void setMenu(ArrayList menu) {
		this.menu = menu;
	}

	public PolozkaMenu getObsahovaPolozka() {
		return obsahovaPolozka;
	}

	public void setObsahovaPolozka(PolozkaMenu obsahovaPolozka) {
		this.obsahovaPolozka = obsahovaPolozka;
	}

   
	public ArrayList getVybrane() {
		return vybrane;
	}


	public HashMap getPodmenu() {
		return podmenu;
	}

	public void setPodmenu(HashMap podmenu) {
		this.podmenu = podmenu;
	}

	public ArrayList getCesta() {
		return cesta;
	}

	public void setCesta(ArrayList cesta) {
		this.cesta = cesta;
	}

	public HashMap getPolozky() {
		return polozky;
	}

   
}
