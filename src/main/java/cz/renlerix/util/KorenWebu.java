package cz.renlerix.util;

import java.io.File;

import javax.servlet.ServletContext;

/**
 * Koren webove aplikace na disku s oddelovacem na konci, jak ho ocekavaji cesty "dbimg/..."
 * (Jetty vraci getRealPath("/") bez nej).
 */
public class KorenWebu {

    public static String cesta(ServletContext context) {
        String cesta = context.getRealPath("/");
        return cesta.endsWith(File.separator) ? cesta : cesta + File.separator;
    }
}
