package cz.renlerix.elementy.www;

/**
 * The main method has no statements, so running this class does nothing.
 */
public class GenerujSql {

	public static void main(String[] args) {
	}

}
