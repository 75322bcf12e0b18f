/*
 * Flags that the user touched the switch, then returns false so the switch still handles the
 * touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ToggleTouchListener implements View.OnTouchListener {

    public boolean onTouch(View view, MotionEvent motionEvent) {
        MailSettingsActivity.toggleTouched = Boolean.valueOf(true);
        return false;
    }
}
