/*
 * An empty subclass whose only content is its type argument, HashMap<String, String>, which is
 * fixed in the superclass declaration.
 */
package app.ui;

import java.util.HashMap;

import app.ui.TypeToken;

final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    StringMapTypeToken() {
    }
}
