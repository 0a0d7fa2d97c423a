/*
 * Answers list and detail requests for references, building the query from request parameters.
 * Each parameter is parsed on its own, and when it is missing or unparsable its SQL condition
 * stays the neutral 1=1, so the filters combine freely. The year and detail conditions embed
 * parsed integers, while the three type filters use named list parameters that nastavParametry
 * binds. Without detail, a count query and a page query with identical conditions give
 * celkemStranek and seznam; with detail, one Reference is loaded by id.
 */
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
import org.hibernate.Session;

public class ReferenceAjaxAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        Session hsess = HibernateUtil.getSessionFactory(
                request.getSession().getServletContext()).getCurrentSession();

        PrezentaceDelegate.nactiJazyk(request, hsess);
        MessageResources resources = getResources(request);

        try {
            //---------------------------------------ROK------------------------------
            int rok_min = 1990;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            int rok_max = cal.get(Calendar.YEAR);
            String podminkaRok = "1=1";

            // Both values must parse before podminkaRok is set; if rok_min parses but rok_max
            // fails, the year filter stays 1=1.
            try{
                rok_min = Integer.parseInt(request.getParameter("rok_min"));
                rok_max = Integer.parseInt(request.getParameter("rok_max"));
                podminkaRok = "(r.rok>="+rok_min+" and r.rok<="+rok_max+")";
            }catch(Exception e){
            }

            //---------------------------------------TYP PROJEKTU------------------------------
            String podminkaTypProjektu = "1=1";
            List<String> typyProjektu = null;

            try{
                // A missing parameter makes trim throw, and the empty catch turns that into no
                // filter; the same holds for the other type parameters.
                String tmp = request.getParameter("typ_projektu").trim();
                typyProjektu = vytvorRadu(tmp);
                // The condition gets a named placeholder only when a list exists, which is the
                // same test nastavParametry uses before binding it.
                if(typyProjektu!=null)podminkaTypProjektu="r.id_typ_projektu in (:typyProjektu)";
            }catch(Exception e){
            }

            //---------------------------------------TYP STAVBY------------------------------
            String podminkaTypStavby = "1=1";
            List<String> typyStavby = null;

            try{
                String tmp = request.getParameter("typ_stavby").trim();
                typyStavby = vytvorRadu(tmp);
                if(typyStavby!=null)podminkaTypStavby="r.id_typ_stavby in (:typyStavby)";
            }catch(Exception e){
            }

            //---------------------------------------DETAIL------------------------------
            String podminkaDetail = "1=1";

            try{
                String tmp = request.getParameter("detail").trim();
                if(tmp!=null){
                    // A non-numeric detail leaves podminkaDetail at 1=1, so the request goes to
                    // the list branch.
                    Integer id = Integer.parseInt(tmp);
                    podminkaDetail="r.id="+id;
                }
            }catch(Exception e){
            }


            //---------------------------------------TYP ČINNOSTI------------------------------
            String podminkaTypCinnosti = "1=1";
            List<String> typyCinnosti = null;

            try{
                String tmp = request.getParameter("typ_cinnosti").trim();
                typyCinnosti = vytvorRadu(tmp);
                // A reference matches when at least one of its reference_typ_cinnosti rows has a
                // requested type, so a reference with several matching types still appears once.
                if(typyCinnosti!=null)podminkaTypCinnosti="exists (select * from reference_typ_cinnosti rc where rc.id_reference=r.id and rc.id_typ_cinnosti in (:typyCinnosti))";
            }catch(Exception e){
            }


            //---------------------------------------STRANKOVANI------------------------------
            Integer naStranku = 100;
            String limit = "limit 100 offset 0";

            // Without a numeric reference.nastranku message the page size stays 100; without a
            // numeric stranka the first page of naStranku rows is returned.
            try{
                naStranku = Integer.parseInt(resources.getMessage("reference.nastranku"));
                limit = "limit "+naStranku+" offset 0";
                // If reading or parsing reference.nastranku throws, stranka is never read and the
                // first page is returned.
                String tmp = request.getParameter("stranka").trim();
                if(tmp!=null){
                    // stranka counts from zero: with naStranku 10, stranka 2 gives offset 20,
                    // which is rows 21 to 30.
                    Integer stranka = Integer.parseInt(tmp);
                    //limit podle stranka
                    limit="limit "+naStranku+" offset "+(naStranku*stranka);
                }
            }catch(Exception e){
            }

            if(podminkaDetail.equalsIgnoreCase("1=1")){
                //vypis seznamu - vypis nebo sluzby, vzdy stejný postup
                Query dotazSoucet = hsess.createSQLQuery(
                    "select count(*) from reference_fotka f left join reference r on (f.id_reference = r.id) where f.id in ( select distinct on (id_reference) id from reference_fotka order by id_reference,razeni) and " +
                    podminkaRok + " " +
                    "and " + podminkaTypProjektu + " " +
                    "and " + podminkaTypStavby + " " +
                    "and " + podminkaTypCinnosti + " " +
                    "and " + podminkaDetail + " "
                );
                // Binding comes after the query text is built and before it runs, and only lists
                // that produced a placeholder are bound.
                nastavParametry(dotazSoucet, typyProjektu, typyStavby, typyCinnosti);
                // For 23 matching rows and naStranku 10, celkemStranek below is ceil(2.3) = 3; 0
                // rows give 0 pages.
                BigInteger soucet = (BigInteger)dotazSoucet.uniqueResult();
                //celkem stranek
                int celkemStranek = (int) Math.ceil(soucet.floatValue()/naStranku.floatValue());

                // Uses the same filters as the count, and the PostgreSQL DISTINCT ON subquery
                // keeps, for each id_reference, the photo that comes first by razeni. Rows are
                // sorted by r.rok descending and then r.nazev before limit cuts out the page.
                Query dotazSeznam = hsess.createSQLQuery(
                    "select * from reference_fotka f left join reference r on (f.id_reference = r.id) where f.id in ( select distinct on (id_reference) id from reference_fotka order by id_reference,razeni) and " +
                    podminkaRok + " " +
                    "and " + podminkaTypProjektu + " " +
                    "and " + podminkaTypStavby + " " +
                    "and " + podminkaTypCinnosti + " " +
                    "and " + podminkaDetail + " " +
                    "order by r.rok desc, r.nazev " + limit
                ).addEntity("referenceFotka", ReferenceFotka.class);
                nastavParametry(dotazSeznam, typyProjektu, typyStavby, typyCinnosti);
                List seznam = dotazSeznam.list();

                request.setAttribute("seznam", seznam);
                request.setAttribute("celkemStranek", celkemStranek);

                // sluzby=ano, in any letter case, selects the sluzby forward with the same
                // attributes; any other value selects vypis.
                if(request.getParameter("sluzby")!=null && request.getParameter("sluzby").equalsIgnoreCase("ano"))
                    return mapping.findForward("sluzby");
                return mapping.findForward("vypis");
            }else{
                //--Detail-----------------------------------------------------
                List seznam = hsess.createQuery("from Reference r where "+podminkaDetail).list();
                // If no Reference has that id, get(0) throws, the generic catch prints it, and the
                // method returns vypis with no seznam set.
                request.setAttribute("reference", seznam.get(0));

                return mapping.findForward("detail");
            }
        }
        catch (HibernateException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, since both branches return earlier.
        return mapping.findForward("vypis");
    }

    /**
     * Splits a comma list into tokens and returns null when there are none. StringTokenizer skips
     * empty pieces and does not trim, so "a,,b" gives [a, b], "a, b" gives [a, " b"] and "," gives
     * null.
     */
    private List<String> vytvorRadu(String tmp) {
        if(tmp.length()>0){
            StringTokenizer st = new StringTokenizer(tmp, ",");
            List<String> hodnoty = new ArrayList<String>();
            while(st.hasMoreElements()){
                hodnoty.add(st.nextToken());
            }
            return hodnoty.isEmpty() ? null : hodnoty;
        }
        return null;
    }

    /**
     * Both the count query and the list query call this, because each is a separate Query object
     * with its own placeholders.
     */
    private void nastavParametry(Query dotaz, List<String> typyProjektu,
            List<String> typyStavby, List<String> typyCinnosti) {
        if(typyProjektu!=null)dotaz.setParameterList("typyProjektu", typyProjektu);
        if(typyStavby!=null)dotaz.setParameterList("typyStavby", typyStavby);
        if(typyCinnosti!=null)dotaz.setParameterList("typyCinnosti", typyCinnosti);
    }

    /**
     * Binds rada under the name nazev when rada is not null, and does nothing otherwise.
     */
    private void nastavRadu(Query dotaz, String nazev, List<String> rada) {
        if(rada!=null){
            dotaz.setParameterList(nazev, rada);
        }
    }
}
