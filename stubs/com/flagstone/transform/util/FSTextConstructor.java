/* Stand-in for the Transform SWF 2.x API over Transform 3.0.2 (com.flagstone:transform): text in an AWT font (AWTDecoder, TextTable). */
package com.flagstone.transform.util;

import com.flagstone.transform.FSColor;
import com.flagstone.transform.FSDefineFont2;
import com.flagstone.transform.FSDefineText2;
import com.flagstone.transform.datatype.Color;
import com.flagstone.transform.util.font.AWTDecoder;
import com.flagstone.transform.util.font.Font;
import com.flagstone.transform.util.text.TextTable;

import java.util.ArrayList;
import java.util.TreeSet;

public class FSTextConstructor {

    private final int fontId;
    private final Font font;
    private final TreeSet<Character> znaky = new TreeSet<Character>();

    public FSTextConstructor(int fontId, java.awt.Font awtFont) {
        this.fontId = fontId;
        AWTDecoder decoder = new AWTDecoder();
        try {
            decoder.read(awtFont);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        font = decoder.getFonts().get(0);
    }

    public void willDisplay(char[] text) {
        for (char c : text) znaky.add(c);
    }

    /** The text's characters join the font, so it need not be announced by willDisplay. */
    public FSDefineText2 defineText(int identifier, String text, int height, FSColor color) {
        willDisplay(text.toCharArray());
        return new FSDefineText2(new TextTable(font.defineFont(fontId, new ArrayList<Character>(znaky)), height).defineText(identifier, text, (Color) color.t));
    }

    public FSDefineFont2 defineFont() {
        return new FSDefineFont2(font.defineFont(fontId, new ArrayList<Character>(znaky)));
    }
}
