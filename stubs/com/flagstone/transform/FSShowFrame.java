/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): ShowFrame. */
package com.flagstone.transform;

public class FSShowFrame extends FSMovieObject {

    public FSShowFrame() {
        super(ShowFrame.getInstance());
    }

    public static FSShowFrame getInstance() {
        return new FSShowFrame();
    }
}
