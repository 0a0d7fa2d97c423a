/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): Remove2. */
package com.flagstone.transform;

public class FSRemoveObject2 extends FSMovieObject {

    public FSRemoveObject2(int layer) {
        super(new Remove2(layer));
    }
}
