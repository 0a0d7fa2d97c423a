package cz.renlerix.domy.www;

import cz.renlerix.util.StringString;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Porovnávací třída pro komparaci dvou objektů třídy StringString
 *
 */
public class StringStringComparator implements Comparator{
	private Collator csCollator = Collator.getInstance(new Locale("cs", "CZ"));
	
	@Override
	public int compare(Object o1, Object o2) {
		StringString s1 = (StringString) o1;
		StringString s2 = (StringString) o2;
		
		// Orders by the second string only, in Czech order.
		return this.csCollator.compare(s1.getS2(), s2.getS2());
	}
}
