/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): ShapeStyle. */
package com.flagstone.transform;

import com.flagstone.transform.shape.ShapeStyle;

public class FSShapeStyle extends FSTransformObject {

    /** Style indexes (1-based, 0 for none) and an absolute move. */
    public FSShapeStyle(int lineStyle, int fillStyle0, int fillStyle1, int moveX, int moveY) {
        super(new ShapeStyle().setLineStyle(lineStyle).setFillStyle(fillStyle0).setAltFillStyle(fillStyle1).setMove(moveX, moveY));
    }
}
