/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): ColorTransform. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.ColorTransform;

public class FSColorTransform extends FSTransformObject {

    /** Add terms; the multiply terms stay 1. */
    public FSColorTransform(int addRed, int addGreen, int addBlue, int addAlpha) {
        super(new ColorTransform(addRed, addGreen, addBlue, addAlpha));
    }

    /** Multiply and add terms of red, green and blue; alpha stays as it is. */
    public FSColorTransform(float mulRed, float mulGreen, float mulBlue, int addRed, int addGreen, int addBlue) {
        super(new ColorTransform(addRed, addGreen, addBlue, 0, mulRed, mulGreen, mulBlue, 1f));
    }
}
