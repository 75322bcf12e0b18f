/*
 * Click listener that dismisses the alert dialog it was constructed with, regardless of which view
 * was clicked.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class ItemDismissClickListener implements View.OnClickListener {
    private AlertDialog dialog;

    ItemDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
