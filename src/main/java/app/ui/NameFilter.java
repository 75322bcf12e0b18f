/*
 * FilenameFilter that checks only the entry name against the stored prefix through
 * NameMatcher.matches, without using the parent directory.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    private String prefix;

    public NameFilter() {
    }

    public NameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String str) {
        return NameMatcher.matches(this.prefix, str);
    }
}
