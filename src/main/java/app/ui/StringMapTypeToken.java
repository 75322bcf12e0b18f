package app.ui;

import java.util.HashMap;

import app.ui.bc;

/**
 * Fixes the type argument to HashMap<String, String>. It adds no members.
 */
final class StringMapTypeToken extends bc<HashMap<String, String>> {
    StringMapTypeToken() {
    }
}
