package cz.renlerix.util;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.beanutils.Converter;

/**
 * Konvertor, jenž převede čísla a datum do českého formátu.
 */
public class CeskyStringConverter implements Converter {
    
    private NumberFormat nf;
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, new Locale("cs", "CZ"));

    public CeskyStringConverter() {
        nf = NumberFormat.getNumberInstance(new Locale("cs", "CZ"));
        // Without grouping, 1234.5 prints as "1234,5". The default limit of three fraction digits
        // turns 1.23456 into "1,235".
        nf.setGroupingUsed(false);
    }

    // The formats are not thread-safe and one registered converter serves every request thread.
    public synchronized Object convert(Class type, Object value) {
        if (value == null) {
            return null;
        }

        if (value instanceof Float)
            return nf.format(value);

        if (value instanceof Double)
            return nf.format(value);

        if (value instanceof Date)
            return dateFormat.format(value);

        // Integer, Long and other types use plain toString() with no Czech formatting.
        return value.toString();
    }

}
