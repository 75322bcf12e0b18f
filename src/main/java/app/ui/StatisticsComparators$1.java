/*
 * Orders Statistics by details.name with case-sensitive String.compareTo; a null name throws
 * NullPointerException.
 */
package app.ui;

import java.util.Comparator;

final class StatisticsComparators$1 implements Comparator<Statistics> {

    @Override
    public final int compare(Statistics statistics, Statistics statistics2) {
        return statistics.details.name.compareTo(statistics2.details.name);
    }
}
