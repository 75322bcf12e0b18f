package app.ui;

import android.view.View;

final class MailDismissClickListener implements View.OnClickListener {

    public void onClick(View view) {
        // Dismisses the static messageDialog, which must be assigned before the click.
        MailSettingsActivity.messageDialog.dismiss();
    }
}
