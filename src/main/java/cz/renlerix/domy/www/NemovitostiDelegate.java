package cz.renlerix.domy.www;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import cz.brireno.rs.data.Estate;
import cz.brireno.rs.data.ObsahTabulkaNemovitosti;
import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.action.StrankaNalezenych;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Delegate nemovitosti na webu
 * 
 */
public class NemovitostiDelegate {

	/**
	 *  Načte z databáze developerské projekty, které obsahují nemovitosti typů zvolených ve filtru
	 * @param filtr
	 * @param hsess
	 * @return vysledek
	 */
	public List nactiDeveloperskeProjekty(Map<String, String> filtr, Session hsess) {
		// Distinct project ids of visible estates (skryte null counts as not hidden) that match at
		// least one of the chosen types.
		Criteria criteriaIdProjektu = hsess.createCriteria(Estate.class);
		criteriaIdProjektu.setProjection( Projections.distinct( Projections.property("idProjektu") ) );
		criteriaIdProjektu.add(Restrictions.isNotNull("idProjektu"));
		criteriaIdProjektu.add(Restrictions.disjunction()
				.add(Restrictions.isNull("skryte"))
				.add(Restrictions.eq("skryte",Boolean.FALSE)));
		
		// Each flag adds one alternative. The flags are compared to "true" case-insensitively, and
		// absent keys add nothing.
		Disjunction dis=Restrictions.disjunction();
		
		String byty=filtr.get("byty");
		if (byty!=null && byty.equalsIgnoreCase("true")) {
			// bytu
			dis.add(Restrictions.eq("typeOfRealEstateLong",new Long(1)));
		}
		String domy=filtr.get("domy");
		if (domy!=null && domy.equalsIgnoreCase("true")) {
			// domu
			dis.add(Restrictions.eq("typeOfRealEstateLong",new Long(2)));
		}
		String komerce=filtr.get("komerce");
		if (komerce!=null && komerce.equalsIgnoreCase("true")) {
			// komerce
			dis.add(Restrictions.eq("typeOfRealEstateLong",new Long(4)));
		}
		String ostatni=filtr.get("ostatni");
		if (ostatni!=null && ostatni.equalsIgnoreCase("true")) {
			// ostatní
			dis.add(Restrictions.not(
					Restrictions.in("typeOfRealEstateLong",
									new Long[] {new Long(1),new Long(2),new Long(4)})
									)
			);
		}
		criteriaIdProjektu.add(dis);
		
		// One value per project, because the projection is distinct.
		List listIdProjektu=criteriaIdProjektu.list();
		// Without a found project there is no locality to return.
		if (listIdProjektu.isEmpty()) {
			return listIdProjektu;
		}
		
		Criteria criteriaLokalit = hsess.createCriteria(Lokalita.class);
		// Only localities tied to one of the found projects are returned, ordered by razeni.
		criteriaLokalit.add(Restrictions.in("idProjektBw",listIdProjektu));
		criteriaLokalit.addOrder(Order.asc("razeni"));
		return criteriaLokalit.list();
	}
	
	
	
