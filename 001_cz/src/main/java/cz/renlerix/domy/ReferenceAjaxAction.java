package cz.renlerix.domy;

import cz.brireno.alfaprojekt.data.ReferenceFotka;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * Lists references with one photo each, filtered and paged, or shows a single reference when
 * detail is given.
 */
@SuppressWarnings("unchecked")
public class ReferenceAjaxAction extends Action {


	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception {
	

		Session hsess = HibernateUtil.getSessionFactory().getCurrentSession();
		PrezentaceDelegate.nactiJazyk(request, hsess);
		MessageResources resources = this.getResources(request);

		

			try {
				
				// The year filter applies only when both rok_min and rok_max parse. Otherwise the
				// condition stays "1=1" and these defaults are not used.
				int rok_min=1990;
				Calendar cal = Calendar.getInstance();
				cal.setTime(new Date());
				int rok_max=cal.get(Calendar.YEAR);
				String podminkaRok="1=1";
				try{
					rok_min=Integer.parseInt(request.getParameter("rok_min"));
					rok_max=Integer.parseInt(request.getParameter("rok_max"));
					podminkaRok="(r.rok>="+rok_min+" and "+"r.rok<="+rok_max+")";
				} catch (Exception e){
	
				}
	
				String podminkaTypProjektu="1=1";
				List<String> typyProjektu=null;
	
				try {
					// A missing parameter throws on trim and is caught, leaving the filter off. An
					// empty value gives null from vytvorRadu, which also means no filter.
					String tmp=request.getParameter("typ_projektu").trim();
	
					List<String> rada=vytvorRadu(tmp);
					if (rada!=null){
						// Ids are compared as text because the list holds strings. The list is
						// bound later by nastavRadu under the same name.
						podminkaTypProjektu="cast(r.id_typ_projektu as varchar) in (:typyProjektu)";
						typyProjektu=rada;
					}
				} catch (Exception e) {
	
				}
	
	
				String podminkaTypStavby="1=1";
				List<String> typyStavby=null;
	
				try {
					String tmp=request.getParameter("typ_stavby").trim();
	
					List<String> rada=vytvorRadu(tmp);
					if (rada!=null){
						podminkaTypStavby="cast(r.id_typ_stavby as varchar) in (:typyStavby)";
						typyStavby=rada;
					}
				} catch (Exception e) {
	
				}
				
				String podminkaDetail="1=1";
	
				try {
					String tmp=request.getParameter("detail").trim();
	
					
					if (tmp!=null){
						Integer id=Integer.parseInt(tmp);
						podminkaDetail="r.id="+id;		
					}
				} catch (Exception e) {
	
				}
	
	
	
	
				String podminkaTypCinnosti="1=1";
				List<String> typyCinnosti=null;
				try {
					String tmp=request.getParameter("typ_cinnosti").trim();
					List<String> rada=vytvorRadu(tmp);
					if (rada!=null){
						podminkaTypCinnosti="exists (select * from reference_typ_cinnosti rc where rc.id_reference=r.id and cast(rc.id_typ_cinnosti as varchar) " +
								"in (:typyCinnosti))";
						typyCinnosti=rada;
						}
	
				} catch (Exception e) {
	
				}
				
				// Page size comes from "reference.nastranku" and falls back to 100. Pages count
				// from 0, e.g. 20 per page and stranka=3 gives "limit 20 offset 60".
				Integer naStranku=100;
				
				String limit="limit 100 offset 0";
				
				
				
				try{
					naStranku=Integer.parseInt(resources.getMessage("reference.nastranku"));
					
					String tmp=request.getParameter("stranka").trim();
	
					if (tmp!=null){
	
						Integer stranka=Integer.parseInt(tmp);
	
						limit="limit "+naStranku+" offset "+(naStranku*stranka);
	
					}
	
	
	
				} catch (Exception e){
	
				}
				
				
				// A detail id switches to single-reference mode in the else branch.
				if (podminkaDetail.equalsIgnoreCase("1=1")){
				
				// The subquery keeps, for each reference, the photo with the lowest razeni
				// (PostgreSQL distinct on), so each reference counts once.
				SQLQuery dotazSoucet=hsess
				.createSQLQuery("select count(*) from reference_fotka f left join reference r on (f.id_reference = r.id) where f.id in ( select distinct on (id_reference) id from reference_fotka order by id_reference,razeni) and "+podminkaRok+" "+"and "+podminkaTypProjektu+ " "+"and "+podminkaTypStavby+ " "+"and "+podminkaTypCinnosti+ " "+"and "+podminkaDetail+" ");
				nastavRadu(dotazSoucet, "typyProjektu", typyProjektu);
				nastavRadu(dotazSoucet, "typyStavby", typyStavby);
				nastavRadu(dotazSoucet, "typyCinnosti", typyCinnosti);
				BigInteger soucet=(BigInteger)dotazSoucet.uniqueResult();
	
				// E.g. 45 rows at 20 per page gives ceil(2.25) = 3 pages. No rows gives 0.
				int celkemStranek=new Double(Math.ceil(soucet.floatValue()/naStranku.floatValue())).intValue();
	
				SQLQuery dotazSeznam = hsess
				.createSQLQuery("select * from reference_fotka f left join reference r on (f.id_reference = r.id) where f.id in ( select distinct on (id_reference) id from reference_fotka order by id_reference,razeni) and "+podminkaRok+" "+"and "+podminkaTypProjektu+ " "+"and "+podminkaTypStavby+ " "+"and "+podminkaTypCinnosti+ " "+"and "+podminkaDetail+" "+"order by r.rok desc, r.nazev "+limit+"");
				// Maps rows to ReferenceFotka. The filter lists must be bound again because this
				// is a new query.
				dotazSeznam.addEntity("referenceFotka", ReferenceFotka.class);
				nastavRadu(dotazSeznam, "typyProjektu", typyProjektu);
				nastavRadu(dotazSeznam, "typyStavby", typyStavby);
				nastavRadu(dotazSeznam, "typyCinnosti", typyCinnosti);
				List seznam = dotazSeznam.list();
	
				
				
				request.setAttribute("seznam", seznam);
	
				
				request.setAttribute("celkemStranek", celkemStranek);
	
			
					// sluzby=ano selects the "sluzby" view; anything else selects "vypis".
					if (request.getParameter("sluzby")!=null && request.getParameter("sluzby").equalsIgnoreCase("ano")){
						
						return mapping.findForward("sluzby");
						
					}else{
						
						return mapping.findForward("vypis");
	
						
					}
	
				} else {
					
					List seznam = hsess
					.createQuery("from Reference r where "+podminkaDetail)
					.list();
					
					
					// get(0) throws when the id matches nothing, and the catch below then leads to
					// "vypis".
					request.setAttribute("reference", seznam.get(0));
					return mapping.findForward("detail");	
					
					
				}
	
				
	
			} catch (HibernateException e) {
				e.printStackTrace();
	
			} catch (Exception e) {
				e.printStackTrace();
	
			}
			// Reached only after an exception.
			return mapping.findForward("vypis");
	
		}

	
	// z hodnot oddelenych carkou vytvori seznam hodnot pro SQL "in (...)"
	private List<String> vytvorRadu(String tmp){
		List<String> rada=null;
		// Empty input returns null, which callers read as no filter. "1,3" gives ["1","3"].
		if (tmp.length()>0){
			StringTokenizer st=new StringTokenizer(tmp,",");

			rada=new ArrayList<String>();
			while (st.hasMoreElements()){
				rada.add(st.nextToken());
			}

		}
		return rada;
	}

	/**
	 * Binds only when a list exists, matching the conditions that name this parameter.
	 */
	private void nastavRadu(Query dotaz, String nazev, List<String> rada){
		if (rada!=null){
			dotaz.setParameterList(nazev, rada);
		}
	}
}
