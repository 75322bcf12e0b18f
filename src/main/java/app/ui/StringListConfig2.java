package app.ui;

import java.util.List;

/**
 * Binds TypeToken to List<String>, the same type argument as StringListConfig, in a separate
 * class.
 */
public final class StringListConfig2 extends TypeToken<List<java.lang.String>> {
}