	/**
	 * Načte zadané nemovitosti podle zadaných kritérií
	 * @param filtr - map podle kterého se filtruje
	 * @param vysledek - map do kterého se vrátí výsledky 
	 * @param hsess - hibernate session
	 * @param id_jazyk
	 */
	@SuppressWarnings("unchecked")
	public void nactiNemovitosti(Map<String,Object> filtr, Map<String, Object> vysledek, Session hsess, String id_jazyk) {
		
		// Every filter below starts as "(1=1)", so an unused filter drops out of the AND chain.
		// "-1", empty or missing means no filter (typProstor ids are only checked by jeCislo).
		String[] typProstor =(String[]) filtr.get("typProstor");
		String podminkaTypProstor = "(1=1)";
		if ((typProstor!=null) && (typProstor.length>0)) {
			StringBuffer typyProstoru = new StringBuffer();
			for (int i=0; i<typProstor.length; i++) {
				String idProstoru = typProstor[i];
				
				// Ids that fail jeCislo are skipped without error. If none pass, the condition
				// stays "(1=1)".
				if (!jeCislo(idProstoru)) {
					continue;
				}
				if (typyProstoru.length()>0) {
					typyProstoru.append(',');
				}
				typyProstoru.append(idProstoru);
			}
			if (typyProstoru.length()>0) {
				podminkaTypProstor = "(estate.dispositionLong in ("+typyProstoru+"))"; 
			}
		}
		
		String typProdeje = (String)filtr.get("typProdeje");
		String podminkaTypProdeje = "(1=1)";
		// A number is concatenated into the query only after jeCislo accepts it.
		if ((typProdeje!=null) && (typProdeje.trim().length()>0) && (!typProdeje.equalsIgnoreCase("-1")) && jeCislo(typProdeje)) {
			// bylo zadán filtr podle typu prodeje
			podminkaTypProdeje="(estate.typeOfCommissionLong="+typProdeje+")";
		}
		
		String cenaMin = (String)filtr.get("cenaMin");
		String podminkaCenaMin = "(1=1)";
		if ((cenaMin!=null) && (cenaMin.trim().length()>0) && (!cenaMin.equalsIgnoreCase("-1")) && jeCislo(cenaMin)) {
			// bylo zadán filtr podle ceny
			podminkaCenaMin="(estate.price>="+cenaMin+")";
		}
		
		String cenaMax = (String)filtr.get("cenaMax");
		String podminkaCenaMax = "(1=1)";
		if ((cenaMax!=null) && (cenaMax.trim().length()>0) && (!cenaMax.equalsIgnoreCase("-1")) && jeCislo(cenaMax)) {
			// bylo zadán filtr podle ceny
			podminkaCenaMax="(estate.price<="+cenaMax+")";
		}
		
		String typNemovitosti = (String)filtr.get("typNemovitosti");
		String podminkaTypNemovitosti = "(1=1)";
		boolean jePozemek = false;
		
		// Negative codes pass jeCislo and choose subtype-based conditions below, and so does code
		// "2". Any other number filters by typeOfRealEstateLong directly.
		if ((typNemovitosti!=null) && (typNemovitosti.trim().length()>0) && (!typNemovitosti.equalsIgnoreCase("-1")) && jeCislo(typNemovitosti)) {
			// bylo zadán filtr podle typu nemovitosti
			podminkaTypNemovitosti="(estate.typeOfRealEstateLong="+typNemovitosti+")";
			
			// Code "2" also takes in type 3 and leaves out subtypes 4 and 5, which code "-10"
			// selects instead.
			if (typNemovitosti.equalsIgnoreCase("2")) {
				// rodinný a ostatní domy
				podminkaTypNemovitosti="((estate.typeOfRealEstateLong in (3)) or (estate.typeOfRealEstateLong in (2) and (estate.subtypeOfRealEstateLong not in (4,5) or estate.subtypeOfRealEstateLong is null)))";
			}
			else if (typNemovitosti.equalsIgnoreCase("-10")) {
				// chaty
				podminkaTypNemovitosti="(estate.subtypeOfRealEstateLong in (4,5))";
			}
			else if (typNemovitosti.equalsIgnoreCase("-20")) {
				// ostatní
				podminkaTypNemovitosti="(estate.typeOfRealEstateLong not in (1,2,4,5) and (estate.subtypeOfRealEstateLong not in (4,5) or estate.subtypeOfRealEstateLong is null))";
			}
			else if (typNemovitosti.equalsIgnoreCase("-100")) {
				// roubenky
				podminkaTypNemovitosti="(estate.subtypeOfRealEstateLong in (7))";
			}
			else if (typNemovitosti.equalsIgnoreCase("-150")) {
				// apartmany
				podminkaTypNemovitosti="(estate.subtypeOfRealEstateLong in (8))";
			}
			if (typNemovitosti.equalsIgnoreCase("-200")) {
				// useti
				podminkaTypNemovitosti="(estate.subtypeOfRealEstateLong in (9))";
			}
			// This must be decided before the size filters, which use it to switch from areaUse to
			// areaOfLot.
			if (typNemovitosti.equalsIgnoreCase("5")) {
				// pozemek
				jePozemek=true;
			}
		}
		
		
		String idProjektu = (String)filtr.get("idProjektu");
		String podminkaIdProjektu = "(1=1)";
		if ((idProjektu!=null) && (idProjektu.trim().length()>0) && (!idProjektu.equalsIgnoreCase("-1")) && jeCislo(idProjektu)) {
			// bylo zadán filtr podle developerského projektu
			podminkaIdProjektu="(estate.idProjektu="+idProjektu+")";
		}
		
		// Always compares areaUse, even for land.
		String velikost = (String)filtr.get("velikost");
		String podminkaVelikost = "(1=1)";
		if ((velikost!=null) && (velikost.trim().length()>0) && (!velikost.equalsIgnoreCase("-1")) && jeCislo(velikost)) {
			// bylo zadán filtr podle velikosti
			podminkaVelikost="(estate.areaUse>="+velikost+")";
		}
		
		String velikostod = (String)filtr.get("velikostod");
		String podminkaVelikostod = "(1=1)";
		if ((velikostod!=null) && (velikostod.trim().length()>0) && (!velikostod.equalsIgnoreCase("-1")) && jeCislo(velikostod)) {
			// bylo zadán filtr podle velikosti
			podminkaVelikostod="(estate.areaUse>="+velikostod+")";
			if (jePozemek) {
				podminkaVelikostod="(estate.areaOfLot>="+velikostod+")";
			}
		}
		
		String velikostdo = (String)filtr.get("velikostdo");
		String podminkaVelikostdo = "(1=1)";
		if ((velikostdo!=null) && (velikostdo.trim().length()>0) && (!velikostdo.equalsIgnoreCase("-1")) && jeCislo(velikostdo)) {
			// bylo zadán filtr podle velikosti
			podminkaVelikostdo="(estate.areaUse<="+velikostdo+")";
			if (jePozemek) {
				podminkaVelikostdo="(estate.areaOfLot<="+velikostdo+")";
			}
		}
		
		String stav = (String)filtr.get("stav");
		String podminkaStav = "(1=1)";
		// "prodane" adds no condition. A non-numeric value other than the two keywords is ignored.
		if ((stav!=null) && (stav.trim().length()>0) && (!stav.equalsIgnoreCase("-1"))) {
			// bylo zadán filtr podle stavu k prodeji
			if (stav.equalsIgnoreCase("bezprodanych")) {
				// nejsou prodané
				podminkaStav="(estate.statusOfCommissionLong<>4 and estate.statusOfCommissionLong<>5)";
			} 
			else if (stav.equalsIgnoreCase("prodane")) {
				// včetně prodaných
				podminkaStav="(1=1)";
			}
			else if (jeCislo(stav)) {
				// vybraný konkrétní stav	
				podminkaStav="(estate.statusOfCommissionLong="+stav+")";
			}
		}
		
		
		String jennovostavby = (String)filtr.get("jennovostavby");
		String podminkaJennovostavby = "(1=1)";
		if ((jennovostavby!=null) && (jennovostavby.trim().length()>0) && (!jennovostavby.equalsIgnoreCase("-1"))) {
			// bylo zadán filtr jen na novostavby
			if (jennovostavby.equalsIgnoreCase("true")) {
				podminkaJennovostavby="(estate.statusOfEstateLong=1)";
			}
		}
		
		
		String cisloZakazky = (String)filtr.get("cisloZakazky");
		String podminkaCisloZakazky = "(1=1)";
		if ((cisloZakazky!=null) && (cisloZakazky.trim().length()>0) && (!cisloZakazky.equalsIgnoreCase("-1"))) {
			// bylo zadán filtr podle čísla zakázky
			// selekt like
			podminkaCisloZakazky="(estate.registrationNumber like '%"+escapuj(cisloZakazky)+"%')";
			
		}
		
		String okres = (String)filtr.get("okres");
		String podminkaOkres = "(1=1)";
		if ((okres!=null) && (okres.trim().length()>0) && (!okres.equalsIgnoreCase("-1")) && jeCislo(okres)) {
			// bylo zadán filtr podle okresu
			podminkaOkres="(estate.lc4Id="+okres+")";
			
		}
		
		String mesto = (String)filtr.get("mesto");
		String podminkaMesto = "(1=1)";
		if ((mesto!=null) && (mesto.trim().length()>0) && (!mesto.equalsIgnoreCase("-1")) && jeCislo(mesto)) {
			// bylo zadán filtr podle města
			podminkaMesto="(estate.lc5Id="+mesto+")";
			
		}
		
		String ctvrt = (String)filtr.get("ctvrt");
		String podminkaCtvrt = "(1=1)";
		if ((ctvrt!=null) && (ctvrt.trim().length()>0) && (!ctvrt.equalsIgnoreCase("-1")) && jeCislo(ctvrt)) {
			// bylo zadán filtr podle čtvrti
			podminkaCtvrt="(estate.lc7Id="+ctvrt+")";
			
		}
		
		String dumNazev =(String) filtr.get("dumNazev");
		String podminkaDumNazev = "(1=1)";
		if ((dumNazev!=null) && (dumNazev.trim().length()>0) && (!dumNazev.equalsIgnoreCase("-1"))) {
			// bylo zadán filtr podle názvu domu
			podminkaDumNazev="(estate.ufProjektFaze='"+escapuj(dumNazev)+"')";
			
		}
		
		
		String razeni = (String)filtr.get("razeni");
		String podminkaRazeni = "order by estate.numberOfApartment"; // defaultne
		// foto.order is appended after whatever is chosen here, so it is always the last sort key.
		if ((razeni!=null) && (razeni.trim().length()>0)) {
			// bylo zadán řazení
			if (razeni.equalsIgnoreCase("nejlevnejsi")) {
				// nejlevnejsi
				podminkaRazeni="order by estate.price";
			}
			if (razeni.equalsIgnoreCase("nejnovejsi")) {
				// nejnovejsi
				podminkaRazeni="order by estate.dateOfUpdateDate desc";
			}
			else if (razeni.equalsIgnoreCase("dispozice")) {
				// dispozice
				podminkaRazeni="order by estate.dispositionLong";
			}
			else if (razeni.equalsIgnoreCase("velikost")) {
				// velikost
				podminkaRazeni="order by (estate.areaFloor + estate.areaOfTerrace + estate.areaOfBalcony)";
			}
			else if (razeni.equalsIgnoreCase("cisloBytu")) {
				// cislo bytu
				podminkaRazeni="order by estate.numberOfApartment";
			}
			 
		}
		
		
		
		String naStranku = (String)filtr.get("naStranku");
		// A missing or non-numeric value makes the parse throw, and the default is
		// used. No range check is done here.
		int iNaStranku = 40; // defaultne
		try {
			iNaStranku = Integer.parseInt(naStranku);
		} catch (Exception e) {
			iNaStranku = 40;
		}
		String stranka = (String)filtr.get("stranka");
		int istranka = 1; // defaultne
		try {
			istranka = Integer.parseInt(stranka);
		} catch (Exception e) {
			istranka = 1;
		}
		
		
		
		// The count query uses the same filter conditions, but has no ordering and no fetch joins.
		// The row query also keeps only texts in id_jazyk, or rows with no text at all.
		StrankaNalezenych sn = new StrankaNalezenych(hsess, 
		"from Estate estate left join fetch estate.byt byt left join estate.fotos foto left join fetch byt.bytJazs as bytJazs where (foto.order=1 or foto.hid is null)  and (bytJazs.jazyk.id='"+escapuj(id_jazyk)+"' or bytJazs.jazyk.id is null)"+
		" and "+podminkaTypProstor+" and "+podminkaCenaMin+" and "+podminkaCenaMax+" and "+podminkaTypProdeje+" and "+podminkaTypNemovitosti+" and "+podminkaVelikost+" and "+podminkaVelikostod+" and "+podminkaVelikostdo+
		" and "+podminkaIdProjektu+" and "+podminkaStav+" and "+podminkaJennovostavby+" and "+podminkaOkres+" and "+podminkaMesto+" and "+podminkaCtvrt+" and "+podminkaCisloZakazky+" and "+podminkaDumNazev+" and (skryte is false or skryte is null)"+
		" "+podminkaRazeni+", foto.order",
		"select count (*) from Estate estate left join estate.fotos foto where (foto.order=1 or foto.hid is null) and "+podminkaTypProstor+" and "+podminkaCenaMin+" and "+podminkaCenaMax+" and "+podminkaTypProdeje+" and "+podminkaTypNemovitosti+" and "+podminkaVelikost+" and "+podminkaVelikostod+" and "+podminkaVelikostdo+
		" and "+podminkaIdProjektu+" and "+podminkaStav+" and "+podminkaJennovostavby+" and "+podminkaOkres+" and "+podminkaMesto+" and "+podminkaCtvrt+" and "+podminkaCisloZakazky+" and "+podminkaDumNazev+" and (skryte is false or skryte is null)",
		iNaStranku, istranka);
		
		// The caller reads the page under this key.
		vysledek.put("strankaNemovitosti", sn);

	}
	
	
	/**
	 * Načte do map číselníky potřebné pro zobrazení seznamu nemovistostí
	 * @param vysledek - map, kam jsou vloženy číselníky
	 * @param hsess - hibernate session
	 */
	@SuppressWarnings("unchecked")
	public void nactiCiselniky(Map<String,Object> vysledek, Session hsess) {
		// číselník dispozic
		vysledek.put("seznamDispozic", hsess.createSQLQuery("select distinct disposition_long, disposition_string from estate where disposition_long is not null and (skryte is false or skryte is null) order by disposition_long").list());
		
		// rozmezí cen
		vysledek.put("celkovaCenaMin", hsess.createSQLQuery("select min(price) from estate where (skryte is false or skryte is null)").uniqueResult());
		// min and max are null when no visible estate exists.
		vysledek.put("celkovaCenaMax", hsess.createSQLQuery("select max(price) from estate where (skryte is false or skryte is null)").uniqueResult());
		
		// číselník filtru typu prodeje
		vysledek.put("seznamTypuProdeje", hsess.createSQLQuery("select distinct type_of_commission_long, type_of_commission_string from estate where type_of_commission_long is not null and (skryte is false or skryte is null) order by type_of_commission_long").list());
		
	}
	
	
	
