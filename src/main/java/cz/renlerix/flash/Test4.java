/*
 * Tries out preloader tag extraction alone: builds an 8000x8000 light blue stage at 12 fps, copies
 * the allowed opening tags of a fixed SWF into it and writes the result to a fixed path. Read and
 * write errors propagate out of main.
 */
package cz.renlerix.flash;

import com.flagstone.transform.FSBounds;
import com.flagstone.transform.FSColorTable;
import com.flagstone.transform.FSDefineMovieClip;
import com.flagstone.transform.FSDefineShape;
import com.flagstone.transform.FSMovie;
import com.flagstone.transform.FSMovieObject;
import com.flagstone.transform.FSPlaceObject2;
import com.flagstone.transform.FSSetBackgroundColor;
import com.flagstone.transform.FSShowFrame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.DataFormatException;

public class Test4 {

	public static void main(String[] args) throws IOException, DataFormatException {
		FSMovie zmovie=new FSMovie();
		float frameRate=12.0f;
	 	zmovie.setFrameRate(frameRate);
		zmovie.setFrameSize(new FSBounds(0, 0, 8000, 8000));
		zmovie.add(new FSSetBackgroundColor(FSColorTable.lightblue()));
		preloader(zmovie);
		zmovie.encodeToFile("/home/uzivatel/test04.swf");
	}

	/**
	 * Same filter as in Test1: only the four allowed tag types, in file order, up to and including
	 * the first PlaceObject2; nejvyssiIdent ends as the last type 2 or 39 identifier seen.
	 */
	private static void preloader(FSMovie movie) throws IOException, DataFormatException {
		FSMovie aMovie=new FSMovie("/home/uzivatel/mnt/data/vyvoj/testovaci_preloader.swf");
		ArrayList all=aMovie.getObjects();
		// povolené typy SWF tagů: DoAction, DefineShape, DefineSprite, PlaceObject2
		Set dovolenePrvky=new HashSet();
		dovolenePrvky.add(12);
		dovolenePrvky.add(2);
		dovolenePrvky.add(39);
		dovolenePrvky.add(26);
		ArrayList prvky=new ArrayList();
		FSPlaceObject2 place=null;
		int nejvyssiIdent=0;
		for (Iterator it=all.iterator(); it.hasNext(); ) {
			FSMovieObject element=(FSMovieObject)it.next();
			if (!dovolenePrvky.contains(element.getType())) continue;
			if (element.getType()==2) nejvyssiIdent=((FSDefineShape)element).getIdentifier();
			if (element.getType()==39) nejvyssiIdent=((FSDefineMovieClip)element).getIdentifier();
			prvky.add(element);
			if (element.getType()==26) {
					place=(FSPlaceObject2)element;
					break;
			} else {
				System.out.println(element.name());
			}
		}
		for (Iterator it=prvky.iterator(); it.hasNext(); ) {
			FSMovieObject element=(FSMovieObject)it.next();
			movie.add(element);
		}				
        // Unlike Test1 no RemoveObject2 follows, so whatever the copied placement put on screen
        // stays; the identifier is still set for any later definitions.
        movie.add(new FSShowFrame());
        movie.setIdentifier(nejvyssiIdent);
	}
	
}
