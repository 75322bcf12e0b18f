/*
 * Click listener that clears stored state and then passes the activity to a static write method
 * found by reflection. Both reset calls run before the reflective call, so write runs after the
 * state has been cleared.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

import app.ReflectionLoader;
import app.ui.HomeGridAdapter;

final class ODOrderTypeActivity$3 implements View.OnClickListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$3(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            ODOrderTypeActivity.resetState();
            HomeGridAdapter.reset();
            try {
                Object[] args = new Object[]{this.activity};
                float length = PointF.length(0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class loaderClass = (Class) ReflectionLoader.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41, (char) (38684 - (ViewConfiguration.getEdgeSlop() >> 16)));
                // The class comes from ReflectionLoader, and its write method is static and takes
                // an Activity, so invoke gets null as its target.
                loaderClass.getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable t) {
                // An exception thrown inside write arrives wrapped by reflection, and rethrowing
                // its cause brings back the original exception.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves onClick through rethrow without being
            // declared.
            throw rethrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
