/*
 * Handles a tap on a row's delete icon. It asks a runtime-resolved helper whether the device is
 * online, then shows either a YES/NO confirmation dialog with itself as the action listener or a
 * short no-internet toast. When the dialog reports the yes button, the id of the address at the
 * stored position is passed to the activity's deleteAddress. Either button dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * One object serves both as the icon's click listener and as the dialog's action listener, so the
 * dialog result reaches the same position.
 */
final class DeleteAddressListener implements View.OnClickListener, DialogActionListener {
    private AddressAdapter adapter;
    /**
     * Row index captured when the row was bound, used to find the id on confirmation.
     */
    private int position;
    DeleteAddressListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            Context context = adapter.context;
            boolean isOnline;
            // connectivity check through a helper class resolved at runtime
            try {
                Class<?> helper = (Class<?>) ClassDecoder.decode((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 42,
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38684));
                // The Boolean result is unboxed; a null return would throw NullPointerException.
                isOnline = (Boolean) helper.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, new Object[]{context});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isOnline) {
                // The title is empty and the message comes from resources.
                AlertDialogFragment.showWithActions(adapter.activity, "",
                        adapter.context.getResources().getString(R.string.op_delete_address_txt),
                        "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE, DeleteAddressListener.this);
            } else {
                Toast.makeText(adapter.context.getApplicationContext(), adapter.context.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDialogAction(int id, Dialog dialog) {
        // Any other id is ignored and leaves the dialog open.
        if (id == R.id.confirm_yes_btn) {
            ((AddressActionCallback) adapter.activity).deleteAddress(adapter.items.get(position).id);
            dialog.dismiss();
        } else if (id == R.id.confirm_no_btn) {
            // Dismissing without a callback means nothing is deleted.
            dialog.dismiss();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The original throwable is rethrown unchanged; the return type exists only so the caller
        // can write throw.
        throw (T) thrown;
    }
}
