/*
 * Subclass fixes List<String> as its generic superclass argument, recoverable through reflection.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class StringListWrapper extends TypeToken<List<String>> {
}
