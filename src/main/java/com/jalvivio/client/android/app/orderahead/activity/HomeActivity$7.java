/*
 * Closes the dialog whichever button is pressed; the button index is ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.DialogInterface;

final class HomeActivity$7 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
