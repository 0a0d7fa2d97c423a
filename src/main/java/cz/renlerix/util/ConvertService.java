/*
 * Installs the Czech date, decimal and string converters into the global ConvertUtils registry,
 * and can reset that registry.
 */
package cz.renlerix.util;

import java.util.Date;

import org.apache.commons.beanutils.ConvertUtils;

public class ConvertService {
    public static void registrujCeske() {
        // Datum jen ve formátu českého data
        ConvertUtils.register(new CeskeDatumConverter(null), Date.class);
        
        // Správná konverze desetinných čísel z českého formátu
        CeskyFloatConverter ffc = new CeskyFloatConverter(new Float(0));
        // One instance serves both the primitive and the wrapper type, so null or unparseable
        // input becomes 0 instead of an error. Dates default to null.
        ConvertUtils.register(ffc, Float.TYPE);
        ConvertUtils.register(ffc, Float.class);
        CeskyDoubleConverter dfc = new CeskyDoubleConverter(new Double(0));
        ConvertUtils.register(dfc, Double.TYPE);
        ConvertUtils.register(dfc, Double.class);
        
        ConvertUtils.register(new CeskyStringConverter(), String.class);
    }
    public static void odregistrujCeske() {
        // Resets the whole registry to the BeanUtils standard converters, dropping these and any
        // other custom registrations.
        ConvertUtils.deregister();
    }
}
