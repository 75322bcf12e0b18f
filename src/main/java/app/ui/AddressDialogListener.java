package app.ui;

import android.app.Dialog;

/**
 * Told which button of the address dialog was pressed (by view id), with the dialog, the address
 * id the dialog was opened for and the address typed in (empty on "no").
 */
interface AddressDialogListener {
    void onAddressDialogClick(int buttonID, Dialog dialog, String action, ItemRecord record);
}
