/*
 * Shows a dialog that cannot be cancelled, asking the user to rate the app, and sends them to the
 * store page for this package. Both buttons dismiss the dialog and then pass "shouldShowAlert"
 * with "false" to a helper method on a class resolved at runtime; only the rate button also opens
 * the store. The package name sits in a static field that is filled just before use. As a
 * DatabaseSupport.Operation, an instance built with a database begins a transaction on it when
 * performed and returns null.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class RateUsDialog implements DatabaseSupport.Operation {
    private SQLiteDatabase database;
    /**
     * Written by show and showStoreRating before a store link is built; the rate button's listener
     * reads it when tapped.
     */
    static String packageName = null;

    public RateUsDialog() {}

    public RateUsDialog(SQLiteDatabase database) {
        this.database = database;
    }

    /** Opens the app's page in the store to rate it. */
    public static void showStoreRating(Context context) {
        packageName = context.getApplicationContext().getPackageName();
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(("market://details?id=" + RateUsDialog.packageName))));
    }

    public static void show(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.rate_us, null);
        View rateNowButton = (Button) dialogView.findViewById(R.id.btnRateNow);
        View closeButton = (Button) dialogView.findViewById(R.id.btnClose);
        // With cancelling off, back presses and outside touches leave it open, so only the two
        // buttons close it.
        builder.setCancelable(false);
        builder.setView(dialogView);
        builder.create();
        // This instance is the one shown at the end and dismissed by both listeners.
        final AlertDialog alertDialog = builder.create();

        packageName = context.getApplicationContext().getPackageName();

        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(("market://details?id=" + RateUsDialog.packageName))));
                alertDialog.dismiss();
                // The rate button hands the helper the application context, while the close button
                // passes the context given to show.
                Context applicationContext = context.getApplicationContext();
                // Passes "shouldShowAlert" and "false" to a helper class resolved at runtime.
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            47 - TextUtils.indexOf("", "", 0, 0),
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class})
                            .invoke(null, new Object[]{applicationContext, "shouldShowAlert", "false"});
                } catch (Throwable e) {
                    // A failure inside the invoked method is unwrapped from the reflection wrapper
                    // and rethrown, so it leaves the click handler uncaught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                alertDialog.dismiss();
                try {
                    ((Class<?>) ClassResolver.resolve(5 - View.resolveSize(0, 0), View.MeasureSpec.getSize(0) + 47,
                            (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class})
                            .invoke(null, new Object[]{context, "shouldShowAlert", "false"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        });
        alertDialog.show();
    }

    @Override
    public final Object perform() {
        // Begins a transaction on the database given to the constructor; nothing here ends it, so
        // completing it is left to the caller.
        database.beginTransaction();
        return null;
    }

    /** Rethrows the given throwable unchanged, whether it is checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler sees every path end.
        throw (T) thrown;
    }
}
