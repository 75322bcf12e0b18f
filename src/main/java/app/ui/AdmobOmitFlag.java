/*
 * Exposes one boolean flag through setWillNotCacheDrawing. The flag object is created once in the
 * static initialiser from the key measurement.module.collection.conditionally_omit_admob_app_id,
 * with true passed alongside it, and each call to MediaBrowserCompat$CustomActionResultReceiver
 * reads its current value through IconCompatParcelizer.
 */
package app.ui;

import app.ui.getBinderDeathObjectCount;
import app.ui.getGidForName;
import app.ui.getThreadPriority;
import app.ui.setWillNotCacheDrawing;

public final class AdmobOmitFlag implements setWillNotCacheDrawing
{
    private static final getGidForName<Boolean> flag;

    static {
        flag = new getThreadPriority(getBinderDeathObjectCount.IconCompatParcelizer("com.google.android.gms.measurement")).IconCompatParcelizer("measurement.module.collection.conditionally_omit_admob_app_id", true);
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return AdmobOmitFlag.flag.IconCompatParcelizer();
    }
}
