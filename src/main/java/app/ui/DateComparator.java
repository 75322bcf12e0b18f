/*
 * Sorts TransactionGroup items with later datetimes first by parsing both strings with a fresh
 * SimpleDateFormat on every comparison. Items whose datetime is null or fails to parse compare as
 * equal to the other item, so they have no fixed place in the order.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders TransactionGroup objects newest first, by datetime in yyyy-MM-dd HH:mm:ss form.
 */
public final class DateComparator implements Comparator
{
    /**
     * Returns 1 when the first group is earlier, so it sorts after the second, -1 when it is
     * later, and 0 when the two times match.
     */
    private static int compareByDate(final TransactionGroup transactionGroup1, final TransactionGroup transactionGroup2)
    {
        if (transactionGroup1.datetime != null && transactionGroup2.datetime != null)
        {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse = null;
            Date parse2 = null;
            // A ParseException on either string leaves one of the dates null, which falls through
            // to a result of 0.
            try
            {
                final Date date = parse = simpleDateFormat.parse(transactionGroup1.datetime);
                parse2 = simpleDateFormat.parse(transactionGroup2.datetime);
                parse = date;
            }
            catch (ParseException ex)
            {
                ex.printStackTrace();
            }
            if (parse == null || parse2 == null)
            {
                return 0;
            }
            // Newest first.
            if (parse.compareTo(parse2) < 0)
            {
                return 1;
            }
            if (parse.compareTo(parse2) > 0)
            {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // Both arguments must be TransactionGroup instances, or the casts throw
        // ClassCastException.
        return compareByDate((TransactionGroup)o, (TransactionGroup)o2);
    }
}
