/*
 * Closes the dialog only when the clicked button id equals the OK button resource id; clicks on
 * any other button leave it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class DismissOkListener implements DialogButtonCallback
{

    /*---------------------------------------------------------*/
    @Override
    public final void onButtonClick(int which, Dialog dlg)
            /*---------------------------------------------------------*/
    {
        // Button press
        if (R.id.okButton ==which)
            dlg.dismiss();
    }


}
