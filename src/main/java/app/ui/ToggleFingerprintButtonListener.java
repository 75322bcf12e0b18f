package app.ui;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class ToggleFingerprintButtonListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        try {
            // The switch and the button are static fields of a class resolved at runtime
            CompoundButton fingerPrintSwitch = (CompoundButton) ((Class<?>) ReflectionLoader.loadClass(
                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
                    (char) KeyEvent.keyCodeFromString(""))).getField("MediaSessionCompat$Token").get(null);

            // The return at the end of this branch keeps the disabling steps below from undoing
            // these changes.
            if (fingerPrintSwitch.isChecked()) {
                ((Button) ((Class<?>) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                        46 - TextUtils.indexOf("", '0', 0), (char) View.MeasureSpec.getMode(0)))
                        .getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(true);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((View) ((Class<?>) ReflectionLoader.loadClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0) + 47, (char) (MotionEvent.axisFromString("") + 1)))
                        .getField("MediaSessionCompat$QueueItem").get(null))
                        .setBackgroundResource(R.drawable.button_primary_color_bg_design1);
                View compR;
                try {
                    // getMethod finds only public methods, inherited ones included, unlike the
                    // getDeclaredMethod lookup of the same name in PinTextWatcher.
                    compR = (View) ((Class<?>) ReflectionLoader.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                            Color.alpha(0) + 47, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the exception thrown by the invoked
                    // method escapes as itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                compR.setBackgroundResource(R.drawable.enable_background_finger_print);
                return;
            }

            // The unchecked path repeats the checked branch's steps in the same order, reading the
            // button and view fields again rather than caching them.
            int classId = Process.getGidForName("") + 6;
            int tbl = (ViewConfiguration.getTapTimeout() >> 16) + 47;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((Button) ((Class<?>) ReflectionLoader.loadClass(classId, tbl,
                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                    .getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(false);
            ((View) ((Class<?>) ReflectionLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 5,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 47, (char) (Process.myPid() >> 22)))
                    .getField("MediaSessionCompat$QueueItem").get(null))
                    .setBackgroundResource(R.drawable.button_low_contrast_color_bg);
            View compR;
            try {
                compR = (View) ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6,
                        47 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) TextUtils.indexOf("", "", 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            compR.setBackgroundResource(R.drawable.disable_background_finger_print);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type only serves the
     * throw sneakyThrow(e) call form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
