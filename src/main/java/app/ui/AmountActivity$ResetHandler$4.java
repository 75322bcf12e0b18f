/*
 * Standard dialog button listener that clears AmountActivity's selected icon and then starts
 * AmountActivity again.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class AmountActivity$ResetHandler$4 implements
        DialogInterface.OnClickListener
{
    private AmountActivity.ResetHandler handler;

    AmountActivity$ResetHandler$4(
            final AmountActivity.ResetHandler handler)
    {
        this.handler =
                handler;
        
    }

    @Override
    public final void onClick(
            final DialogInterface _dialog, final int _id)
    {
        // The selection is cleared before launching. Unlike the custom-dialog variant, this
        // listener neither dismisses nor cancels the dialog.
        handler.activity.selectedIcon =
                null;
        
        handler.activity.startActivity(new Intent(handler.activity,
                AmountActivity.class));
        
    }
}
