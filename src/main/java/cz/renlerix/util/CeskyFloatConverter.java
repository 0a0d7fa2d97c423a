/*
 * Turns Czech-formatted decimal text, or any Number, into a Float for Commons BeanUtils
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
 * na objekt Float.
 */
public class CeskyFloatConverter implements Converter {
    
    /**
     * Vytvoř nový konvertor bez definované defaultní hodnoty.
     */
    public CeskyFloatConverter() {
        // Field initializers run first, so this body decides useDefault whatever value the
        // initializer sets.
        defaultValue = null;
        useDefault = false;
    }
    
    /**
     * Vytvoř nový konvertor s defaultní hodnotou.
     */
    public CeskyFloatConverter(Object defaultValue) {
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
        
        // Other Number types are narrowed through floatValue(), so a Double of 0.1 loses precision
        // as a float.
        if (value instanceof Float) 
            return value;
        else if (value instanceof Number)
            return new Float(((Number)value).floatValue());
        
        try {
            // Czech text such as "2,25" parses to 2.25. The Long or Double that parse returns is
            // then narrowed to a float.
            return new Float(nf.parse(value.toString()).floatValue());
        }catch (Exception e) {
            if (useDefault) {
                return defaultValue;
            } else {
                throw new ConversionException(e);
            }
        }
    }
}
