/*
 * Handles a click on the custom dialog's OK button for AmountActivity.ResetHandler. It clears the
 * activity's selected icon, relaunches AmountActivity with a new Intent and dismisses the dialog.
 * Clicks on any other button id do nothing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$ResetHandler$3 implements DialogButtonCallback
{
    private AmountActivity.ResetHandler handler;

    AmountActivity$ResetHandler$3(
            final AmountActivity.ResetHandler handler)
    {
        this.handler =
                handler;
        
    }

    @Override
    public final void onButtonClick(final int _btnId,
            final Dialog _dialog)
    {
        if (_btnId == R.id.okButton)
        {
            handler.activity.selectedIcon =
                    null;
            
            handler.activity.startActivity(new Intent(handler.activity,
                    AmountActivity.class));
            
            _dialog.dismiss();
        }
    }
}
