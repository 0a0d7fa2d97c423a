/*
 * Resolves mail texts from a bundle loaded once when the class initializes; a missing key is
 * returned marked instead of throwing.
 */
package cz.renlerix.domy.www;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texty balicku cz.renlerix.domy.www (messages.properties).
 */
public class Messages {

    private static final String BUNDLE_NAME = "cz.renlerix.domy.www.messages";

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A char plus the String key concatenates, so key "x" gives "!x!".
            return '!' + key + '!';
        }
    }
}
