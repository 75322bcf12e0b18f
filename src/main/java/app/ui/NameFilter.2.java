/*
 * A single shared FilenameFilter that accepts a name exactly when NameMatcher.access$600 returns
 * true for it.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

final class NameFilter implements FilenameFilter {
    private static final NameFilter INSTANCE = new NameFilter();

    private NameFilter() {
    }

    public static FilenameFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return NameMatcher.access$600(name);
    }
}
