package app.ui;

import android.app.Dialog;

final class OkDismissListener implements DialogActionListener
{
	@Override
	public void onButtonClick(int i, Dialog dialog)
	{
	    // Any button other than OK leaves the dialog open.
	    if (i == com.jalvivio.client.android.app.andysfrozencustard.R.id.okButton)
	       dialog.dismiss();
	}
}
