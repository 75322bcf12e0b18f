/*
 * Handles the confirm button of an item alert. It dismisses the alert, asks a reflectively loaded
 * helper for a boolean using the fragment's host context, and on true shows a loading indicator
 * and sends the item's id through the fragment's request client. On false it shows a short
 * no_internet_text toast instead. The request takes two reflective steps: a write method given the
 * host activity returns an object, which is then passed with the id string to the client's read
 * method.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ItemSubmitClickListener implements View.OnClickListener {
    private AlertDialog dialog;
    private PaymentActivity.ItemFragment receiver;

    ItemSubmitClickListener(PaymentActivity.ItemFragment itemFragment, AlertDialog alertDialog) {
        this.receiver = itemFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // The alert is dismissed first, so it closes whether or not a request follows.
            this.dialog.dismiss();
            Context context = this.receiver.getHostContext();
            boolean connected;
            try {
                // Asks a reflectively loaded helper whether the device is online.
                Object[] objArr = {context};
                connected = ((Boolean) ((Class) ReflectionLoader.loadClass(5 - Color.red(0), 42 - Color.alpha(0), (char) (38684 - (ViewConfiguration.getEdgeSlop() >> 16)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, objArr)).booleanValue();
            } catch (Throwable th) {
                // Failures inside the invoked method arrive wrapped, so the cause is rethrown when
                // present; the outer catch then lets any of them escape as unchecked.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            if (connected) {
                // The shared progress dialog is shown only when both flags are set; otherwise the
                // fragment's own loading view is used.
                if (PaymentActivity.progressDialogEnabled && PaymentActivity.progressDialogReady) {
                    PaymentActivity.progressDialog.show();
                } else {
                    this.receiver.showLoading();
                }
                Object requestClient = PaymentActivity.ItemFragment.getRequestClient(this.receiver);
                FragmentActivity hostActivity = this.receiver.requireHostActivity();
                Object invoke;
                try {
                    Object[] objArr2 = {hostActivity};
                    int first = 4 - TextUtils.indexOf("", '0', 0, 0);
                    int second = Gravity.getAbsoluteGravity(0, 0) + 42;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The object returned here becomes the first argument of the read call below,
                    // so this call must come first.
                    invoke = ((Class) ReflectionLoader.loadClass(first, second, (char) (38685 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))))).getMethod("write", Context.class).invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
                // The item id is turned into a string by appending it to an empty builder; for
                // example, id 42 becomes "42".
                String itemId = new StringBuilder().append(PaymentActivity.ItemFragment.getItem(this.receiver).id).toString();
                try {
                    Object[] objArr3 = {invoke, itemId};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Boolean) ((Class) ReflectionLoader.loadClass((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 4, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 21, (char) (19485 - TextUtils.getTrimmedLength("")))).getMethod("read", String.class, String.class).invoke(requestClient, objArr3)).booleanValue();
                    // The boolean returned by read is unboxed and discarded; returning here skips
                    // the offline toast below.
                    return;
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 == null) {
                        throw th3;
                    }
                    throw cause3;
                }
            }
            // Reached only when offline.
            Toast.makeText(this.receiver.getHostContext(), this.receiver.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
