/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): Line. */
package com.flagstone.transform;

import com.flagstone.transform.shape.Line;

public class FSLine extends FSTransformObject {

    public FSLine(int dx, int dy) {
        super(new Line(dx, dy));
    }
}
