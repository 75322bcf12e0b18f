package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Runs the base handling first, then takes the click action off the same info and marks it not
 * clickable.
 */
final class CheckInController$10 extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View v, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(v, info);
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        info.setClickable(false);
    }
}
