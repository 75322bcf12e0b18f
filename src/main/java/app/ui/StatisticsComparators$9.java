/*
 * Orders Statistics by rank ascending with Double.compare, so lower ranks come first and NaN sorts
 * last.
 */
package app.ui;

import java.util.Comparator;

final class StatisticsComparators$9 implements Comparator<Statistics> {
    @Override
    public final int compare(Statistics statistics, Statistics statistics2) {
        return java.lang.Double.compare(statistics.rank, statistics2.rank);
    }
}
