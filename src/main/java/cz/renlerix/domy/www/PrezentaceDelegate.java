package cz.renlerix.domy.www;

import cz.renlerix.domy.PolozkaMenu;
import cz.renlerix.domy.StromMenu;
import cz.renlerix.elementy.Objekt;
import cz.renlerix.elementy.PolozkaObjektu;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;

/**
 * Delegate pro stranky prezentace.
 */
public class PrezentaceDelegate {

    public PrezentaceDelegate() {
    }

    /**
     * Jazyk prezentace: parametr "jazyk" ho zmeni, jinak plati jazyk ulozeny v session, jinak
     * prvni jazyk.
     */
    public static String nactiJazyk(HttpServletRequest request, Session hsess) {
        HttpSession sess = request.getSession();
        String jazyk = request.getParameter("jazyk");
        if (jazyk == null || jazyk.length() == 0) {
            jazyk = (String) sess.getAttribute("jaz_id");
        }
        if (jazyk == null) {
            jazyk = LokalitaDelegate.getPrvniJazyk(hsess);
        }
        sess.setAttribute("jaz_id", jazyk);
        return jazyk;
    }

    /**
     * Rozcestnik lokality: polozka sama nebo nejblizsi nadrazena polozka stromu, ktera ma
     * lokalitu; null, kdyz takova neni.
     */
    public PolozkaMenu getPolozkuRozcestnikLokality(PolozkaMenu polozka, StromMenu strom,
            String idJazyk, Session hsess) {
        PolozkaMenu tmp = polozka;
        while (tmp != null && tmp.getLokalita() == null) {
            tmp = tmp.getKodRodic() == null ? null : (PolozkaMenu) strom.getPolozky().get(tmp.getKodRodic());
        }
        return tmp;
    }

    /**
     * Prvni podrizena polozka rozcestniku, jejiz typ ma stranku stranka (napr. "cenik.jsp");
     * null, kdyz takova neni.
     */
    public PolozkaMenu getPolozkuStranky(String stranka, PolozkaMenu rozcestnik, StromMenu strom,
            String idJazyk, Session hsess) {
        if (rozcestnik == null || strom.getPodmenu().get(rozcestnik.getKod()) == null) {
            return null;
        }
        for (Iterator iterator = ((List) strom.getPodmenu().get(rozcestnik.getKod())).iterator(); iterator.hasNext();) {
            PolozkaMenu polozka = (PolozkaMenu) iterator.next();
            if (polozka.getTypPolozkyMenu() != null && stranka.equals(polozka.getTypPolozkyMenu().getStranka())) {
                return polozka;
            }
        }
        return null;
    }

    /**
     * Zobrazit i nezverejnene lokality (nahled): parametr "nezverejnene=ano".
     */
    public Boolean getNezverejnene(HttpServletRequest request) {
        return Boolean.valueOf("ano".equalsIgnoreCase(request.getParameter("nezverejnene")));
    }

    /**
     * Odkazy na stranky lokalit: id lokality -> polozka menu jazyka idJazyk, ktera ma tu lokalitu
     * (prvni podle razeni).
     */
    public Map getOdkazyLokalit(String idJazyk, Session hsess) {
        Map odkazy = new LinkedHashMap();
        List polozky = hsess.createQuery("from PolozkaMenu polozka where polozka.idJazyk=? and polozka.lokalita is not null order by polozka.razeni")
                .setString(0, idJazyk).list();
        for (Iterator iterator = polozky.iterator(); iterator.hasNext();) {
            PolozkaMenu polozka = (PolozkaMenu) iterator.next();
            if (!odkazy.containsKey(polozka.getLokalita().getId())) {
                odkazy.put(polozka.getLokalita().getId(), polozka);
            }
        }
        return odkazy;
    }

    /**
     * Radky obecneho objektu z tabulky objekt_&lt;id&gt;. Parametry "id&amp;podminka&amp;pocet&amp;razeni"
     * (chybejici jako "null"): podminka "sloupec=hodnota", pocet nejvyse radku, razeni "sloupec"
     * nebo "sloupec desc"; sloupcem je id, odkaz na radek rodice nebo kod polozky objektu.
     * Vraci id radku -> (kod polozky -> hodnota), prazdnou mapu pro neznamy objekt.
     */
    public Map nactiObjekty(String parametry, Session hsess) {
        Map objekty = new LinkedHashMap();
        String[] casti = parametry.split("&", -1);
        Objekt objekt = hsess.get(Objekt.class, casti[0]);
        if (objekt == null) {
            return objekty;
        }
        Set sloupce = new HashSet();
        sloupce.add("id");
        if (objekt.getObjekt() != null) {
            sloupce.add("id_objekt_" + objekt.getObjekt().getId());
        }
        StringBuilder sql = new StringBuilder("select id");
        for (Iterator iterator = objekt.getPolozkaObjektus().iterator(); iterator.hasNext();) {
            String kod = ((PolozkaObjektu) iterator.next()).getKod();
            sloupce.add(kod);
            sql.append(", ").append(kod);
        }
        sql.append(" from objekt_").append(objekt.getId()).append(" where id_objekt = :id_objekt");
        String podminka = casti.length > 1 ? casti[1] : "null";
        int rovnase = podminka.indexOf('=');
        boolean sPodminkou = rovnase > 0 && sloupce.contains(podminka.substring(0, rovnase).trim());
        if (sPodminkou) {
            sql.append(" and cast(").append(podminka.substring(0, rovnase).trim()).append(" as varchar) = :hodnota");
        }
        String[] razeni = (casti.length > 3 ? casti[3] : "null").trim().split("\\s+");
        sql.append(" order by ");
        if (sloupce.contains(razeni[0])) {
            sql.append(razeni[0]).append(razeni.length > 1 && razeni[1].equalsIgnoreCase("desc") ? " desc, " : ", ");
        }
        sql.append("id");
        NativeQuery query = hsess.createNativeQuery(sql.toString());
        query.setParameter("id_objekt", objekt.getId());
        if (sPodminkou) {
            query.setParameter("hodnota", podminka.substring(rovnase + 1).trim());
        }
        if (casti.length > 2 && casti[2].matches("\\d{1,9}")) {
            query.setMaxResults(Integer.parseInt(casti[2]));
        }
        for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
            Object vysledek = iterator.next();
            Object[] radek = vysledek instanceof Object[] ? (Object[]) vysledek : new Object[] { vysledek };
            Map hodnoty = new LinkedHashMap();
            int i = 1;
            for (Iterator it = objekt.getPolozkaObjektus().iterator(); it.hasNext(); i++) {
                hodnoty.put(((PolozkaObjektu) it.next()).getKod(), radek[i]);
            }
            objekty.put(radek[0], hodnoty);
        }
        return objekty;
    }
}
