/*
 * Writes an SWF demonstrating an alpha fade: a clip holding two overlapping red squares is placed
 * on layer 1 of an 8000x8000 stage. Colour-transform frames then fade that layer out and back in.
 */
package cz.renlerix.flash;

import com.flagstone.transform.FSBounds;
import com.flagstone.transform.FSColorTable;
import com.flagstone.transform.FSColorTransform;
import com.flagstone.transform.FSDefineMovieClip;
import com.flagstone.transform.FSDefineShape;
import com.flagstone.transform.FSLine;
import com.flagstone.transform.FSMovie;
import com.flagstone.transform.FSPlaceObject2;
import com.flagstone.transform.FSSetBackgroundColor;
import com.flagstone.transform.FSShape;
import com.flagstone.transform.FSShapeStyle;
import com.flagstone.transform.FSShowFrame;
import com.flagstone.transform.FSSolidFill;
import com.flagstone.transform.FSSolidLine;

import java.util.ArrayList;

public class Test3 {

	public static void main(String[] args) {
		try {
			String	out=null; //target file
			if (args.length==0)
				out="/home/uzivatel/test03.swf";
			else
				out=args[0];

			Test3 t3=new Test3();
			
			FSMovie	movie= new FSMovie();
			
			t3.createMovie(movie);
			movie.encodeToFile(out);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void createMovie(FSMovie movie) {
		// Set the movie's properties.
	
	    int	xMin= 0, yMin= 0, xMax= 8000, yMax= 8000;
		float frameRate=12.0f;
	 	movie.setFrameRate(frameRate);
		movie.setFrameSize(new FSBounds(xMin, yMin, xMax, yMax));
		
		movie.add(new FSSetBackgroundColor(FSColorTable.lightblue()));
		
		FSDefineShape rectangle3 = createRectangle(movie);
		FSDefineShape rectangle4 = createRectangle(movie);
		
		FSDefineMovieClip mc=new FSDefineMovieClip(movie.newIdentifier());
		
		mc.add(rectangle3);
		// Inside the clip the second square, on layer 2, draws over the first and is offset by
		// 2000 in each direction.
		mc.add(new FSPlaceObject2(rectangle3.getIdentifier(), 1, 4000, 4000));

		mc.add(rectangle4);
		mc.add(new FSPlaceObject2(rectangle4.getIdentifier(), 2, 2000, 2000));
		
		movie.add(mc);
		FSPlaceObject2 place2 = new FSPlaceObject2(mc.getIdentifier(), 1, 0, 0);
		
		movie.add(place2);
		movie.add(new FSShowFrame());
		int j=0;
		int krok=10;
		// Integer division gives 25 steps; the fade-out applies offsets 0, -10 ... -240 and leaves
		// j at -250.
		int pocetKroku=255/krok;
		
		// postupné zprůhlednění vrstvy 1
		for (int t=0; t<pocetKroku; t++) {
			// This FSPlaceObject2 form alters the clip already on layer 1, adding j to its alpha.
			movie.add(new FSPlaceObject2(1,new FSColorTransform(0,0,0,j)));
			movie.add(FSShowFrame.getInstance());
			j-=krok;
		}

		// a zpětné zobrazení
		for (int t=0; t<pocetKroku; t++) {
			movie.add(new FSPlaceObject2(1,new FSColorTransform(0,0,0,j)));
			movie.add(FSShowFrame.getInstance());
			j+=krok;
		}
	}

	/**
	 * Each call allocates a new identifier for an identical 4000x4000 red square with a black line
	 * style, centred on the origin by the move to (-2000,-2000).
	 */
	private FSDefineShape createRectangle(FSMovie movie) {
		int identifier, 
		xMin, yMin, xMax, yMax;

		identifier= movie.newIdentifier();
		xMin= -2000; 
		yMin= -2000; 
		xMax= 2000; 
		yMax= 2000;
		int width=xMax-xMin;
		int height=yMax-yMin;
		FSBounds bounds= new FSBounds(xMin, yMin, xMax, yMax);

		ArrayList lineStyles= new ArrayList(); 
		ArrayList fillStyles= new ArrayList();

		lineStyles.add(new FSSolidLine(20, FSColorTable.black()));

		fillStyles.add(new FSSolidFill(FSColorTable.red()));

		ArrayList shapeRecords= new ArrayList();

		shapeRecords.add(new FSShapeStyle(1, 1, 0, -width/2, -height/2));
		shapeRecords.add(new FSLine(width, 0));
		shapeRecords.add(new FSLine(0, height));
		shapeRecords.add(new FSLine(-width, 0));
		shapeRecords.add(new FSLine(0, -height));
		return new 
		         FSDefineShape(identifier, 
		                   		bounds,
		                        fillStyles, 
		                        lineStyles, 
		                        new FSShape(shapeRecords));
    }

}
