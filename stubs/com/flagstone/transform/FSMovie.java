/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): the movie (Movie with its MovieHeader). */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Bounds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.DataFormatException;

public class FSMovie {

    private final Movie movie = new Movie();
    private final MovieHeader hlavicka = new MovieHeader();
    private int identifier;

    public FSMovie() {
        movie.add(hlavicka);
    }

    /**
     * Unlike Transform 2.x, this constructor never adds hlavicka to the decoded movie, so later
     * setFrameRate and setFrameSize calls change nothing that encode or encodeToFile writes.
     */
    public FSMovie(String soubor) throws IOException, DataFormatException {
        movie.decodeFromFile(new File(soubor));
    }

    public void setFrameRate(float frameRate) {
        hlavicka.setFrameRate(frameRate);
    }

    public void setFrameSize(FSBounds bounds) {
        hlavicka.setFrameSize((Bounds) bounds.t);
    }

    public void add(FSMovieObject objekt) {
        movie.add((MovieTag) objekt.t);
    }

    public int newIdentifier() {
        return ++identifier;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public ArrayList getObjects() {
        return FSMovieObject.wrap(movie.getObjects());
    }

    public ArrayList getObjectsOfType(int typ) {
        ArrayList vysledek = getObjects();
        for (Iterator it = vysledek.iterator(); it.hasNext(); ) {
            if (((FSMovieObject) it.next()).getType() != typ) it.remove();
        }
        return vysledek;
    }

    public byte[] encode() throws IOException, DataFormatException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        movie.encodeToStream(b);
        return b.toByteArray();
    }

    public void encodeToFile(String soubor) throws IOException, DataFormatException {
        movie.encodeToFile(new File(soubor));
    }
}
