/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): DefineShape3. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.Bounds;
import com.flagstone.transform.shape.DefineShape3;
import com.flagstone.transform.shape.Shape;
import com.flagstone.transform.shape.ShapeTag;

import java.util.ArrayList;

public class FSDefineShape3 extends FSDefineObject {

    public FSDefineShape3(int identifier, FSBounds bounds, ArrayList fillStyles, ArrayList lineStyles, FSShape shape) {
        super(new DefineShape3(identifier, (Bounds) bounds.t, l(fillStyles), l(lineStyles), (Shape) shape.t));
    }

    public FSDefineShape3(ShapeTag shape) {
        super(shape);
    }
}
