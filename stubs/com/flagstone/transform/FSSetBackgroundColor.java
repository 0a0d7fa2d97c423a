/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): Background. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Color;

public class FSSetBackgroundColor extends FSMovieObject {

    public FSSetBackgroundColor(FSColor color) {
        super(new Background((Color) color.t));
    }
}
