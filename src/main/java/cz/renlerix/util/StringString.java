package cz.renlerix.util;

/**
 * Dvojice řetězců; StringStringComparator je řadí podle druhého z nich.
 */
public class StringString {
	private String s1;
	private String s2;

	public StringString(String s1, String s2) {
		this.s1 = s1;
		this.s2 = s2;
	}

	public String getS2() {
		return s2;
	}
}
