/*
 * Puts favorites first: a favorite against a non-favorite gives -1, and matching flags compare
 * equal.
 */
package app.ui;

import java.util.Comparator;

final class StatisticsComparators$8 implements Comparator<Statistics> {
    @Override
    public final int compare(Statistics statistics, Statistics statistics2) {
        return ((statistics.favorite == statistics2.favorite) ? 0 : (statistics.favorite ? -1 : 1));
    }
}
