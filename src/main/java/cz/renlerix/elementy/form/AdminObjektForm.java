/*
 * Struts form bean for an object item: the parent id, konkretni_id and a map of attribute values
 * keyed by item code. novy prepares it for a new object by giving each date-typed item today's
 * date and setting the parent id.
 */
package cz.renlerix.elementy.form;

import cz.renlerix.elementy.Objekt;
import cz.renlerix.elementy.PolozkaObjektu;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.apache.struts.action.ActionForm;

public class AdminObjektForm extends ActionForm {

  private String id_rodic; // id editovatelneho rodice
  /**
   * Set only when the edited object has several parent database ids, to say which one is meant.
   */
  private String konkretni_id; // kdyz editovany objekt ma moc rodicu db ID, tak

  // se musi specifikovat ktery
  /**
   * Atributy ulozim zde, jednoduche zpracovani getu a setu - vzdy proste zavest
   * novy typ atributu nebo ho vyvolat
   */
  private Map<String, Object> atributy = new HashMap<String, Object>(0);

  // ------------------------------------------------

  public String getId_rodic() {
    return id_rodic;
  }

  public void setId_rodic(String id_rodic) {
    this.id_rodic = id_rodic;
  }

  // ------------------------------------------------

  public Map<String, Object> getAtributy() {
    return atributy;
  }

  public void setAtributy(Map<String, Object> atributy) {
    this.atributy = atributy;
  }

  // ------------------------------------------------

  public void setAtribut(String klic, Object hodnota) {
    // put replaces any value already stored under the same code.
    atributy.put(klic, hodnota);
  }

  // ------------------------------------------------

  public Object getAtribut(String klic) {
    return atributy.get(klic);
  }

  // ------------------------------------------------

  public void novy(Objekt objekt) {

    // Dates use the medium Czech format, so a new item shows today's date as text ready for the
    // form field.
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
        new Locale("CS", "cz"));

    Iterator iterator = objekt.getPolozkaObjektus().iterator();
    while (iterator.hasNext()) {
      PolozkaObjektu polozkaObjektu = (PolozkaObjektu) iterator.next();

      // Only items whose database type is "date", ignoring case, get a value; other entries are
      // left as they are.
      if (polozkaObjektu.getTypDatabaze().equalsIgnoreCase("date")) {
        this.setAtribut(polozkaObjektu.getKod(), dateFormat.format(new Date()));
      }
    }

    // id_rodic takes the object's own id, which zapsatNovouPolozku later passes back to
    // novaPolozka as the id when the form is rejected.
    this.id_rodic = objekt.getId();
  }

  public String getKonkretni_id() {
    return konkretni_id;
  }

  public void setKonkretni_id(String konkretni_id) {
    this.konkretni_id = konkretni_id;
  }

}
