/*
 * Extends Bod with an int a and a String popis, each behind a plain getter and setter.
 */
package cz.renlerix.elementy;

public class Ctverec extends Bod {
	private int a;
	private String popis;

	public int getA() {
		return a;
	}

	public void setA(int a) {
		this.a = a;
	}

	public String getPopis() {
		return popis;
	}

	public void setPopis(String popis) {
		this.popis = popis;
	}
}
