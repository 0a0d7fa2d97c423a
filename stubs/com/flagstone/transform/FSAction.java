/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): an action. */
package com.flagstone.transform;

import com.flagstone.transform.action.Action;
import com.flagstone.transform.action.BasicAction;

public class FSAction extends FSTransformObject {

    FSAction(Action action) {
        super(action);
    }

    public static FSAction Play() {
        return new FSAction(BasicAction.PLAY);
    }
}
