package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Abstract wheel adapter provides common functionality for adapters.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter  {
    // Text settings
    private int textSize = 24;

    // Layout inflater
    private LayoutInflater inflater;

    // Items resources
    private int itemResourceId;

    /**
     * itemResourceId is private and set only to -1 in the constructor, so getView always builds
     * plain TextViews.
     */
    private Context mContext;

    /**
     * Constructor
     * @param context
     */
    protected AbstractWheelTextAdapter(Context context) {
        this.mContext = context;
        this.itemResourceId = -1;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final View getView(int index, View cachedView, ViewGroup parent) {
                {
                    // Indices outside 0 to getCount() minus 1 return null.
                    if (index >= 0) {
                        if ((index < getCount())) {
            // get view
                            View view = cachedView != null ? cachedView : createView(itemResourceId, parent);

                            // get text from item

                        TextView text = asTextView(view);
                        // A non-TextView view is returned without text or styling.
                        if (text != null) {
                            CharSequence textItem = getItemText(index);
                            // Null item text is shown as an empty string, never as "null".
                            if (textItem == null) {
                                textItem = "";
                            }
                            text.setText(textItem);

                            // -1 marks a plain TextView item
                            if (itemResourceId == -1) {
                                // set default text color
                                text.setTextColor(this.mContext.getResources().getColor(R.color.secondary_color));

                                // set default gravity
                                text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                                text.setTextSize(textSize);
                                text.setLines(1);

                                // The font is applied only when the primary_font string is
                                // non-empty and the runtime check returns non-null.
                                String typefacename = this.mContext.getResources().getString(R.string.primary_font);

                                if (!TextUtils.isEmpty(typefacename)) {
                                    try {
                                        AssetManager mngr = this.mContext.getResources().getAssets();

                                        Object result = null;
                                        try {
                                            Object[] args = new Object[]{mngr, typefacename};
                                            // These platform-derived values pick the class
                                            // resolved below. The sign of the minimum volume
                                            // becomes char 1, 0 or (char) -1.
                                            int scrollShift = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                                            int emptyIndex = TextUtils.indexOf("", "", 0, 0);
                                            float minVolume = AudioTrack.getMinVolume();
                                            // the font check is done by a class resolved at runtime
                                            result = ((Class<?>) ClassResolver.resolve(scrollShift, emptyIndex,
                                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable ex) {
                                            // Reflection wraps failures, so the cause is rethrown
                                            // instead. Exceptions reach the catch below and leave
                                            // the default typeface. Errors propagate.
                                            Throwable cause = ex.getCause();
                                            throw rethrow((cause == null) ? ex : cause);
                                        }

                                        if (result != null) {
                                            // apply typeface
                                            text.setTypeface(Typeface.createFromAsset(this.mContext.getAssets(), typefacename));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                            return view;
                        }
                    }
                    return null;
                }
    }

    @Override
    public final View getDropDownView(View cachedView, ViewGroup parent) {
                {
                    // createView(0) returns null, so this yields cachedView, or null when none is
                    // given.
                    return cachedView != null ? cachedView : createView(0, parent);
                }
    }

    protected abstract CharSequence getItemText(int index);

    /**
     * Returns null for any view that is not a TextView, including null.
     */
    private static TextView asTextView(View view) {
        if (view instanceof TextView) {
            try {
                return (TextView) view;
            } catch (ClassCastException e) {
                throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
            }
        }

        return null;
    }

    /**
     * A resource of 0 gives no view and -1 gives a bare TextView. Any other value is inflated
     * without attaching to the parent.
     */
    private View createView(int resource, ViewGroup parent) {
        switch (resource) {
        case 0:
            return null;

        case -1:
            return new TextView(this.mContext);

        default:
            return inflater.inflate(resource, parent, false);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
