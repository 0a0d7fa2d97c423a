/*
 * Maps the availability status codes 2, 3 and 4 to Czech labels; looking up any other code returns
 * null.
 */
package cz.renlerix.domy.www;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Ciselniky do Estate pro zobrazovani ve frontendu
 */
public class EstateCiselniky {

	/**
	 * Priznak dostupnosti
	 */
	public static final Map<Long, String> stav;
	static {
		Map<Long, String> aMap = new HashMap<Long, String>();
		aMap.put(new Long(2),"volné");
		aMap.put(new Long(3),"rezervováno");
		aMap.put(new Long(4),"prodáno");
		// The wrapper makes any put on the shared map throw UnsupportedOperationException.
		stav = Collections.unmodifiableMap(aMap);		
	}
}
