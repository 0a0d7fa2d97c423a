/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): named colours of WebPalette. */
package com.flagstone.transform;

import com.flagstone.transform.datatype.WebPalette;

public class FSColorTable {

    public static FSColor black() {
        return new FSColor(WebPalette.BLACK.color());
    }

    public static FSColor lightblue() {
        return new FSColor(WebPalette.LIGHT_BLUE.color());
    }

    public static FSColor red() {
        return new FSColor(WebPalette.RED.color());
    }
}
