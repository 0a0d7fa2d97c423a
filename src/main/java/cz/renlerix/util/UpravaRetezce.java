package cz.renlerix.util;

import com.ibm.icu.text.Transliterator;

/**
 * Přídavná třídička k úpravě řetězců
 */
public class UpravaRetezce {
    public static String odstranDiakritiku(String retez) {
        // Transliterate to Latin, decompose, drop combining marks, then recompose, so "č" becomes
        // "c".
        String rule  = "Any-Latin; NFD; [:Nonspacing Mark:] Remove; NFC";

        Transliterator tr = Transliterator.getInstance(rule);
        return tr.transform(retez);
    }
    
    public static String odstranVse(String retez) {
    try {
    	String rule  = "Any-Latin; NFD; [:Nonspacing Mark:] Remove; NFC";

    	Transliterator tr = Transliterator.getInstance(rule);
        String temp = tr.transform(retez);
        // First remove non-ASCII characters, then the separators left at the end. Then collapse
        // each run of space, slash, comma, dot, colon or dash into one dash.
        return temp.replaceAll("[^\\p{ASCII}\\?]", "").replaceAll("[ /,\\.:-]+$", "").replaceAll("[ /,\\.:-]+", "-").toLowerCase();
    } catch (Exception e) {
    	// Any exception during transliteration or replacement yields an empty string.
    	return "";
    }
    }

    public static void main(String[] args) {
		System.out.println(odstranVse("?\u00e1-f.--\u00e4 \u010d\u010f\u00e9\u011b\u00ed\u013a\u013e\u0148\u00f3\u00f4\u0151\u00f6\u0155\u0161\u0165\u00fa\u016f\u0171\u00fc\u00fd\u0159\u017e\u00c1\u00c4\u010c\u010e\u00c9\u011a\u00cd\u0139\u013d\u0147\u00d3\u00d4\u0150\u00d6\u0154\u0160\u0164\u00da\u016e\u0170\u00dc\u00dd\u0158\u017d."));
    }


    
}
