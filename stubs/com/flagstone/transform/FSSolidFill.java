/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): SolidFill. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Color;
import com.flagstone.transform.fillstyle.SolidFill;

public class FSSolidFill extends FSTransformObject {

    public FSSolidFill(FSColor color) {
        super(new SolidFill((Color) color.t));
    }
}
