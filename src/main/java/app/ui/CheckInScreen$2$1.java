/*
 * Empty OK-button listener; the alert dismisses itself after the click.
 */
package app.ui;

import android.content.DialogInterface;

final class CheckInScreen$2$1 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
