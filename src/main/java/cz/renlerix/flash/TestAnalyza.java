/*
 * Loads a fixed SWF file and prints its decoded tag list, to inspect what objects it contains.
 */
package cz.renlerix.flash;

import com.flagstone.transform.FSMovie;

import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.DataFormatException;

public class TestAnalyza {

	
	/**
	 * método analyzuje flash
	 * @param args
	 */
	public static void main(String[] args) throws IOException, DataFormatException {
		FSMovie aMovie=new FSMovie("/home/uzivatel/mnt/data/vyvoj/testovaci_text.swf");
		ArrayList all=aMovie.getObjects();
		System.out.println(all);
	}
}
