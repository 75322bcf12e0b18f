/*
 * FileFilter that accepts a file when NameMatcher.matchesFile reports a match for it against the
 * stored prefix.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class NameFileFilter implements FileFilter {
    private String prefix;

    public NameFileFilter() {
    }

    public NameFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        return NameMatcher.matchesFile(this.prefix, file);
    }
}
