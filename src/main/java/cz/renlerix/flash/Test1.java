/*
 * Builds a looping SWF slideshow with the Flagstone Transform library. createMovie sizes the stage
 * to the photo area plus a caption strip and sets the background. preloader then copies the
 * opening tags of another SWF as frame 1, and it must run before any identifier is allocated.
 * vlozFotku turns each photo into a clip on a layer counting down, with the first photo repeated
 * on the lowest layer. zmiz then holds and fades each upper layer in turn, and a closing frame
 * action jumps back and plays.
 */
package cz.renlerix.flash;

import com.flagstone.transform.FSAction;
import com.flagstone.transform.FSBounds;
import com.flagstone.transform.FSColor;
import com.flagstone.transform.FSColorTable;
import com.flagstone.transform.FSColorTransform;
import com.flagstone.transform.FSDefineFont2;
import com.flagstone.transform.FSDefineMovieClip;
import com.flagstone.transform.FSDefineObject;
import com.flagstone.transform.FSDefineShape;
import com.flagstone.transform.FSDefineShape3;
import com.flagstone.transform.FSDefineText2;
import com.flagstone.transform.FSDoAction;
import com.flagstone.transform.FSGotoFrame;
import com.flagstone.transform.FSLine;
import com.flagstone.transform.FSMovie;
import com.flagstone.transform.FSMovieObject;
import com.flagstone.transform.FSPlaceObject2;
import com.flagstone.transform.FSRemoveObject2;
import com.flagstone.transform.FSSetBackgroundColor;
import com.flagstone.transform.FSShape;
import com.flagstone.transform.FSShapeStyle;
import com.flagstone.transform.FSShowFrame;
import com.flagstone.transform.FSSolidFill;
import com.flagstone.transform.FSSolidLine;
import com.flagstone.transform.util.FSImageConstructor;
import com.flagstone.transform.util.FSTextConstructor;

import cz.renlerix.domy.Obrazek;
import cz.renlerix.domy.ObrazekJaz;

import java.awt.Font;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.DataFormatException;

public class Test1 {

	/**
	 * Photo width in pixels; every use multiplies it by 20, as SWF coordinates are in twips.
	 */
	private int sirkaObr;
	
	/**
	 * Photo height in pixels; the caption strip begins at vyskaObr*20.
	 */
	private int vyskaObr;

	/**
	 * Caption size: passed as is to defineText and divided by 20 for the AWT point size (280 gives
	 * 14); the caption strip is 3*velFontu high.
	 */
	private int velFontu;

	private FSColor color;
	
