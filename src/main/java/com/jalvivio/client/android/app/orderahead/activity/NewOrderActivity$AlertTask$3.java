/*
 * Dialog click listener whose onClick takes no action, whichever button is pressed.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.DialogInterface;

final class NewOrderActivity$AlertTask$3 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
