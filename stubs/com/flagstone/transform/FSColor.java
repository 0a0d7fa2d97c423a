/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): Color. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Color;

public class FSColor extends FSTransformObject {

    public FSColor(int r, int g, int b) {
        super(new Color(r, g, b));
    }

    FSColor(Color c) {
        super(c);
    }
}
