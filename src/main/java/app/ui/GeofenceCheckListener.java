/*
 * Mirrors the geofence checkbox into the geofence row's spoken description and focus. On each
 * change the checkbox's own description is blanked and the row gets the location label with "
 * selected" or " unselected". Accessibility focus is then cleared, a focus event is sent and the
 * row requests focus. Unlike GcmCheckListener it leaves the background alone; the activity sets
 * the geofence background separately.
 */
package app.ui;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import com.jalvivio.client.android.app.andysfrozencustard.R;

    final class GeofenceCheckListener implements
            CompoundButton.OnCheckedChangeListener {
        /**
         * The owning activity, whose geofenceCheckBox and geofenceLayout fields are updated.
         */
        private MobileNotificationActivity activity;

        GeofenceCheckListener(MobileNotificationActivity notificationActivity) {
            activity = notificationActivity;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (!isChecked) {

                // A blank non-breaking space keeps the checkbox described while the row carries
                // the spoken state.
                activity.geofenceCheckBox.setContentDescription("\u00A0");
                activity.geofenceLayout.setContentDescription(activity.getResources()
                        .getString(R.string.location_settings_label)
                        + " unselected");
                // Clearing focus before sending TYPE_VIEW_FOCUSED reports the row as freshly
                // focused with its updated text.
                activity.geofenceLayout.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                activity.geofenceLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                // Without focusability in touch mode, requestFocus would be ignored while the user
                // is touching the screen.
                activity.geofenceLayout.setFocusableInTouchMode(true);
                activity.geofenceLayout.requestFocus();

            } else {

                // Same sequence as the unchecked branch, with " selected" as the suffix.
                activity.geofenceCheckBox.setContentDescription("\u00A0");

                activity.geofenceLayout.setContentDescription(activity.getResources()
                        .getString(R.string.location_settings_label)
                        + " selected");
                activity.geofenceLayout.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                activity.geofenceLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                activity.geofenceLayout.setFocusableInTouchMode(true);
                activity.geofenceLayout.requestFocus();

            }
        }
    }
