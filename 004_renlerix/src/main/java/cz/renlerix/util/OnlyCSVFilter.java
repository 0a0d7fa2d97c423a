package cz.renlerix.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilenameFilter, ktery bere v uvahu jen soubory s priponou csv.
 */
public class OnlyCSVFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
        // The match is case-sensitive and needs no dot. "data.CSV" is rejected, but "xcsv" is
        // accepted.
        if (name.endsWith("csv")) {
            return true;
        } else {
            return false;
        }
    }
}
