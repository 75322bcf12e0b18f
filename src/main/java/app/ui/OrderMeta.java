package app.ui;

import java.io.Serializable;

/**
 * Order details of a saved catering order line: the store it was made at.
 */
public final class OrderMeta implements Serializable {
    public String storeId;
}
