/*
 * Orders Statistics by details.count, largest first: counts 5 and 3 give -1, so 5 sorts first, and
 * equal counts give 0.
 */
package app.ui;

import java.util.Comparator;

final class StatisticsComparators$2 implements Comparator<Statistics> {

    @Override
    public final int compare(Statistics statistics, Statistics statistics2) {
        return statistics.details.count > statistics2.details.count ? -1 : statistics.details.count < statistics2.details.count ? 1 : 0;
    }
}
