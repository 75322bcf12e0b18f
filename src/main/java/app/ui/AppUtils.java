package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Helpers the ordering screens share: the app's fonts, the order progress bar, the way home and
 * the length limit of a note field.
 */
public final class AppUtils {

    /** The font of titles and buttons: the asset named by the header_font string. */
    public static final int TITLE_FONT = R.string.header_font;
    /** The font of input fields: the asset named by the primary_font string. */
    public static final int INPUT_FONT = R.string.primary_font;

    private AppUtils() {
    }

    /**
     * Gives the text views the font whose asset the string resource names. An empty name, or an
     * asset that cannot be loaded, leaves their typeface as it is.
     */
    public static void setFont(Context context, int font, View[] views) {
        String fontPath = context.getString(font);
        if (TextUtils.isEmpty(fontPath)) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }

    /**
     * Shows the order progress bar with the given step (such as "Menu" or "Payment") marked: the
     * step whose label matches, ignoring case, is selected and the others are not.
     */
    public static void showOrderProgress(Activity activity, LinearLayout progressBar, String step) {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        for (int i = 0; i < progressBar.getChildCount(); i++) {
            View child = progressBar.getChildAt(i);
            if (child instanceof TextView) {
                child.setSelected(step != null && step.equalsIgnoreCase(((TextView) child).getText().toString()));
            }
        }
    }

    /**
     * Goes back to the menu's home screen, reusing the one already open and closing the screens
     * above it.
     */
    public static void goHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity6.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /** Limits the field to the given number of characters. */
    public static void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
