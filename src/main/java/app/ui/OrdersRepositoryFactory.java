package app.ui;

import android.content.Context;

/**
 * Gives the SDK's local store for a context; it keeps only the application context.
 */
public final class OrdersRepositoryFactory {

    private OrdersRepositoryFactory() {
    }

    public static AppContext create(Context context) {
        return new AppContext(context);
    }
}
