package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Helpers of the feedback screens: connectivity, short messages and the app's fonts.
 */
public final class Utils {

    /** The font of labels and input fields: the asset named by the primary_font string. */
    public static final int LABEL_FONT = R.string.primary_font;
    /** The bold font: the asset named by the secondary_font_bold string. */
    public static final int BOLD = R.string.secondary_font_bold;
    /** The font of titles and buttons: the asset named by the header_font string. */
    public static final int BUTTON_FONT = R.string.header_font;

    private Utils() {
    }

    /** Whether a network connection is up. */
    public static boolean isInternetAvailable(Context context) {
        return Extensions.MediaBrowserCompat$ItemReceiver(context);
    }

    /** Shows the message in a short bar at the bottom of the screen. */
    public static void showSnackBar(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    /** Tells the user that there is no connection; OK closes the dialog. */
    public static void showNoInternetConnectionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_internet_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Gives the text views the font whose asset the string resource names. */
    public static void changeFonts(Context context, int font, View... views) {
        AppUtils.setFont(context, font, views);
    }
}