	/**
	 * Načte tabulku nemovitosti z uloženého HIDu tabulky
	 * @param idTabulky
	 * @param filtr
	 * @param vysledek
	 * @param hsess
	 * @throws IOException 
	 * @throws JsonMappingException 
	 * @throws JsonParseException 
	 */
	@SuppressWarnings("unchecked")
	public void nactiTabulkuNemovitosti(Integer idTabulky, Map<String,Object> filtr, Map<String, Object> vysledek, Session hsess, String id_jazyk) throws JsonParseException, JsonMappingException, IOException {
		// load returns a proxy, so a missing id fails only at the first access below.
		ObsahTabulkaNemovitosti tabulka = hsess.load(ObsahTabulkaNemovitosti.class, idTabulky);
		
		// The caller's filtr is changed in place: project, page size, house name and type.
		if (tabulka.getLokalita().getIdProjektBw()!=null) {
			// přidá id z tabulky, pouze v případě, pokud je lokalita navázaná na projekt
			filtr.put("idProjektu", tabulka.getLokalita().getIdProjektBw().toString());
		}
		// Replaces any page size the caller set.
		filtr.put("naStranku", "200"); // zobrazí až 200 záznamů na jedné stránce
		
		ObjectMapper mapper = new ObjectMapper();
		DefiniceTabulky prectena = mapper.readValue(tabulka.getDefiniceTabulky(), DefiniceTabulky.class);
		
		// dohledá položku menu odkazující na stránku byty, která má jako rodiče položek, ve které je menu výpisu
		List polozky = hsess.createQuery("select polozka from PolozkaMenu polozka, PolozkaMenu polozkaRodic where polozka.typPolozkyMenu.stranka='byty.jsp' and polozkaRodic.lokalita=? and polozka.kodRodic=polozkaRodic.kod order by polozka.razeni").setEntity(0, tabulka.getLokalita()).list();
		// The first item by razeni wins. If nothing is found, "polozkaByty" is not set.
		if (polozky.size()>0) {
			vysledek.put("polozkaByty", polozky.get(0));
		}
		
		
		vysledek.put("definiceTabulky", prectena);
		vysledek.put("tabulka", tabulka);
		filtr.put("dumNazev", prectena.getDum());
		
		String typNemovitostiString = prectena.getTypNemovitosti();
		
		// A null type throws here and is swallowed, and the caller's typNemovitosti is kept. Any
		// other text also keeps it.
		try
		{
			if (typNemovitostiString.equalsIgnoreCase("komerce")) {
				filtr.put("typNemovitosti", "4");
			}
			else if (typNemovitostiString.equalsIgnoreCase("byty")) {
				filtr.put("typNemovitosti", "1");
			}
		}
		catch (Exception e) {
			
		}
		nactiNemovitosti(filtr, vysledek, hsess, id_jazyk);
	}
	
	
	/**
	 * Načte nemovitosti prvročené na zapamatovaných
	 * @param zapamatovaneSet - set integerů s hidy nemovitostí
	 * @param vysledek - map kam se vloží výsledek
	 * @param hsess - hibernate session
	 */
	@SuppressWarnings("unchecked")
	public void nactiPorovnavaneNemovitosti(Set<Integer> zapamatovaneSet, Map<String, Object> vysledek, Session hsess) {
		// An empty or null set leaves vysledek without "porovnavaneNemovitosti".
		if (zapamatovaneSet==null || zapamatovaneSet.size()==0) {
			return;
		}
		int i=0;
		StringBuffer sb =  new StringBuffer();
		for (Iterator iterator = zapamatovaneSet.iterator(); iterator.hasNext();) {
			Integer hids = (Integer) iterator.next();
			if (i>0) {
				sb.append(',');
			}
			sb.append(hids);
			i++;
		}
		if (sb.toString().trim().equalsIgnoreCase("")) {
			sb.append("-1");
		}
		// The entity is compared by its identifier. Example: hids {3, 7} give "in (3,7)".
		List zapamatovaneNemovitosti = hsess.createQuery("from Estate estate where estate in ("+sb.toString()+")").list();
		vysledek.put("porovnavaneNemovitosti", zapamatovaneNemovitosti);
	}
	
	
	
	
	/**
	 *  Načte z databáze developerské projekty
	 * @param hsess
	 * @return list vybraných id developerských projektů  
	 */	
	public List nactiDeveloperskeProjekty(Session hsess) {
		Criteria criteria = hsess.createCriteria(Lokalita.class);
		// The comparison is strict, so a locality published exactly now is not included yet.
		criteria.add(Restrictions.lt("zverejneniOd", new Date()));
		// A missing state also counts as current.
		criteria.add(Restrictions.eqOrIsNull("typStavuLokality.id", "aktualni")); // už je aktualni
		criteria.addOrder(Order.asc("razeni"));
		return criteria.list();
	}
	
	
	/**
	 * Ověří, že hodnota je číslo, aby ji bylo možné bezpečně vložit do dotazu
	 */
	private static boolean jeCislo(String hodnota) {
		// Accepts an optional minus sign and decimal part. Example: "-10" and "12.5" pass, "1e3"
		// and " " do not.
		return hodnota != null && hodnota.trim().matches("-?\\d+(\\.\\d+)?");
	}
	
	/**
	 * Zdvojí apostrofy, aby hodnotu šlo vložit do řetězcového literálu dotazu
	 */
	private static String escapuj(String hodnota) {
		// Null is returned unchanged. Example: d'Art becomes d''Art.
		if (hodnota == null) {
			return null;
		}
		return hodnota.replace("'", "''");
	}
	
}
