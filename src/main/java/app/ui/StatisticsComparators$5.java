/*
 * Orders Statistics by distance ascending through Double.compare, so smaller distances come first
 * and NaN sorts last.
 */
package app.ui;

import java.util.Comparator;

final class StatisticsComparators$5 implements Comparator<Statistics> {
    @Override
    public final int compare(Statistics statistics, Statistics statistics2) {
        return java.lang.Double.compare(statistics.distance, statistics2.distance);
    }
}
