/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): a tag. */
package com.flagstone.transform;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFEncoder;
import com.flagstone.transform.movieclip.DefineMovieClip;
import com.flagstone.transform.shape.DefineShape;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FSMovieObject extends FSTransformObject {

    FSMovieObject(MovieTag t) {
        super(t);
    }

    /** The SWF tag code, read from the header of the encoded tag. */
    public int getType() {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            SWFEncoder e = new SWFEncoder(b);
            Context c = new Context();
            ((MovieTag) t).prepareToEncode(c);
            ((MovieTag) t).encode(e, c);
            e.flush();
            byte[] d = b.toByteArray();
            return ((d[0] & 255) | (d[1] & 255) << 8) >> 6;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decoded tags as stand-ins (the movie header left out). */
    static ArrayList wrap(List<MovieTag> tagy) {
        ArrayList vysledek = new ArrayList();
        for (MovieTag t : tagy) {
            if (t instanceof Place2) vysledek.add(new FSPlaceObject2((Place2) t));
            else if (t instanceof DefineMovieClip) vysledek.add(new FSDefineMovieClip((DefineMovieClip) t));
            else if (t instanceof DefineShape) vysledek.add(new FSDefineShape((DefineShape) t));
            else if (!(t instanceof MovieHeader)) vysledek.add(new FSMovieObject(t));
        }
        return vysledek;
    }
}