	/**
	 * método vytvaří flash testovací
	 * @param args
	 */
	public static void main(String[] args) {
		// Without an argument the output goes to a fixed path; the constructor gives a 460x345
		// photo area and caption size 280. Any exception, including a failed write, is only
		// printed.
		try {
			String	out=null; //target file
			if (args.length==0)
				out="/home/uzivatel/test01.swf";
			else
				out=args[0];
			Test1 t1=new Test1(460,345, 280,255,252,229);

			FSMovie	movie= new FSMovie();
			t1.createMovie(movie);
			movie.encodeToFile(out);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Test1(int sirkaObr, int vyskaObr, int velFontu, int rPozadi, int gPozadi, int bPozadi) {
		this.sirkaObr=sirkaObr;
		this.vyskaObr=vyskaObr;
		this.velFontu=velFontu;
		this.color=new FSColor(rPozadi, gPozadi, bPozadi); 
	}
	
	/**
	 * Fixed demo: four photos on layers 5 down to 2, the last repeating the first, and fades on
	 * layers 5, 4 and 3 only.
	 */
	public void createMovie(FSMovie movie) {

	// Set the movie's properties.

			int	xMin= 0, 
				yMin= 0, 
				xMax= sirkaObr*20,
				yMax= vyskaObr*20+3*velFontu;
			// With the demo values the stage is 460*20=9200 by 345*20+3*280=7740, leaving an
			// 840-high strip under the photo; at 12 fps the 60-frame hold in zmiz lasts 5 seconds.
			float frameRate=12.0f;
		 	movie.setFrameRate(frameRate);
			movie.setFrameSize(new FSBounds(xMin, yMin, xMax, yMax));
		
			movie.add(new FSSetBackgroundColor(this.color));

			// A failed preloader read is only printed, and the movie then lacks the preloader
			// frame and the identifier reset.
			try {
				preloader(movie,"/home/uzivatel/mnt/data/vyvoj/testovaci_preloader.swf");
			} catch (IOException e) {
				e.printStackTrace();
			} catch (DataFormatException e) {
				e.printStackTrace();
			}
		
			Font awtFont=new Font("Arial", Font.PLAIN, velFontu/20);
			vlozFotku(movie, 5,"/home/uzivatel/tmp/obr/beach-768.jpg","petr",awtFont);
			vlozFotku(movie, 4,"/home/uzivatel/tmp/obr/canyon2.jpg","jan",awtFont);
			vlozFotku(movie, 3,"/home/uzivatel/tmp/obr/falls11.jpg","tomas",awtFont);
			vlozFotku(movie, 2,"/home/uzivatel/tmp/obr/beach-768.jpg","petr",awtFont);
			
			zmiz(movie, 5);
			zmiz(movie, 4);
			zmiz(movie, 3);
		
			// přechod na druhý snímek a spuštění
	        FSDoAction actions = new FSDoAction(new ArrayList());
	        actions.add(new FSGotoFrame(2));
	        actions.add(FSAction.Play());
	        movie.add(actions);		
	        movie.add(new FSShowFrame());
	}
	
	/**
	 * Each Obrazek must map id_jazyk to an ObrazekJaz in getObrazekJazs(), or the caption lookup
	 * throws; photo files are read from cesta plus "m" plus the name.
	 */
	public void createMovie(FSMovie movie,String cesta, String souborPreloader, List seznamObrazku, String id_jazyk) {
		
		// Set the movie's properties.
	
			int	xMin= 0, 
				yMin= 0, 
				xMax= sirkaObr*20,
				yMax= vyskaObr*20+3*velFontu;
			float frameRate=12.0f;
		 	movie.setFrameRate(frameRate);
			movie.setFrameSize(new FSBounds(xMin, yMin, xMax, yMax));
		
			movie.add(new FSSetBackgroundColor(this.color));
	
			try {
				preloader(movie,souborPreloader);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (DataFormatException e) {
				e.printStackTrace();
			}
		
			Font awtFont=new Font("Arial", Font.PLAIN, velFontu/20);
			
			// fotky se vkládají do vrstev od nejvyšší směrem dolů
			int i=seznamObrazku.size()+2;
			Obrazek prvniObrazek=null;
			for (Iterator it=seznamObrazku.iterator(); it.hasNext(); ) {
				Obrazek obr=(Obrazek) it.next();
				if (i==seznamObrazku.size()+2) prvniObrazek=obr;
				vlozFotku(movie, i,cesta+"m"+obr.getNazev(),((ObrazekJaz)obr.getObrazekJazs().get(id_jazyk)).getPopis(),awtFont);
				i--;
			}
			// vložení první
			if (prvniObrazek!=null) {
				vlozFotku(movie, i,cesta+"m"+prvniObrazek.getNazev(),((ObrazekJaz)prvniObrazek.getObrazekJazs().get(id_jazyk)).getPopis(),awtFont);
			}
			// postupné mizení fotek od nejvyšší vrstvy
			for (i=seznamObrazku.size()+2; i>2; i--) {
				zmiz(movie, i);
			}
			
			// přechod na druhý snímek a spuštění
	        FSDoAction actions = new FSDoAction(new ArrayList());
	        actions.add(new FSGotoFrame(2));
	        actions.add(FSAction.Play());
	        movie.add(actions);		
	        movie.add(new FSShowFrame());
	}
	

	/**
	 * Inside the clip the picture is on layer 1, the caption band on 2 and caption lines on 5 and
	 * 6, so text draws over the band; the finished clip goes on layer vrstva of the main timeline.
	 */
	private void vlozFotku(FSMovie movie, int vrstva, String cestaFot, String text, Font awtFont) {
		FSDefineShape rectangle3 = createRectangle(movie);
		
		FSDefineMovieClip mc=new FSDefineMovieClip(movie.newIdentifier());
		
		mc.add(rectangle3);
		// The band is 3*velFontu high and centred on its origin, so y = vyskaObr*20+1.5*velFontu
		// spans it from the photo's bottom edge to the stage bottom: 7320±420 gives 6900 to 7740.
		mc.add(new FSPlaceObject2(rectangle3.getIdentifier(), 2, sirkaObr*20/2, vyskaObr*20+(int) Math.round(1.5*velFontu)));
		
		// If the image can't be read the error is printed and the clip keeps only band and
		// captions.
		try {
		    FSImageConstructor imageGen = new FSImageConstructor(cestaFot);
		    FSDefineObject image = imageGen.defineImage(movie.newIdentifier());
		    FSDefineShape3 shape = imageGen.defineEnclosingShape(movie.newIdentifier(), image.getIdentifier(), 0, 0, null);
		    mc.add(image);
		    mc.add(shape);
		    mc.add(new FSPlaceObject2(shape.getIdentifier(), 1, 0, 0));

		} catch(Exception e) {
		    e.printStackTrace();
		}
		
		
		// The first double space splits the caption into two lines, rest trimmed: "abc  def" gives
		// "abc" and "def". A null text throws here.
		String druhyRadek=null;
		int pos=text.indexOf("  ");
		if (pos!=-1) {				
			druhyRadek=text.substring(pos).trim();
			text=text.substring(0,pos);
		}
			
		// Each line has its own constructor, so its font holds only the glyphs passed to
		// willDisplay; the font is added before the text that uses it.
		FSTextConstructor fstc=new FSTextConstructor(movie.newIdentifier(), awtFont);
		fstc.willDisplay(text.toCharArray());
		FSDefineText2 textD=fstc.defineText(movie.newIdentifier(), text, velFontu, FSColorTable.black());
		FSDefineFont2 fontD=fstc.defineFont();
		mc.add(fontD);
		mc.add(textD);
		// Centred by the line's own width; y is vyskaObr*20+velFontu, 7180 with the demo values,
		// and the second line below sits at 6900+round(2.3*280) = 7544.
		mc.add(new FSPlaceObject2(textD.getIdentifier(), 5, (sirkaObr*20-textD.getBounds().getWidth())/2, vyskaObr*20+Math.round(velFontu)));

		if (druhyRadek!=null) {				
			FSTextConstructor fstc2=new FSTextConstructor(movie.newIdentifier(), awtFont);
			fstc2.willDisplay(druhyRadek.toCharArray());
			FSDefineText2 textD2=fstc2.defineText(movie.newIdentifier(), druhyRadek, velFontu, FSColorTable.black());
			FSDefineFont2 fontD2=fstc2.defineFont();
			mc.add(fontD2);
			mc.add(textD2);
			mc.add(new FSPlaceObject2(textD2.getIdentifier(), 6, (sirkaObr*20-textD2.getBounds().getWidth())/2, vyskaObr*20+(int) Math.round(2*velFontu+0.3*velFontu)));
		}
		
		mc.add(FSShowFrame.getInstance());
		movie.add(mc);
		// Every vlozFotku call places into the same open frame, which the first ShowFrame of the
		// first zmiz call closes, so all photos appear at once, stacked.
		movie.add(new FSPlaceObject2(mc.getIdentifier(), vrstva, 0, 0));

	}

	/**
	 * Adds 60 hold frames, then 25 frames whose FSPlaceObject2 alters the object already on layer
	 * vrstva with alpha offsets 0, -10 ... -240, then one at -255 so nothing stays visible; 86
	 * frames per call.
	 */
	private void zmiz(FSMovie movie, int vrstva) {
		// znovu spánek
		for (int s=0; s<60; s++) movie.add(new FSShowFrame());
		
		int j=0;
		int t=0;
		int tmax=25;
		int zmena=10;
		while (t<tmax) {
			movie.add(new FSPlaceObject2(vrstva,new FSColorTransform(0,0,0,0+j)));
			movie.add(FSShowFrame.getInstance());
			t++;
			j-=zmena;
		}
		movie.add(new FSPlaceObject2(vrstva,new FSColorTransform(0,0,0,-255)));
		movie.add(FSShowFrame.getInstance());
	}
	
	/**
	 * Builds a clip with a photo offset down by velFontu/20, a sample caption ending in the layer
	 * number, and two outlined rectangles, placed on layer vrstva.
	 */
	private void vytvorObrazek(FSMovie movie, String cestaFot, int vrstva, Font awtFont, FSColor bg) {
        try {
		    FSImageConstructor imageGen = new FSImageConstructor(cestaFot);
		    int idImage=movie.newIdentifier();
		    int idObdelnik=movie.newIdentifier();
		    FSDefineObject image = imageGen.defineImage(idImage);
		    FSDefineShape3 shape = imageGen.defineEnclosingShape(idObdelnik, idImage, 0, velFontu/20, null);

		    String prozka="huhacka toto je nějaký delší text"+vrstva;
		    FSTextConstructor fstc=new FSTextConstructor(movie.newIdentifier(), awtFont);
		    fstc.willDisplay(prozka.toCharArray());
		    int idText=movie.newIdentifier();
		    FSDefineText2 text=fstc.defineText(movie.newIdentifier(), prozka, velFontu, FSColorTable.black());
		    FSDefineFont2 font=fstc.defineFont();

			int idObdelnik1=movie.newIdentifier();  
		    
		    int sirka=this.sirkaObr*20-20-1000;
		    int nahoru=velFontu*2;
		
		    int	xMin= -sirka/2, yMin= nahoru/2, xMax= sirka/2, yMax= nahoru/2;
		    FSBounds bounds= new FSBounds(xMin, yMin, xMax, yMax);
		    ArrayList lineStyles= new ArrayList(); 
		    ArrayList fillStyles= new ArrayList();

		    lineStyles.add(new FSSolidLine(20, FSColorTable.black()));
		
		    fillStyles.add(new FSSolidFill(bg));
		
		    ArrayList shapeRecords= new ArrayList();

		    shapeRecords.add(new FSShapeStyle(1, 1, 0, xMin, -yMax)); // levý horní roh
		    shapeRecords.add(new FSLine(sirka, 0));
		    shapeRecords.add(new FSLine(0, nahoru));
		    shapeRecords.add(new FSLine(-sirka, 0));
		    shapeRecords.add(new FSLine(0, -nahoru));
		
		    FSDefineShape obdelnik = new FSDefineShape(
					idObdelnik1, 
					bounds,
		            fillStyles, 
		            lineStyles, 
		            new FSShape(shapeRecords));
			FSDefineShape3 obdelnik2 = new FSDefineShape3(
					movie.getIdentifier(),
					bounds,
		            fillStyles, 
		            lineStyles,
		            new FSShape(shapeRecords));
			FSDefineShape3 obdelnik3 = new FSDefineShape3(
					movie.getIdentifier(),
					bounds,
		            fillStyles, 
		            lineStyles, 
		            new FSShape(shapeRecords));
			
		    // Create the movie clip to hold the shapes.
		    FSDefineMovieClip mc = new FSDefineMovieClip(movie.newIdentifier());

 		    mc.add(obdelnik2);
		    mc.add(obdelnik3);
		    mc.add(image);
		    mc.add(shape);
		    mc.add(font);
		    mc.add(text);
		    mc.add(new FSPlaceObject2(idObdelnik, 3, 0, 0));
		    // Both rectangles go on layer 2, the second 100 further right; y grows with vrstva,
		    // layer 3 giving 6600.
		    mc.add(new FSPlaceObject2(obdelnik2.getIdentifier(), 2, sirka/2, 6000+200*vrstva));
		    mc.add(new FSPlaceObject2(obdelnik3.getIdentifier(), 2, sirka/2 + 100, 6000+200*vrstva));
		    mc.add(FSShowFrame.getInstance());
		    FSPlaceObject2 place2 = new FSPlaceObject2(mc.getIdentifier(), vrstva, 0, 0);
			    
			movie.add(mc);
			movie.add(place2);
		
		} catch(IOException e) {
		    e.printStackTrace();
		} catch (DataFormatException e) {
		    e.printStackTrace();
		}
		
	}
	
	/**
	 * Band covering the full stage width and 3*velFontu height, centred on the origin and drawn
	 * from its top-left corner with four edges; demo values give -4600..4600 by -420..420.
	 */
	private FSDefineShape createRectangle(FSMovie movie) {
		int identifier= movie.newIdentifier();
	
		int width= this.sirkaObr*20;
		int height= 3*this.velFontu;
		FSBounds bounds= new FSBounds(-width/2, -height/2, width/2, height/2);
		
		ArrayList lineStyles= new ArrayList(); 
		ArrayList fillStyles= new ArrayList();
		
		lineStyles.add(new FSSolidLine(20, FSColorTable.black()));
		
		fillStyles.add(new FSSolidFill(this.color));
		
		ArrayList shapeRecords= new ArrayList();
		
		shapeRecords.add(new FSShapeStyle(0, 1, 0, -width/2, -height/2));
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

	/**
	 * Keeps only the four allowed tag types in file order and stops after the first PlaceObject2,
	 * which is included. nejvyssiIdent ends as the identifier of the last type 2 or 39 definition
	 * seen, not the largest; copied tags other than the placement are printed by name.
	 */
	private void preloader(FSMovie movie, String soubor) throws IOException, DataFormatException {
		FSMovie aMovie=new FSMovie(soubor);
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
        // ShowFrame makes the copied tags frame 1; RemoveObject2 empties layer 1, which the photo
        // layers never use. Setting the identifier makes later newIdentifier calls continue from
        // the preloader's definitions.
        movie.add(new FSShowFrame());
        movie.add(new FSRemoveObject2(1));				
        movie.setIdentifier(nejvyssiIdent);
	}
	
}
