package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a check facade is handed; the check measures the context it wraps.
 */
public class GuardContext extends ContextWrapper {
    public GuardContext(Context base) {
        super(base);
    }
}
