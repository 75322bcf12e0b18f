/*
 * Singleton raw Comparator that casts both arguments to File and hands the ordering to
 * FileSorter.compareFiles, so non-File arguments fail with ClassCastException.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator {

    private static final FileComparator INSTANCE = new FileComparator();

    private FileComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return FileSorter.compareFiles((File) obj, (File) obj2);
    }
}
