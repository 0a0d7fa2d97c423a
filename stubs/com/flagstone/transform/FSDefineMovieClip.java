/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): DefineMovieClip. */
package com.flagstone.transform;

import com.flagstone.transform.movieclip.DefineMovieClip;

import java.util.ArrayList;

public class FSDefineMovieClip extends FSDefineObject {

    public FSDefineMovieClip(int identifier) {
        super(new DefineMovieClip(identifier, new ArrayList<MovieTag>()));
    }

    FSDefineMovieClip(DefineMovieClip clip) {
        super(clip);
    }

    public void add(FSMovieObject objekt) {
        ((DefineMovieClip) t).add((MovieTag) objekt.t);
    }

    public ArrayList getObjects() {
        return wrap(((DefineMovieClip) t).getObjects());
    }
}
