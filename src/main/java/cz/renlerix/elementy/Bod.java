package cz.renlerix.elementy;

/**
 * Pojmenovaný bod; Ctverec z něj dědí.
 */
public class Bod {
	private String nazev;
	private int x;

	public String getNazev() {
		return nazev;
	}

	public void setNazev(String nazev) {
		this.nazev = nazev;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}
}
