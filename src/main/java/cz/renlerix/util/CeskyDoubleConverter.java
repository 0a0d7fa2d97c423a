/*
 * Turns Czech-formatted decimal text, or any Number, into a Double for Commons BeanUtils
 * conversion. If the input is null or cannot be parsed, the converter returns its configured
 * default or throws ConversionException, depending on which constructor built it.
 */
package cz.renlerix.util;

import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * Konvertor, jenž převede String obsahující desetinné číslo naformátované podle českého formátování desetinných čísel
 * na objekt Double.
 */
public class CeskyDoubleConverter implements Converter {
    
    /**
     * Vytvoř nový konvertor bez definované defaultní hodnoty.
     */
    public CeskyDoubleConverter() {
        // Field initializers run first, so this body decides useDefault whatever value the
        // initializer sets.
        defaultValue = null;
        useDefault = false;
    }
    
    /**
     * Vytvoř nový konvertor s defaultní hodnotou.
     */
    public CeskyDoubleConverter(Object defaultValue) {
        this.defaultValue = defaultValue;
        useDefault = true;
    }
   
    private Object defaultValue = null;
    private boolean useDefault = true;
    private NumberFormat nf = NumberFormat.getNumberInstance(new Locale("cs", "CZ"));
   
    public Object convert(Class type, Object value) {
        
        if (value == null) {
            if (useDefault) {
                return defaultValue;
            } else {
                throw new ConversionException("No value specified");
            }
        }
        
        // Other Number types are widened instead of parsed, so an Integer 3 becomes 3.0.
        if (value instanceof Double) 
            return value;
        else if (value instanceof Number)
            return new Double(((Number)value).doubleValue());
        
        try {
            // The Czech locale uses a comma as the decimal separator, so "3,5" gives 3.5. The
            // parse result may be a Long or a Double, and doubleValue() handles both.
            return new Double(nf.parse(value.toString()).doubleValue());
        }catch (Exception e) {
            if (useDefault) {
                return defaultValue;
            } else {
                throw new ConversionException(e);
            }
        }
    }
}
