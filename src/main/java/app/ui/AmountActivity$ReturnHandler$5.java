/*
 * Handles the custom dialog's OK button for AmountActivity.ReturnHandler by starting
 * AmountActivity again and dismissing the dialog. Other button ids are ignored, and the selected
 * icon is kept.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$ReturnHandler$5 implements DialogButtonCallback
{
    private AmountActivity.ReturnHandler handler;

    AmountActivity$ReturnHandler$5(
            final AmountActivity.ReturnHandler handler)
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
            final Intent intent =
                    new Intent(handler.activity, AmountActivity.class);
            
            handler.activity.startActivity(intent);
            // The dialog is dismissed only on the OK path, after the new activity has been
            // requested.
            _dialog.dismiss();
        }
    }
}
