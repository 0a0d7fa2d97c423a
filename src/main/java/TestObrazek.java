/*
 * Standalone program that calls Obrazek.resize2 once, writing a resized copy of one fixed image
 * file beside the original.
 */
import cz.brireno.smartclient.util.Obrazek;

import java.io.IOException;

public class TestObrazek {
	public static void main(String[] args) throws IOException {
		Obrazek.resize2(
				"/home/uzivatel/mnt/data/www/web/foto_reference/nemocnicni/NEMOCNICNI 04.JPG",
				"/home/uzivatel/mnt/data/www/web/foto_reference/nemocnicni/NEMOCNICNI 04b.JPG", 
				960, 
				437,
				"crop_short"
				,90);
		
		
	}
}
