/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): DefineShape. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Bounds;
import com.flagstone.transform.shape.DefineShape;
import com.flagstone.transform.shape.Shape;

import java.util.ArrayList;

public class FSDefineShape extends FSDefineObject {

    public FSDefineShape(int identifier, FSBounds bounds, ArrayList fillStyles, ArrayList lineStyles, FSShape shape) {
        super(new DefineShape(identifier, (Bounds) bounds.t, l(fillStyles), l(lineStyles), (Shape) shape.t));
    }

    FSDefineShape(DefineShape shape) {
        super(shape);
    }
}
