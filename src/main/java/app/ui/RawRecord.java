/*
 * Package-private data holder; every field is a reference type, so all of them start null, the
 * explicit initializers included.
 */
package app.ui;

import java.util.List;

public class RawRecord {
    Integer count;

    java.lang.String key;

    java.lang.Double score = null;

    java.lang.Object payload;

    java.lang.Object extra = null;

    java.util.List<java.lang.String> tags = null;

}
