/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): a definition with an identifier. */
package com.flagstone.transform;

public class FSDefineObject extends FSMovieObject {

    public FSDefineObject(DefineTag t) {
        super(t);
    }

    public int getIdentifier() {
        return ((DefineTag) t).getIdentifier();
    }
}
