package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that shows a message; what confirming it does is handed in as an OnConfirm.
 */
public class MessageDialog extends Dialog {

    /** Told when the user confirms the message. */
    public interface OnConfirm {
        void onConfirm();
    }

    public MessageDialog(Context context) {
        super(context);
    }
}
