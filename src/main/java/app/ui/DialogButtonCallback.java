package app.ui;

import android.app.Dialog;

/**
 * Told which button of a dialog was clicked (by its view id) and handed the dialog.
 */
public interface DialogButtonCallback extends DialogActionListener {

    void onButtonClick(int buttonId, Dialog dialog);

    @Override
    default void onDialogAction(int dialogId, Dialog dialog) {
        onButtonClick(dialogId, dialog);
    }
}
