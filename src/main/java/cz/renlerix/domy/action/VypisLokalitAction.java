/*
 * Lists localities for the view, ordered by razeni. The list can be narrowed by an area type from
 * parameter "oblast" and a state type from parameter "typ_stavu". It hides localities whose
 * publication date is still in the future unless the delegate says unpublished ones may be shown.
 * The results are also grouped by state id. All area types and the locality links for the current
 * language are loaded as well, and everything goes into request attributes before the "vypis"
 * forward. An earlier step must have stored the menu tree as attribute "hlmenu".
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.StromMenu;
import cz.renlerix.domy.TypOblasti;
import cz.renlerix.domy.TypStavuLokality;
import cz.renlerix.domy.www.PrezentaceDelegate;
import cz.renlerix.util.HibernateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

public class VypisLokalitAction extends Action{



	public VypisLokalitAction(){
		super();
	}



	public ActionForward execute(ActionMapping	map,
								 ActionForm	form,
								 HttpServletRequest	request,
								 HttpServletResponse response)
	throws Exception
	{
		// nacist z databaze Oblasti
		Session	hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
		PrezentaceDelegate	pd = new PrezentaceDelegate();
		String	idJazyk =  PrezentaceDelegate.nactiJazyk(request,hsess);

		// Without an earlier "hlmenu" attribute, the call on the next line throws
		// NullPointerException.
		StromMenu	strom =(StromMenu) request.getAttribute("hlmenu");
		strom.getObsahovaPolozka();

		String oblasts=request.getParameter("oblast");

		TypOblasti	typOblasti = null;
		// A blank or missing value, or "vse" in any letter case, means all areas. Session.get
		// returns null for an unknown id, and a lookup error is caught, so both of those also mean
		// all areas.
		if( oblasts!=null && oblasts.trim().length()>0 && ! oblasts.equalsIgnoreCase("vse")){
			try{
			typOblasti = hsess.get(TypOblasti.class,oblasts);
			} catch (Exception e){
				typOblasti = null;
			}
		}
		TypStavuLokality	typStavuLokality = null;
		// A missing parameter or any failure in load is caught and leaves the state filter off.
		try{
		typStavuLokality = hsess.load(TypStavuLokality.class, request.getParameter("typ_stavu"));
		} catch (Exception e){
			typStavuLokality = null;
		}

		// The always-true "1=1" lets the same query text be built with or without the state
		// filter.
		String		podminkaTypStavuLokality = "1=1";
		Map	parametry = new HashMap();
		if( typStavuLokality != null ){
			// id pochazi z parametru pozadavku, dotaz ho dostava jako pojmenovany parametr, ktery
			// v dotazu stoji az za parametry s poradim
			podminkaTypStavuLokality = "lokalita.typStavuLokality.id=:typStavuLokality";
			parametry.put("typStavuLokality", typStavuLokality.getId());
		}

		List	lokality = null;
		Date	ted = new Date();
// Unboxed by the negations below, so the delegate must not return null.
Boolean	nezverejnene = pd.getNezverejnene(request);

		// Four query variants: with or without the area, each with or without the publication
		// filter. When both are used, the area is positional parameter 0 and the date is parameter
		// 1.
		if ( typOblasti == null ){
			if( ! nezverejnene ){
			  lokality = hsess.createQuery(new StringBuilder()
				.append("from Lokalita lokalita where (lokalita.zverejneniOd is null or lokalita.zverejneniOd<=?) and ")
				.append(podminkaTypStavuLokality)
				.append(" order by lokalita.razeni").toString()).setDate(0, ted).setProperties(parametry).list();
			} else {
				lokality = hsess.createQuery(new StringBuilder()
				.append("from Lokalita lokalita where ")
				.append(podminkaTypStavuLokality)
				.append(" order by lokalita.razeni").toString()).setProperties(parametry).list();
			}
		}else{
			if( ! nezverejnene ){
			lokality = hsess.createQuery(new StringBuilder()
				.append("from Lokalita lokalita where lokalita.typOblasti=? and (lokalita.zverejneniOd is null or lokalita.zverejneniOd<=?) and ")
				.append(podminkaTypStavuLokality)
				.append(" order by lokalita.razeni").toString())
				.setEntity(0, typOblasti)
				.setDate(1, ted)
				.setProperties(parametry).list();
			// Set only when an area filter is active, so the view knows which area is selected.
			request.setAttribute("oblast", typOblasti.getId());
			}else{
				lokality = hsess.createQuery(new StringBuilder()
					.append("from Lokalita lokalita where lokalita.typOblasti=? and ")
					.append(podminkaTypStavuLokality)
					.append(" order by lokalita.razeni").toString())
					.setEntity(0, typOblasti)
					.setProperties(parametry)
					.list();
			request.setAttribute("oblast", typOblasti.getId());
			}

		}

		// All area types are loaded whatever the filter, for the area choices.
		List	typyOblasti = hsess.createQuery("from TypOblasti typOblasti order by typOblasti.id").list();
		Iterator iterator;
		// Maps a state id to its localities. Each list keeps the query order because localities
		// are appended as they are iterated.
		Map		typyStavuLokalit = new HashMap(0);



		iterator = lokality.iterator();
		while (iterator.hasNext())
		{
			Lokalita	lokalita =(Lokalita) iterator.next();
			// lokality bez stavu jsou pod klicem null
			Object	idStavu = lokalita.getTypStavuLokality() == null ? null : lokalita.getTypStavuLokality().getId();

			List	seznam = (List)typyStavuLokalit.get(idStavu);
			if (seznam == null){
				seznam  = new ArrayList();
				typyStavuLokalit.put(idStavu, seznam);
			}
			seznam.add(lokalita);
		}

		request.setAttribute("odkazyLokalit", pd.getOdkazyLokalit(idJazyk, hsess));
		request.setAttribute("typyStavuLokalit", typyStavuLokalit);
		request.setAttribute("typyOblasti", typyOblasti);
		request.setAttribute("lokality", lokality);

		return map.findForward("vypis");
	}
}
