/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): Shape. */
package com.flagstone.transform;

import com.flagstone.transform.shape.Shape;

import java.util.ArrayList;

public class FSShape extends FSTransformObject {

    public FSShape(ArrayList shapeRecords) {
        super(new Shape(l(shapeRecords)));
    }
}
