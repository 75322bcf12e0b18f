package app.ui;

import android.app.Dialog;

final class OkDismissAndRefresh
    implements DialogActionListener
{

    @Override
    public void onDialogAction(int i, Dialog dialog)
    {
    	// Any other action id is ignored and leaves the dialog open.
    	if (i == com.jalvivio.client.android.app.andysfrozencustard.R.id.okButton) {
    		dialog.dismiss();
    		// Dismisses first, then reapplies the filter string saved at construction to its owner
    		// dialog.
    		AddressEntryDialog.applyFilter(owner, filter);
    	}
    }

	private AddressEntryDialog owner;
	private String filter;

    OkDismissAndRefresh(AddressEntryDialog owner, String filter)
    {
    	this.owner = owner;
    	this.filter = filter;
    }
}
