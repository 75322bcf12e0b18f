/*
 * Flips a toggle control held in a static field and keeps a button and a fingerprint view in step
 * with it. When the toggle is unchecked, a tap checks it, enables the button and gives both the
 * enabled backgrounds. When it is checked, the tap does the reverse, using the disabled and
 * low-contrast backgrounds. The fingerprint view is fetched on every tap by calling a no-argument
 * static method through reflection, and the tapped view itself is never read.
 */
package app.ui;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class ToggleClickListener implements View.OnClickListener {

    public ToggleClickListener(){
    }
    @Override
    public void onClick(View view) {
        try {
            // The toggle and the button are held in static fields of classes resolved at runtime.
            if (!((CompoundButton) ((Class<?>) ClassResolver.resolve(5 - ExpandableListView.getPackedPositionType(0), 47 + (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("MediaSessionCompat$Token").get(null)).isChecked()) {
                ((CompoundButton) ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0), 47 - (KeyEvent.getMaxKeyCode() >> 16), (char) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))))).getField("MediaSessionCompat$Token").get(null)).setChecked(true);
                ((Button) ((Class<?>) ClassResolver.resolve(5 - Color.alpha(Color.TRANSPARENT), 46 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getScrollBarSize() >> 8))).getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(true);
                ((View) ((Class<?>) ClassResolver.resolve(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 4, 47 + (KeyEvent.getMaxKeyCode() >> 16), (char) (ExpandableListView.getPackedPositionChild(0) + 1))).getField("MediaSessionCompat$QueueItem").get(null)).setBackgroundResource(R.drawable.button_primary_color_bg_design1);
                View fingerprintView;
                try {
                    // A null parameter array makes getMethod look for a no-argument method, and
                    // null args with a null receiver invoke it statically.
                    fingerprintView = (View) ((Class<?>) ClassResolver.resolve(5 + (ViewConfiguration.getWindowTouchSlop() >> 8), 48 - Long.signum(SystemClock.uptimeMillis()), (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // Rethrow what the invoked method threw, if anything.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The view is fetched fresh on each tap rather than read from a stored field.
                fingerprintView.setBackgroundResource(R.drawable.enable_background_finger_print);
            }
            else{
                ((CompoundButton) ((Class<?>) ClassResolver.resolve(5 + (View.MeasureSpec.makeMeasureSpec(0, 0)), 48 + TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getField("MediaSessionCompat$Token").get(null)).setChecked(false);
                ((Button) ((Class<?>) ClassResolver.resolve(5 + (KeyEvent.keyCodeFromString("")), 47 + (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (KeyEvent.keyCodeFromString("")))).getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(false);
                ((View) ((Class<?>) ClassResolver.resolve(5 + (View.MeasureSpec.getSize(View.MeasureSpec.UNSPECIFIED)), 46 + Long.signum(SystemClock.elapsedRealtime()), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("MediaSessionCompat$QueueItem").get(null)).setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                View fingerprintView;
                try {
                    fingerprintView = (View) ((Class<?>) ClassResolver.resolve(5 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 48 + TextUtils.indexOf("", '0', 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // The cause is unwrapped the same way as in the checked branch, so both
                    // branches surface the invoked method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                fingerprintView.setBackgroundResource(R.drawable.disable_background_finger_print);
            }
        } catch (Throwable t) {
            // Checked reflection exceptions are rethrown unchanged, without wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so it never fails, and no value is ever returned.
        throw (T) thrown;
    }
}
