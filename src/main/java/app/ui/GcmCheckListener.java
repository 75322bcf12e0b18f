/*
 * Keeps the notification row's spoken text, focus and background in step with its checkbox. On
 * each change it blanks the checkbox's own description and gives the enclosing layout the label
 * plus "selected" or "unselected". It then clears and re-announces accessibility focus on that
 * layout, focuses it and swaps its background drawable. It reads MobileNotificationActivity's
 * package-visible view fields, so those views must already be looked up when the first change
 * arrives.
 */
package app.ui;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import com.jalvivio.client.android.app.andysfrozencustard.R;

    final class GcmCheckListener implements
            CompoundButton.OnCheckedChangeListener {
        /**
         * The owning activity, whose gcmCheckBox and gcmLayout fields this listener updates.
         */
        private MobileNotificationActivity activity;

        GcmCheckListener(MobileNotificationActivity notificationActivity) {
            activity = notificationActivity;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView,
                                           boolean isChecked) {

            // The new state picks both the spoken suffix and the background: unchecked gives
            // "unselected" with the disabled drawable, checked gives "selected" with the enabled
            // drawable.
            if (!isChecked) {

                // A non-breaking space is non-empty, so the checkbox carries a blank description
                // and the spoken state lives on the layout instead.
                activity.gcmCheckBox.setContentDescription("\u00A0");
                activity.gcmLayout.setContentDescription(activity.getResources()
                        .getString(R.string.notification_gcm_label)
                        + "  unselected");
                // Focus is cleared before TYPE_VIEW_FOCUSED is sent, so the layout is reported as
                // newly focused with its new description.
                activity.gcmLayout.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                activity.gcmLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                // requestFocus is ignored in touch mode for views not focusable in touch mode, so
                // this flag comes first.
                activity.gcmLayout.setFocusableInTouchMode(true);
                activity.gcmLayout.requestFocus();
                activity.gcmLayout
                        .setBackgroundResource(R.drawable.disable_background_finger_print);
            } else {
                // Same steps as the unchecked branch, with the "selected" text and the enabled
                // background.
                activity.gcmCheckBox.setContentDescription("\u00A0");
                activity.gcmLayout.setContentDescription(activity.getResources()
                        .getString(R.string.notification_gcm_label)
                        + "  selected");
                activity.gcmLayout.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                activity.gcmLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                activity.gcmLayout.setFocusableInTouchMode(true);
                activity.gcmLayout.requestFocus();
                activity.gcmLayout
                        .setBackgroundResource(R.drawable.enable_background_finger_print);
            }
        }
    }
