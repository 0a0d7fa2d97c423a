/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): base of the stand-ins. */
package com.flagstone.transform;

import java.util.ArrayList;
import java.util.List;

public class FSTransformObject {

    /** The Transform 3.0.2 object this one hands on to. */
    public final Object t;

    FSTransformObject(Object t) {
        this.t = t;
    }

    /** The 2.x class name, e.g. "FSPlaceObject2". */
    public String name() {
        return getClass().getSimpleName();
    }

    public String toString() {
        return String.valueOf(t);
    }

    /** The 3.0.2 objects of a list of stand-ins. */
    static List l(List seznam) {
        List vysledek = new ArrayList();
        for (Object o : seznam) vysledek.add(((FSTransformObject) o).t);
        return vysledek;
    }
}
