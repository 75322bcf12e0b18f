package app.ui;

import java.util.Iterator;

/**
 * Joining of the Kotlin-compiled classes.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Joins the items, each turned to text by transform (or its own text), with separator between
     * them, inside prefix and postfix. With limit >= 0 at most limit items are joined and truncated
     * follows. A set bit of mask takes the default of that argument instead: 1 separator ", ",
     * 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated "...", 32 transform none.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Transformer transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (++count > 1) {
                out.append(separator);
            }
            if (limit >= 0 && count > limit) {
                out.append(truncated);
                break;
            }
            out.append(transform != null ? String.valueOf(transform.transform(item)) : String.valueOf(item));
        }
        return out.append(postfix).toString();
    }
}
