/*
 * Stores true under the key "isFingerPrintEnable" through a static write method reached by
 * reflection, then dismisses a dialog kept in a static field. Both classes come from
 * ClassResolver.write. The two steps run in that order inside one outer try, so if the write
 * fails, the exception leaves onClick before the dismiss and the dialog stays open.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FingerprintPrefClickListener implements View.OnClickListener {

    private Activity activity;

    public FingerprintPrefClickListener(Activity activity) {
        this.activity = activity;

    }


    @Override
    public final void onClick(View v) {
        try {
            try {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 5,
                                ImageFormat.getBitsPerPixel(0) + 48,
                                (char) ExpandableListView.getPackedPositionType(0L));

                // The last parameter is the boxed Boolean type, so the lookup names Boolean.class,
                // and the literal true is autoboxed to match.
                Method writeMethod = expandedLoginClass.getMethod("write", Context.class, String.class, Boolean.class);

                writeMethod.invoke(null, activity, "isFingerPrintEnable", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class<?> expandedScanClass =
                    (Class<?>) ClassResolver.write((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                            47 - Color.blue(0),
                            (char) (-1 - TextUtils.lastIndexOf("", '0')));

            Field field = expandedScanClass.getField("MediaBrowserCompat$MediaItem");
            // A static field read with a null receiver; a null value makes dismiss throw
            // NullPointerException, which is rethrown unchecked below.
            Dialog dialog = (Dialog) field.get(null);

            dialog.dismiss();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
