/*
 * Fetches the unverified-email recharge message and passes it, with the activity and the flag
 * true, to a static read method found by reflection, then dismisses the dialog. The same path runs
 * for every button, because which is never examined. A failure in the reflective call is unwrapped
 * to its cause and rethrown unchecked through sneakyThrow.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.ReflectionLoader;

final class HomeActivity$10 implements DialogInterface.OnClickListener {
    private HomeActivity activity;

    HomeActivity$10(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            HomeActivity homeActivity = activity;
            String message = homeActivity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
            try {
                // The slots must follow the parameter order given to getMethod: Activity, String,
                // boolean. The boolean travels boxed and invoke unboxes it.
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = homeActivity;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ReflectionLoader.load(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47, (char) View.resolveSize(0, 0)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog.dismiss();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
