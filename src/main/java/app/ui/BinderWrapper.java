/*
 * Binder that carries a reference to a BoundService for binder clients.
 */
package app.ui;

import android.os.Binder;

public final class BinderWrapper extends Binder
{
    public final BoundService holder;
    
    public BinderWrapper(final BoundService holder) {
        this.holder = holder;
    }
}
