package app.ui;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {
    private LoginActivity2 activity;

    LogoutClickListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Expects progressDialog to be non-null; it is cleared before onResume is re-run directly.
        this.activity.progressDialog.dismiss();
        this.activity.progressDialog = null;
        this.activity.onResume();
    }
}
