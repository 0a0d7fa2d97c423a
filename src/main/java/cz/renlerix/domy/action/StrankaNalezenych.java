/*
 * Holds one page of HQL results with the total hit count and derives paging figures from them. The
 * constructor clamps page and page size to at least 1 and runs both queries at once through najdi.
 * The getters only read the stored values and do no further database work, so the Session must be
 * open only while the constructor runs.
 */
package cz.renlerix.domy.action;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

@SuppressWarnings("unchecked")

public class StrankaNalezenych {

    /**
     * Complete HQL for the rows; no parameters are bound, so values must already be in the string.
     */
    private String dotaz;

    /**
     * HQL whose first result must be a Long, such as a count(*); any other type fails the cast in
     * najdi.
     */
    private String dotazPocet;

    private int naStranku;

    private int stranka;

    private List seznam;

    private int pocet;

    private int celkemNalezenych;

    private Session hsess;

    /**
     * HibernateException from either query propagates out of the constructor, so no half-filled
     * object is returned.
     */
    public StrankaNalezenych(Session hsess,String dotaz,String dotazPocet,int naStranku,int stranka) throws HibernateException {
        this.dotaz = dotaz;
        this.stranka = stranka;
        this.hsess = hsess;
        this.dotazPocet = dotazPocet;
        if (stranka<1)
            this.stranka = 1;
        this.naStranku = naStranku;
        if (this.naStranku<1)
            this.naStranku = 1;
        this.seznam = new ArrayList();
        this.pocet = 0;
        najdi();
    }

    private void najdi() throws HibernateException {
        Query q = hsess.createQuery(dotaz);
        // Zero-based offset of the page; e.g. page 3 with 10 per page starts at row 20 and takes
        // at most 10.
        q.setFirstResult((stranka-1)*naStranku);
        q.setMaxResults(naStranku);

        seznam = q.list();

        // The count ignores paging; an empty result leaves the total at 0.
        List pocetList = hsess.createQuery(dotazPocet).list();
        celkemNalezenych = 0;
        if (pocetList.size()>0) {
            celkemNalezenych = ((Long)pocetList.get(0)).intValue();
        }

        // Rows actually returned: fewer than naStranku on the last page, 0 past the end.
        this.pocet = seznam.size();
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
     * Ceiling division; e.g. 25 hits at 10 per page gives 2 plus 1 for the remainder, so 3 pages,
     * and 0 hits gives 0.
     */
    public int getPocetStranek() {
        int vysledek = celkemNalezenych/naStranku;
        if (celkemNalezenych%naStranku != 0) vysledek++;
        return vysledek;
    }
    
    /**
     * One-based number of the first item on the page; e.g. page 3 at 10 per page gives 21. It is
     * not clamped, so past the last page it exceeds getMaxNalezenec.
     */
    public int getMinNalezenec() {
    	return stranka*naStranku-naStranku+1;
    }

    /**
     * Last item number, capped at the total; e.g. page 3 at 10 per page with 25 hits gives 25
     * instead of 30.
     */
    public int getMaxNalezenec() {
    	int vysledek = stranka*naStranku;
    	if (vysledek >celkemNalezenych) vysledek=celkemNalezenych;
    	return vysledek;
    }
}
