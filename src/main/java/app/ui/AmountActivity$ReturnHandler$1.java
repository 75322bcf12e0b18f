/*
 * Dialog click listener that restarts AmountActivity from the handler's activity and then cancels
 * the dialog, whichever button id was pressed.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class AmountActivity$ReturnHandler$1 implements
        DialogInterface.OnClickListener
{
    private AmountActivity.ReturnHandler handler;

    AmountActivity$ReturnHandler$1(
            final AmountActivity.ReturnHandler handler)
    {
        this.handler =
                handler;
        
    }

    @Override
    public final void onClick(
            final DialogInterface _dialog, final int _id)
    {
        // The selected icon is left as it is here, unlike in the reset listeners.
        final Intent intent =
                new Intent(handler.activity, AmountActivity.class);
        
        handler.activity.startActivity(intent);
        // cancel() is used rather than dismiss(), so any cancel listener set on the dialog also
        // runs.
        _dialog.cancel();
    }
}
