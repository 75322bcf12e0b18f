/*
 * Handles a tap on a row's edit icon. After a runtime-resolved online check, it opens the address
 * edit dialog prefilled from the record at the stored position, or shows a no-internet toast when
 * offline. The dialog calls back into onAddressDialogClick. On the yes button, the action string
 * and the record produced by the dialog go to the activity's updateAddress. Either button
 * dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Acts as both the icon's click listener and the edit dialog's listener.
 */
final class EditAddressListener implements View.OnClickListener, AddressDialogListener {
    private AddressAdapter adapter;
    /**
     * Row index captured at bind time and read only when the icon is tapped.
     */
    private int position;
    EditAddressListener(AddressAdapter adapter, int position) {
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
                long uptime = SystemClock.elapsedRealtime();
                long cpuTime = Process.getElapsedCpuTime();
                Class<?> helper = (Class<?>) ClassDecoder.decode(6 - Long.signum(uptime), Long.signum(cpuTime) + 41,
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38684));
                // The Boolean result is unboxed, so a null return would throw
                // NullPointerException.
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
                // State, area and note are turned into "" when null or empty, so the dialog never
                // gets null for them. Street, city and zip are passed as stored.
                AddressEditDialog.show(adapter.activity, adapter.items.get(position).id, adapter.items.get(position).street, adapter.items.get(position).city, (adapter.items.get(position).state != null && adapter.items.get(position).state.length() > 0) ? adapter.items.get(position).state : "", (adapter.items.get(position).area != null && adapter.items.get(position).area.length() > 0) ? adapter.items.get(position).area : "", adapter.items.get(position).zip, (adapter.items.get(position).note != null && adapter.items.get(position).note.length() > 0) ? adapter.items.get(position).note : "", this);
            } else {
                Toast.makeText(adapter.context.getApplicationContext(), adapter.context.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onAddressDialogClick(int buttonID, Dialog dialog, String action, ItemRecord record) {
        // The record comes from the dialog, not from the adapter's list; any other button id
        // leaves the dialog open.
        if (buttonID == R.id.confirm_yes_btn) {
            ((AddressActionCallback) adapter.activity).updateAddress(action, record);
            dialog.dismiss();
        } else if (buttonID == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the original throwable unchanged; the return type only allows throw at the call
        // site.
        throw (T) thrown;
    }
}
