package cz.renlerix.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilenameFilter, ktery bere v uvahu jen soubory s priponou csv.
 */
public class OnlyCSVFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
        // The match ignores case and needs the dot: "data.CSV" is accepted, "xcsv" is rejected.
        if (name.toLowerCase().endsWith(".csv")) {
            return true;
        } else {
            return false;
        }
    }
}
