/*
 * Serializable bean for a menu item type, keyed by a text id, carrying the page and the add-on
 * name as plain strings with setters that store values unchecked.
 */
package cz.renlerix.domy;

/**
 * Typ polozky menu: stranka (JSP) polozky a jeji doplnek (trida DoplnekAction, muze chybet).
 */
public class TypPolozkyMenu  implements java.io.Serializable {

     private String id;
     private String stranka;
     /**
      * Held only as a string; this class neither loads nor checks the class it names.
      */
     private String doplnek;

    public TypPolozkyMenu() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getStranka() {
        return this.stranka;
    }

    public void setStranka(String stranka) {
        this.stranka = stranka;
    }
    public String getDoplnek() {
        return this.doplnek;
    }

    public void setDoplnek(String doplnek) {
        this.doplnek = doplnek;
    }
}
