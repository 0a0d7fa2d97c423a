/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): an image read by ImageFactory. */
package com.flagstone.transform.util;

import com.flagstone.transform.FSDefineObject;
import com.flagstone.transform.FSDefineShape3;
import com.flagstone.transform.FSSolidLine;
import com.flagstone.transform.image.ImageTag;
import com.flagstone.transform.linestyle.LineStyle;
import com.flagstone.transform.util.image.ImageFactory;
import com.flagstone.transform.util.image.ImageShape;

import java.io.File;
import java.io.IOException;
import java.util.zip.DataFormatException;

public class FSImageConstructor {

    private final ImageFactory obrazek = new ImageFactory();
    private ImageTag image;

    public FSImageConstructor(String soubor) throws IOException, DataFormatException {
        obrazek.read(new File(soubor));
    }

    public FSDefineObject defineImage(int identifier) {
        image = obrazek.defineImage(identifier);
        return new FSDefineObject(image);
    }

    /** A shape filled with the image last defined (imageId is its identifier). */
    public FSDefineShape3 defineEnclosingShape(int identifier, int imageId, int xOrigin, int yOrigin, FSSolidLine line) {
        return new FSDefineShape3(new ImageShape().defineShape(identifier, image, xOrigin, yOrigin, line == null ? null : (LineStyle) line.t));
    }
}
