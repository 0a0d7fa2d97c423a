/*
 * Entry point whose main method ignores its arguments and returns at once.
 */
package cz.renlerix.elementy.www;

public class GenerujSql {

	public static void main(String[] args) {
	}

}
