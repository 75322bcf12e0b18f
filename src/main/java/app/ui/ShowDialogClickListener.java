package app.ui;

import android.view.View;

/**
 * Shows the catering screen's state picker. It must already exist when the click arrives.
 */
final class ShowDialogClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        CateringDetailsActivity.statePicker.show();
    }

}
