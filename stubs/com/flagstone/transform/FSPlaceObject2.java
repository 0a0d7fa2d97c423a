/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): Place2. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.ColorTransform;

public class FSPlaceObject2 extends FSMovieObject {

    /** Places a new object. */
    public FSPlaceObject2(int identifier, int layer, int x, int y) {
        super(Place2.show(identifier, layer, x, y));
    }

    /** Changes the colour of the object already at the layer. */
    public FSPlaceObject2(int layer, FSColorTransform colorTransform) {
        super(new Place2().setType(PlaceType.MODIFY).setLayer(layer).setColorTransform((ColorTransform) colorTransform.t));
    }

    FSPlaceObject2(Place2 place) {
        super(place);
    }

    public String getName() {
        return ((Place2) t).getName();
    }

    public void setColorTransform(FSColorTransform colorTransform) {
        ((Place2) t).setColorTransform((ColorTransform) colorTransform.t);
    }
}
