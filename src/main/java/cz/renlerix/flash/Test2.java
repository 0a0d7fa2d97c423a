/*
 * Writes a one-frame SWF showing a test string with accented characters in Arial, on a light blue
 * stage sized to the text plus a 280-unit margin on each side.
 */
package cz.renlerix.flash;

import com.flagstone.transform.FSBounds;
import com.flagstone.transform.FSColorTable;
import com.flagstone.transform.FSDefineFont2;
import com.flagstone.transform.FSDefineText2;
import com.flagstone.transform.FSMovie;
import com.flagstone.transform.FSPlaceObject2;
import com.flagstone.transform.FSSetBackgroundColor;
import com.flagstone.transform.FSShowFrame;
import com.flagstone.transform.util.FSTextConstructor;

import java.awt.Font;

public class Test2 {

	public static void main(String[] args) {
		try {
			String prozka="Huhačka éíáýžřčšě";

			String	out="/home/uzivatel/test02.swf"; //target file
				
			Test2 t2=new Test2();
			
			FSMovie	movie= new FSMovie();
			
			t2.createMovie(movie, prozka);
			movie.encodeToFile(out);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void createMovie(FSMovie movie, String prozka) {
		Font awtFont=new Font("Arial", Font.PLAIN, 12);
		FSTextConstructor fstc=new FSTextConstructor(movie.newIdentifier(), awtFont);
		
	    int horniZleva=280;
	    int dolniPrava=280;

	    int horniZleva2=280;
	    int dolniPrava2=280;
		
		int	idText=movie.newIdentifier();
		// The text is defined at height 280; its bounds then size the stage: width = 280+280+text
		// width, height = 280+280+text height.
		FSDefineText2 text=fstc.defineText(movie.newIdentifier(), prozka, 280, FSColorTable.black());
		FSDefineFont2 font=fstc.defineFont();
		
		int vrstva=1;

		// Set the movie's properties.
		int	xMin1= 0, 
			yMin1= 0, 
			xMax1= horniZleva+dolniPrava+text.getBounds().getWidth(), 
			yMax1= horniZleva2+dolniPrava2+text.getBounds().getHeight();
		// One frame per second; the movie has only the single frame closed below.
		float frameRate=1;
		
	 	movie.setFrameRate(frameRate);
		movie.setFrameSize(new FSBounds(xMin1, yMin1, xMax1, yMax1));
		
		movie.add(new FSSetBackgroundColor(FSColorTable.lightblue()));
		movie.add(font);
		movie.add(text);
		
		// vrstva++ places the text on layer 1 at (280, 280), the top-left margin.
		FSPlaceObject2 place1 = new FSPlaceObject2(text.getIdentifier(), vrstva++, horniZleva, horniZleva2);
		movie.add(place1);
		
		movie.add(new FSShowFrame());
	}
}
