/*
 * Handles a tap on a row's address area to choose that address. After a runtime-resolved online
 * check, it accepts the entry only if street and zip are non-empty and not the text "null". It
 * then copies id, street, city, zip and note into a new ItemRecord, sets the static
 * ODOrderTypeActivity.addressSelected flag and passes the copy to the activity's selectAddress. An
 * invalid entry gets a resource message shown through another runtime-resolved helper, and the
 * offline case shows a toast.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity;

final class SaveAddressListener implements View.OnClickListener {
    private AddressAdapter adapter;
    /**
     * Row index captured at bind time; each field is read from items.get(position) at tap time.
     */
    private int position;
    SaveAddressListener(AddressAdapter adapter, int position) {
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
                int first = 5 - ((Process.getThreadPriority(0) + 20) >> 6);
                int second = Color.green(0) + 42;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> helper = (Class<?>) ClassDecoder.decode(first, second,
                        (char) (38684 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)));
                // Unboxing a null Boolean here would throw NullPointerException.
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
                String streetStr = adapter.items.get(position).street;
                adapter.items.get(position);
                String zipStr = adapter.items.get(position).zip;
                // TextUtils.isEmpty treats null as empty, so the equalsIgnoreCase calls never see
                // null. For example, street "12 Main St" with zip "NULL" fails, and so does zip
                // "".
                boolean isAddressValid = !TextUtils.isEmpty(streetStr) && !TextUtils.isEmpty(zipStr)
                        && !streetStr.equalsIgnoreCase("null") && !zipStr.equalsIgnoreCase("null");
                if (isAddressValid) {
                    // A fresh record is built rather than passing the list element. State and area
                    // are not copied and keep ItemRecord's defaults.
                    ItemRecord address = new ItemRecord();
                    address.id = adapter.items.get(position).id;
                    address.street = adapter.items.get(position).street;
                    address.city = adapter.items.get(position).city;
                    address.zip = adapter.items.get(position).zip;
                    // A null or empty note becomes "".
                    address.note = (adapter.items.get(position).note != null && adapter.items.get(position).note.length() > 0) ? adapter.items.get(position).note : "";

                    // Set before the callback, so code reached from selectAddress already sees
                    // true.
                    ODOrderTypeActivity.addressSelected = true;
                    ((AddressActionCallback) adapter.activity).selectAddress(address);
                } else {
                    String message = adapter.activity.getString(R.string.od_enter_Valid_address_text);
                    // the message is shown through a helper class resolved at runtime
                    try {
                        int first = 53 - AndroidCharacter.getMirror('0');
                        int second = TextUtils.indexOf("", '0', 0, 0) + 43;
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> helper = (Class<?>) ClassDecoder.decode(first, second,
                                (char) (Long.signum(nanos) + 38683));
                        // The same method name is looked up with a (Context, String) signature, so
                        // getMethod selects it by parameter types, distinct from the one-argument
                        // online check.
                        helper.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, new Object[]{adapter.activity, message});
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the helper's own exception
                        // propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // The toast uses the application context, so it does not depend on the activity.
                Toast.makeText(adapter.context.getApplicationContext(), adapter.context.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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
