/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): Bounds. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Bounds;

public class FSBounds extends FSTransformObject {

    public FSBounds(int xMin, int yMin, int xMax, int yMax) {
        super(new Bounds(xMin, yMin, xMax, yMax));
    }

    FSBounds(Bounds b) {
        super(b);
    }

    public int getWidth() {
        return ((Bounds) t).getWidth();
    }

    public int getHeight() {
        return ((Bounds) t).getHeight();
    }
}
