/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): DefineFont2. */
package com.flagstone.transform;

import com.flagstone.transform.font.DefineFont2;

public class FSDefineFont2 extends FSDefineObject {

    public FSDefineFont2(DefineFont2 font) {
        super(font);
    }
}
