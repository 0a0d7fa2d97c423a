/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): DoAction. */
package com.flagstone.transform;

import com.flagstone.transform.action.Action;

import java.util.ArrayList;

public class FSDoAction extends FSMovieObject {

    public FSDoAction(ArrayList actions) {
        super(new DoAction(l(actions)));
    }

    public void add(FSAction action) {
        ((DoAction) t).add((Action) action.t);
    }
}
