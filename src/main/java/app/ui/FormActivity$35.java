/*
 * Click handler that leaves the form for an external link. It cancels any running task, installs a
 * new request queue, then launches an ACTION_VIEW intent for a URL decoded at runtime. If no app
 * can handle that intent, it shows a "Browser not found" message through a static read method
 * found by reflection.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

final class FormActivity$35 implements View.OnClickListener {
    private FormActivity activity;
    FormActivity$35(FormActivity formActivity) {
        this.activity = formActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int next = counter + 1;
            lastValue = next % 128;
            int nextParity = next % 2;
            // The 82/79 comparison is true exactly when runningTask is non-null.
            if ((this.activity.runningTask != null ? 82 : 79) == 82) {
                int step = counter + 21;
                lastValue = step % 128;
                int stepParity = step % 2;
                // AsyncTask.cancel(true) allows the task's thread to be interrupted if it is
                // already running.
                this.activity.runningTask.cancel(true);
            }
            // A new LinkedQueue replaces the activity's request queue before the link is opened.
            FormActivity.setRequestQueue(this.activity, new LinkedQueue());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decode("5+T9ue70/vv457ru9Pbh/uXnuPn+8Pj7uPr49Ln18uDk7+e54ODguLit5+Pj/w==").intern()));
            // resolveActivity returns null when no installed activity accepts the intent; checking
            // first avoids ActivityNotFoundException from startActivity.
            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                this.activity.startActivity(intent);
            } else {
                FormActivity formActivity = this.activity;
                // No browser available: show a message through a class resolved at runtime
                try {
                    // Arguments follow the (Activity, String, boolean) signature given to
                    // getMethod, with false as the third.
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = "Browser not found";
                    args[0] = formActivity;
                    int classIndex = TextUtils.indexOf("", '0') + 6;
                    int classOffset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(classIndex, classOffset,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException, or rethrows the original throwable when
                    // it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Checked throwables leave onClick through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Because the cast is erased, t itself is thrown; the return type only allows throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Base64 flag 0 is DEFAULT. Output byte i is decoded byte length-1-i XORed with key, so
     * decoded bytes [a, b, c] become [c^key, b^key, a^key]; the result is read as UTF-8.
     */
    private String decode(String encoded) {
        byte[] decodedBytes = Base64.decode(encoded, 0);
        byte[] resultBytes = new byte[decodedBytes.length];
        for (int i = 0; i < decodedBytes.length; i++) {
            resultBytes[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ key);
        }
        return new String(resultBytes, StandardCharsets.UTF_8);
    }

    /**
     * One key is shared by every decode call.
     */
    private static byte key = -105;
    private static int lastValue = 1;
    private static int counter;
}
