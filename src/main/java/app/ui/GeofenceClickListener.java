/*
 * Handles taps on the geofence row by toggling the checkbox, writing the new state into the
 * checkbox's description and then calling applyGeofenceState, which acts on the new value.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

    final class GeofenceClickListener implements View.OnClickListener {
        private MobileNotificationActivity activity;

        GeofenceClickListener(MobileNotificationActivity notificationActivity) {
            activity = notificationActivity;
        }

        @Override
        public final void onClick(View v) {

            if (activity.geofenceCheckBox.isChecked()) {
                activity.geofenceCheckBox.setChecked(false);
                // Runs after setChecked has fired GeofenceCheckListener, so this text replaces the
                // blank description that listener just gave the checkbox.
                activity.geofenceCheckBox.setContentDescription(activity.getResources()
                        .getString(R.string.location_settings_label)
                        + "  unselected");

            } else {
                activity.geofenceCheckBox.setChecked(true);
                activity.geofenceCheckBox.setContentDescription(activity.getResources()
                        .getString(R.string.location_settings_label)
                        + "  selected");

            }


            // Called after the toggle so applyGeofenceState reads the new checked state.
            activity.applyGeofenceState();

        }
    }
