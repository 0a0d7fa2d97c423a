/*
 * Parses text in the Czech medium date style into a java.util.Date for Commons BeanUtils
 * conversion. If the input is null or cannot be parsed, the converter returns its configured
 * default or throws ConversionException, depending on which constructor built it.
 */
package cz.renlerix.util;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * Konvertor, jenž převede String s datumem naformátovaným podle českého formátu DateFormat.MEDIUM
 * na objekt java.util.Date
 */
public class CeskeDatumConverter implements Converter {
    
    /**
     * Vytvoř nový konvertor bez definované defaultní hodnoty.
     */
    public CeskeDatumConverter() {
        // Field initializers run before this constructor body, so these assignments override the
        // initializer that sets useDefault to true.
        defaultValue = null;
        useDefault = false;
    }
    
    /**
     * Vytvoř nový konvertor s defaultní hodnotou.
     */
    public CeskeDatumConverter(Object defaultValue) {
        this.defaultValue = defaultValue;
        useDefault = true;
    }
   
    private Object defaultValue = null;
    private boolean useDefault = true;
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, new Locale("cs", "CZ"));
   
    public Object convert(Class type, Object value) {
        
        if (value == null) {
            if (useDefault) {
                return defaultValue;
            } else {
                throw new ConversionException("No value specified");
            }
        }
        
        // A Date passes through unchanged. Anything else is parsed from its toString(), and
        // DateFormat.parse may stop before trailing text without failing.
        if (value instanceof Date) 
            return value;
        try {
            return dateFormat.parse(value.toString());
        }catch (Exception e) {
            if (useDefault) {
                return defaultValue;
            } else {
                throw new ConversionException(e);
            }
        }
    }
}
