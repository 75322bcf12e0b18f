package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a check facade is handed; the check measures the context it wraps.
 */
public class PackageVerifier extends ContextWrapper {
    public PackageVerifier(Context base) {
        super(base);
    }
}
