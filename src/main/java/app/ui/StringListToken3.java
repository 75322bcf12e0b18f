package app.ui;

import java.util.List;

/**
 * Subclasses TypeToken with List<String>, fixing that list type in one named class.
 */
public final class StringListToken3 extends TypeToken<List<java.lang.String>> {
}
