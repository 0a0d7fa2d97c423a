/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): LineStyle1. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Color;
import com.flagstone.transform.linestyle.LineStyle1;

public class FSSolidLine extends FSTransformObject {

    public FSSolidLine(int width, FSColor color) {
        super(new LineStyle1(width, (Color) color.t));
    }
}
