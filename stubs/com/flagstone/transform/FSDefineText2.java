/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): DefineText2. */
package com.flagstone.transform;

import com.flagstone.transform.text.DefineText2;

public class FSDefineText2 extends FSDefineObject {

    public FSDefineText2(DefineText2 text) {
        super(text);
    }

    public FSBounds getBounds() {
        return new FSBounds(((DefineText2) t).getBounds());
    }
}
