/*
 * Serializable state for one Podlazi record: an Integer id, links to a TypPodlazi and a Dum, four
 * strings and a raw Set named byts. Callers read and write it through getters and setters, and
 * nothing here checks or derives values.
 */
package cz.renlerix.domy;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Podlazi implements Serializable {

     private Integer id;
     private TypPodlazi typPodlazi;
     private Dum dum;
     private String obrazek;
     private String symbol;
     private String swfid;
     private String aktualniswf;
     /**
      * Starts as an empty HashSet, so a record built by the no-arg or id constructor returns a
      * usable, non-null set from getByts.
      */
     private Set byts = new HashSet(0);

    public Podlazi() {
    }

	
    public Podlazi(Integer id) {
        this.id = id;
    }
    /**
     * Assigns byts straight from the argument, so passing null replaces the default empty set with
     * null; aktualniswf is not a parameter and stays null.
     */
    public Podlazi(Integer id, TypPodlazi typPodlazi, Dum dum, String obrazek, String symbol, String swfid, Set byts) {
       this.id = id;
       this.typPodlazi = typPodlazi;
       this.dum = dum;
       this.obrazek = obrazek;
       this.symbol = symbol;
       this.swfid = swfid;
       this.byts = byts;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypPodlazi getTypPodlazi() {
        return this.typPodlazi;
    }
    
    public void setTypPodlazi(TypPodlazi typPodlazi) {
        this.typPodlazi = typPodlazi;
    }
    public Dum getDum() {
        return this.dum;
    }
    
    public void setDum(Dum dum) {
        this.dum = dum;
    }
    public String getObrazek() {
        return this.obrazek;
    }
    
    public void setObrazek(String obrazek) {
        this.obrazek = obrazek;
    }
    public String getSymbol() {
        return this.symbol;
    }
    
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
    public String getSwfid() {
        return this.swfid;
    }
    
    public void setSwfid(String swfid) {
        this.swfid = swfid;
    }
    /**
     * Returns the stored set itself, so adding to or removing from the result changes this
     * object's byts.
     */
    public Set getByts() {
        return this.byts;
    }
    
    public void setByts(Set byts) {
        this.byts = byts;
    }


    public String getAktualniswf() {
        return aktualniswf;
    }

    public void setAktualniswf(String aktualniswf) {
        this.aktualniswf = aktualniswf;
    }
}
