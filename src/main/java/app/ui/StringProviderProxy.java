/*
 * Connects a remote IBinder to BinderProxy together with the interface descriptor string given
 * here.
 */
package app.ui;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxy implements StringProviderInterface {

    StringProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
