/*
 * Handles a tap on a minus control for one modifier item. It lowers the item's quantity by one,
 * shows the new count in the given TextView, and writes the count into the adapter's group list at
 * the stored group and child indexes. If the adapter has a credit mode on, the adapter's running
 * write total and the item's price go to a runtime-resolved method. Its double result replaces
 * write and is sent out in a local "custom-message" broadcast. allOptionCredit is checked before
 * allCredit, so at most one branch runs per tap.
 */
package app.ui;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

final class DecrementClickListener implements View.OnClickListener {
    /**
     * Adapter whose groups, credit flags, write total, optionCreditValue and read value this
     * listener reads and updates.
     */
    private ModifierGroupAdapter owner;

    /**
     * Together with groupIndex, this picks the entry in owner.groups to change; both must still be
     * in range when the click fires, or get throws IndexOutOfBoundsException.
     */
    private int childIndex;

    private MenuItem menuItem;

    private TextView textView;

    private int groupIndex;

    DecrementClickListener(ModifierGroupAdapter adapter, MenuItem item, TextView view, int group, int child) {
        owner = adapter;
        menuItem = item;
        textView = view;
        groupIndex = group;
        childIndex = child;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Example: a quantity of 3 gives 2, which is shown and stored; a quantity of 0 gives
            // -1, so the tap changes nothing.
            int val = menuItem.quantity - 1;

            if (val >= 0) {
                textView.setText(java.lang.String.valueOf(val));
                // The new count is written through the adapter's list, so the two indexes, not the
                // menuItem reference, decide which stored entry changes.
                owner.groups.get(groupIndex).items
                        .get(childIndex).quantity = val;

                if (menuItem.quantity >= 0) {
                    if (owner.allOptionCredit) {
                        double itemPrice = owner.groups.get(groupIndex).items
                                .get(childIndex).price;
                        double total;
                        // The new total is computed by a class resolved at runtime.
                        try {
                            // The invoked method takes the current write total first and the item
                            // price second.
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = itemPrice;
                            args[0] = owner.write;
                            int classKey = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float minVolume = AudioTrack.getMinVolume();
                            total = (java.lang.Double) ((java.lang.Class) RuntimeClassResolver.write(classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                    (char) (38684 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class,
                                            double.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the invoked method in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // write is updated before the intent is built, so the broadcast carries
                        // the new total.
                        owner.write = total;
                        Intent mMessageIntent = new Intent("custom-message");
                        mMessageIntent.putExtra("value", owner.write);
                        mMessageIntent.putExtra("booleanValue", "allOptionCreditBoolean");
                        LocalBroadcasts.getInstance(owner.read).sendBroadcast(mMessageIntent);
                    } else if (owner.allCredit) {
                        double itemPrice = owner.groups.get(groupIndex).items
                                .get(childIndex).price;
                        double total;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = itemPrice;
                            args[0] = owner.write;
                            total = (java.lang.Double) ((java.lang.Class) RuntimeClassResolver.write(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                    TextUtils.indexOf("", '0', 0) + 43,
                                    (char) (38684 - (android.os.Process.myTid() >> 22))))
                                    .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        owner.write = total;
                        Intent mMessageIntent = new Intent("custom-message");
                        mMessageIntent.putExtra("value", owner.write);
                        // Unlike the option-credit branch, this broadcast also carries the
                        // adapter's optionCreditValue.
                        mMessageIntent.putExtra("optionCreditValue", owner.optionCreditValue);
                        mMessageIntent.putExtra("booleanValue", "allCreditBoolean");
                        LocalBroadcasts.getInstance(owner.read).sendBroadcast(mMessageIntent);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves onClick unchanged by way of rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the inferred type lets a checked exception escape without a throws
     * clause. The method never returns normally; its return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
