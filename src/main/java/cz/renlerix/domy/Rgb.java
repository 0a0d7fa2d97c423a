package cz.renlerix.domy;

/**
 * Barva jako slozky red, green, blue (0 az 255).
 */
public class Rgb {

	public int r;
	public int g;
	public int b;

	public Rgb(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
