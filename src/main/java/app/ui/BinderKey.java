/*
 * Wraps an IBinder so it can act as a map or set key: two wrappers are equal exactly when their
 * binders are equal, and they hash the same.
 */
package app.ui;

import android.os.IBinder;

class BinderKey implements BinderWrapper {
    private final IBinder binder;

    BinderKey(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (!(obj instanceof BinderKey)) {
            return false;
        }

        return ((BinderKey)obj).binder.equals(binder);
    }

    @Override
    public int hashCode() {
        return binder.hashCode();
    }
}
