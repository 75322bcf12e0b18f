/*
 * Wraps the application Context obtained from whatever Context is passed in, rather than keeping
 * the passed one.
 */
package app.ui;

import android.content.Context;

public final class AppContext {
    public final Context context;

    public AppContext(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }
}
