package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers the message and rewards screens share: connection state, alerts, loading dialogs,
 * fonts, screen names and events, the way home, and the app's API client in setMenu.
 */
public final class Extensions {
    private static final String TAG = "Extensions";

    /** The app's API client; empty until a screen puts one here. */
    public static ApiEndpoints setMenu;

    private Extensions() {
    }

    /** True on a large or extra-large screen. */
    public static boolean IconCompatParcelizer(Activity activity) {
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** A plain spinner dialog without title that the back key does not close. */
    public static Dialog MediaSessionCompat$ResultReceiverWrapper(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    /** True when the device has a connected network. */
    public static boolean MediaBrowserCompat$ItemReceiver(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows the message in an alert with an OK button; cancelable tells whether back closes it. */
    public static void read(Activity activity, String message, boolean cancelable) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The font name when the assets hold that font, else null. */
    public static String RemoteActionCompatParcelizer(AssetManager assets, String fontName) {
        try {
            InputStream in = assets.open(fontName);
            in.close();
            return fontName;
        } catch (IOException e) {
            return null;
        }
    }

    /** The entry at index of the string array, or null when the array has no such entry. */
    public static String IconCompatParcelizer(Context context, int index, int arrayId) {
        String[] names = context.getResources().getStringArray(arrayId);
        return index >= 0 && index < names.length ? names[index] : null;
    }

    /** Records that the named screen was shown. */
    public static void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(Context context, String screenName) {
        Log.i(TAG, "screen " + screenName);
    }

    /** A progress dialog with the given title and message; cancelling it cancels the task. */
    public static ProgressDialog IconCompatParcelizer(Context context, int titleId, int messageId, final AsyncTask<?, ?, ?> task) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(context.getString(titleId));
        dialog.setMessage(context.getString(messageId));
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                task.cancel(true);
            }
        });
        return dialog;
    }

    /** Records a user action of the screen at index screenIndex of the screens array. */
    public static void IconCompatParcelizer(Activity activity, int screenIndex, String action, String label) {
        Log.i(TAG, "event " + IconCompatParcelizer(activity, screenIndex, R.array.screens_array) + " " + action + " " + label);
    }

    /** Opens the home screen above which the others were stacked. */
    public static void write(Activity activity) {
        Intent intent = new Intent(activity.getPackageName() + ".HomeActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
