/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): GotoFrame. */
package com.flagstone.transform;

import com.flagstone.transform.action.GotoFrame;

public class FSGotoFrame extends FSAction {

    public FSGotoFrame(int frame) {
        super(new GotoFrame(frame));
    }
}
