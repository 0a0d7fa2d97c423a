/*
 * Plain bean that Struts fills by property name from request parameters, and every value,
 * including the image sizes, stays a String.
 */
package cz.renlerix.domy.form;

import org.apache.struts.validator.ValidatorForm;

/**
 * Formulář pro administraci fotogalerie: vlastnosti fotogalerie a rozměry velkého (x1, y1) a
 * malého (x2, y2) obrázku. Validace podle validation.xml (adminFotogalerieForm).
 */
public class AdminFotogalerieForm extends ValidatorForm
{
    private String nazev;
    private String kodHlasovani;
    /**
     * Sizes stay as typed text: this class neither checks nor converts them, so an empty or
     * non-numeric entry is stored unchanged.
     */
    private String x1;
    private String y1;
    private String x2;
    private String y2;

    public String getNazev()
    {
        return nazev;
    }

    public void setNazev(String nazev)
    {
        this.nazev = nazev;
    }

    public String getKodHlasovani()
    {
        return kodHlasovani;
    }

    public void setKodHlasovani(String kodHlasovani)
    {
        this.kodHlasovani = kodHlasovani;
    }

    public String getX1()
    {
        return x1;
    }

    public void setX1(String x1)
    {
        this.x1 = x1;
    }

    public String getY1()
    {
        return y1;
    }

    public void setY1(String y1)
    {
        this.y1 = y1;
    }

    public String getX2()
    {
        return x2;
    }

    public void setX2(String x2)
    {
        this.x2 = x2;
    }

    public String getY2()
    {
        return y2;
    }

    public void setY2(String y2)
    {
        this.y2 = y2;
    }
}
