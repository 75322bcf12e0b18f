/*
 * Serializable wrapper holding a public list of NameValuePair2 entries, with a fixed
 * serialVersionUID.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class CartHolder implements Serializable {

    private static final long serialVersionUID = 7376917671635436422L;

    @SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "CanBeFinal"})
    public List<NameValuePair2> items;
}
