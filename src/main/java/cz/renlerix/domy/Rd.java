/*
 * Holds one Rd record as a serializable bean with no logic of its own. It references a TypStavu, a
 * TypBloku and a Lokalita, and keeps Double figures, a change Date, two String identifiers and a
 * raw per-language map rdJazs. Every field is read and written only through a plain getter and
 * setter, so the callers enforce any invariants. RdJaz.getVypocitanyOdkaz reaches typStavu through
 * getRd, so that field must be set whenever the RdJaz has a menu item.
 */
package cz.renlerix.domy;

import java.util.HashMap;
import java.util.Map;

public class Rd  implements java.io.Serializable {


     private Integer id;
     private TypStavu typStavu;
     private TypBloku typBloku;
     private Lokalita lokalita;
     private String cisloBytu;
     /**
      * The area, price, terasa and garaz values are Double wrappers that stay null until set, so
      * unboxing one without a null check throws NullPointerException.
      */
     private Double dumPlocha;
     private Double pozemekPlocha;
     private Double cenaSDph;
     /**
      * zmena keeps the Date reference it is given, and getZmena returns that same mutable object,
      * so changing the returned Date changes this record.
      */
     private java.util.Date zmena;
     private String obrazek;
     private String swfid;
     /**
      * Starts as an empty raw HashMap, so an Rd made by the no-arg or id-only constructor returns
      * a non-null map. Key and value types are unchecked, and the full constructor or setRdJazs
      * can replace the map with null.
      */
     private Map rdJazs = new HashMap(0);
     private Double terasa;
     private Double garaz;
     /**
      * dokonceny and pripojovaciPoplatky are not parameters of the full constructor, so they stay
      * null until their setters run.
      */
     private Boolean dokonceny;
     private Double pripojovaciPoplatky;

    /**
     * Leaves every field null except the empty rdJazs map.
     */
    public Rd() {
    }

	public Rd(Integer id) {
        this.id = id;
    }
    /**
     * Assigns each argument as given, with no checks or copies. The rdJazs argument becomes the
     * live map, so the caller's later changes to it show through getRdJazs.
     */
    public Rd(Integer id, TypStavu typStavu, TypBloku typBloku, Lokalita lokalita, String cisloBytu, Double dumPlocha, Double pozemekPlocha, Double cenaSDph, java.util.Date zmena, String obrazek, String swfid, Double terasa, Double garaz, Map rdJazs) {
       this.id = id;
       this.typStavu = typStavu;
       this.typBloku = typBloku;
       this.lokalita = lokalita;
       this.cisloBytu = cisloBytu;
       this.dumPlocha = dumPlocha;
       this.pozemekPlocha = pozemekPlocha;
       this.cenaSDph = cenaSDph;
       this.zmena = zmena;
       this.obrazek = obrazek;
       this.swfid = swfid;
       this.rdJazs = rdJazs;
       this.terasa = terasa;
       this.garaz = garaz;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TypStavu getTypStavu() {
        return this.typStavu;
    }
    
    public void setTypStavu(TypStavu typStavu) {
        this.typStavu = typStavu;
    }
    public TypBloku getTypBloku() {
        return this.typBloku;
    }
    
    public void setTypBloku(TypBloku typBloku) {
        this.typBloku = typBloku;
    }
    public Lokalita getLokalita() {
        return this.lokalita;
    }
    
    public void setLokalita(Lokalita lokalita) {
        this.lokalita = lokalita;
    }
    public String getCisloBytu() {
        return this.cisloBytu;
    }
    
    public void setCisloBytu(String cisloBytu) {
        this.cisloBytu = cisloBytu;
    }
    public Double getDumPlocha() {
        return this.dumPlocha;
    }
    
    public void setDumPlocha(Double dumPlocha) {
        this.dumPlocha = dumPlocha;
    }
    public Double getPozemekPlocha() {
        return this.pozemekPlocha;
    }
    
    public void setPozemekPlocha(Double pozemekPlocha) {
        this.pozemekPlocha = pozemekPlocha;
    }
    public Double getCenaSDph() {
        return this.cenaSDph;
    }
    
    public void setCenaSDph(Double cenaSDph) {
        this.cenaSDph = cenaSDph;
    }
    public java.util.Date getZmena() {
        return this.zmena;
    }
    
    public void setZmena(java.util.Date zmena) {
        this.zmena = zmena;
    }
    public String getObrazek() {
        return this.obrazek;
    }
    
    public void setObrazek(String obrazek) {
        this.obrazek = obrazek;
    }
    public String getSwfid() {
        return this.swfid;
    }
    
    public void setSwfid(String swfid) {
        this.swfid = swfid;
    }
    public Map getRdJazs() {
        return this.rdJazs;
    }
    
    /**
     * Replaces the map reference instead of merging entries, so callers still holding the old map
     * no longer see this record's entries.
     */
    public void setRdJazs(Map rdJazs) {
        this.rdJazs = rdJazs;
    }
    public Double getTerasa() {
        return this.terasa;
    }
    
    public void setTerasa(Double terasa) {
        this.terasa = terasa;
    }
    public Double getGaraz() {
        return this.garaz;
    }
    
    public void setGaraz(Double garaz) {
        this.garaz = garaz;
    }
    public Boolean getDokonceny() {
        return this.dokonceny;
    }
    
    public void setDokonceny(Boolean dokonceny) {
        this.dokonceny = dokonceny;
    }
    public Double getPripojovaciPoplatky() {
        return this.pripojovaciPoplatky;
    }
    
    public void setPripojovaciPoplatky(Double pripojovaciPoplatky) {
        this.pripojovaciPoplatky = pripojovaciPoplatky;
    }




}
