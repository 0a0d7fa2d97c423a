/*
 * Loads one page of rows with a native SQL query and the total hit count with a second SQL query,
 * then offers the rows and the paging numbers derived from them. Each constructor forces the page
 * number and page size to at least 1 and then runs najdi, so every getter is ready as soon as the
 * object exists. The queries never run again, so a new page needs a new instance. When an entity
 * class is passed, rows are mapped under the alias "rd". When the second class is also passed, a
 * join "rd_jaz" is added.
 */
package cz.renlerix.domy.action;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;

public class StrankaNalezenychSQL {

    /**
     * Native SQL for the page rows; the offset and row limit are set by Hibernate in najdi, not
     * written into this string.
     */
    private String dotaz;

    /**
     * Run without paging; only the first value of its first row is read, as the total.
     */
    private String dotazPocet;

    /**
     * Never below 1 after construction, so the division and modulo in getPocetStranek cannot
     * divide by zero.
     */
    private int naStranku;

    /**
     * 1-based page number, never below 1 after construction.
     */
    private int stranka;

    private List seznam;

    /**
     * Rows actually returned for this page, which can be fewer than naStranku on the last page.
     */
    private int pocet;

    /**
     * Stays 0 when the count query returns no rows.
     */
    private int celkemNalezenych;

    private Session hsess;

    private Class trida = null;

    /**
     * Only its nullness is checked in najdi; the join path added there is fixed and does not come
     * from this class.
     */
    private Class trida2 = null;

    public StrankaNalezenychSQL(Session hsess, String dotaz,
            String dotazPocet, int naStranku, int stranka)
            throws HibernateException {
        this.dotaz = dotaz;
        this.stranka = stranka;
        this.hsess = hsess;
        this.dotazPocet = dotazPocet;
        // A page of 0 or less becomes 1, so the offset computed in najdi is never negative.
        if (stranka < 1) {
            this.stranka = 1;
        }
        this.naStranku = naStranku;
        if (naStranku < 1) {
            this.naStranku = 1;
        }
        seznam = new ArrayList();
        pocet = 0;
        najdi();
    }

    public StrankaNalezenychSQL(Session hsess, String dotaz,
            String dotazPocet, int naStranku, int stranka, Class trida)
            throws HibernateException {
        this.dotaz = dotaz;
        this.stranka = stranka;
        this.hsess = hsess;
        this.dotazPocet = dotazPocet;
        this.trida = trida;
        if (stranka < 1) {
            this.stranka = 1;
        }
        this.naStranku = naStranku;
        if (naStranku < 1) {
            this.naStranku = 1;
        }
        seznam = new ArrayList();
        pocet = 0;
        najdi();
    }

    public StrankaNalezenychSQL(Session hsess, String dotaz,
            String dotazPocet, int naStranku, int stranka, Class trida, Class trida2)
            throws HibernateException {
        this.dotaz = dotaz;
        this.stranka = stranka;
        this.hsess = hsess;
        this.dotazPocet = dotazPocet;
        this.trida = trida;
        this.trida2 = trida2;
        if (stranka < 1) {
            this.stranka = 1;
        }
        this.naStranku = naStranku;
        if (naStranku < 1) {
            this.naStranku = 1;
        }
        seznam = new ArrayList();
        pocet = 0;
        najdi();
    }

    private void najdi() throws HibernateException {
        SQLQuery q = hsess.createSQLQuery(dotaz);
        if(trida!=null){
            q.addEntity("rd", trida);
        }
        if(trida2!=null){
            q.addJoin("rd_jaz", "rd.rdJazs");
        }
        // Offset from the 1-based page: page 3 with 10 per page gives first result 20 and at most
        // 10 rows, that is rows 21 to 30.
        q.setFirstResult((stranka - 1) * naStranku);
        q.setMaxResults(naStranku);
        seznam = q.list();

        // The count runs separately and ignores paging, so the total covers all pages.
        List pocetList = hsess.createSQLQuery(dotazPocet).list();
        celkemNalezenych = 0;
        if (pocetList.size() > 0) {
            // The first value must be a BigInteger, or the cast throws ClassCastException.
            celkemNalezenych = ((BigInteger) pocetList.get(0)).intValue();
        }

        pocet = seznam.size();
    }

    public int getPocet() {
        return pocet;
    }

    public int getStranka() {
        return stranka;
    }

    public String toString() {
        return seznam.toString();
    }

    public int getCelkemNalezenych() {
        return celkemNalezenych;
    }

    public List getSeznam() {
        return seznam;
    }

    public int getNaStranku() {
        return naStranku;
    }

    /**
     * zjistí počet stránek na bázi počtu nalezených výsledků
     * @return int
     */
    public int getPocetStranek() {
        // Rounds up: 25 results at 10 per page give 2 with remainder 5, so 3 pages. 0 results give
        // 0 pages.
        int vysledek = celkemNalezenych / naStranku;
        if (celkemNalezenych % naStranku != 0) {
            vysledek++;
        }
        return vysledek;
    }

    /**
     * Vrátí číslo minimálního nalezence na současné stránce
     * @return int
     */
    public int getMinNalezenec() {
        // 1-based ordinal of the first row on this page: page 3 at 10 per page gives 21. It is not
        // capped by the total.
        return stranka * naStranku - naStranku + 1;
    }

    /**
     * Vrátí číslo maximálního nalezence na současné stránce
     * @return int
     */
    public int getMaxNalezenec() {
        // Capped by the total: page 3 at 10 per page with 25 results gives 30, reduced to 25.
        int vysledek = stranka * naStranku;
        if (vysledek > celkemNalezenych) {
            vysledek = celkemNalezenych;
        }
        return vysledek;
    }

}
