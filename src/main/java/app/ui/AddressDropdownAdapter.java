/*
 * Builds the rows of a shipping dropdown and colors them according to which field the adapter
 * serves. For each row, getView calls a String method on the stored field name with "State" and
 * then with "Country"; methodName decodes that method's name. Each passing check paints the row
 * highlighted or plain by comparing its position with a static int read reflectively, and a static
 * boolean can force the row back to plain. A typeface for the font named in resources then comes
 * from a reflectively found static method, is stored in a static field and is applied when that
 * field is non-null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class AddressDropdownAdapter extends ArrayAdapter<String> {
    /**
     * Shared by all instances together with flowState; getView sets each one from the other plus a
     * constant, and the modulo keeps each in 0..127.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Source bytes for methodName; in the non-null case they are read from index 4 onward.
     */
    private static byte[] encodedName = {};
    public static final int CODE = 171;
	private Activity activity;
	/**
	 * Field name this dropdown serves; getView tests it against "State" and "Country" to decide
	 * whether rows get colored.
	 */
	private String value;
	
	public AddressDropdownAdapter(Context context, List values, String fieldName, Activity activity)
	{
		// Every row uses this layout, and getView casts the built view to TextView, so the
		// layout's root must be a TextView.
		super(context, R.layout.shipping_dropdown_textview, values);		
		this.value = fieldName;
		this.activity = activity;
	}

    // Decodes the name of the String method that is invoked reflectively in getView.
    private static String methodName()
    {
        byte[] encoded = encodedName;
        byte[] decoded = new byte[16];
        // Decoding starts from the value 101 and source index 4; the null branch sets other
        // starting values instead.
        int current = 101;
        int index = 4;
        int count;
        if (encoded == null) {
            count = 0;
            current = index - current - 6;
            index = 4 + 1;
        } else {
            count = 0;
        }
        while (true)
        {
            // Each pass stores the current value as the next byte, then sets the next value to
            // current minus the source byte minus 6, so exactly 16 bytes are produced from 15
            // source reads.
            int next = count + 1;
            decoded[count] = (byte) current;
            if (next == 16) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so with 0 each byte maps to one char from 0 to 255.
                return new String(decoded, 0);
            }
            byte step = encoded[index];
            count = next;
            index++;
            current = current - step - 6;
        }
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent)
	{
        try {
            // Passing null instead of convertView makes the superclass inflate a fresh row each
            // time, so colors set on a recycled row never leak into another position.
            View view = super.getView(position, null, parent);
            //retrieve TextView from View
            TextView textView = (TextView) view;
            // Advances the shared state: flowState becomes (flowCounter + 75) mod 128, for example
            // 0 + 75 gives 75.
            int next = flowCounter + 75;
            flowState = next % 128;
            int parity = next % 2;

            boolean stateCheck;
            try {
                Object[] args = {"State"};
                // Looks up a String method that takes one String, using the decoded name, and
                // calls it on value with "State"; the result is unboxed to boolean, so that method
                // must return boolean.
                stateCheck = (Boolean) String.class.getMethod(methodName(), String.class).invoke(this.value, args);
            } catch (Throwable t) {
                // Reflection wraps exceptions thrown by the called method in
                // InvocationTargetException; rethrowing the cause surfaces the method's own
                // exception, while lookup failures have no cause and are rethrown as they are.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (stateCheck)
            {
                int first = ExpandableListView.getPackedPositionGroup(0L) + 5;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The row whose position equals this static int gets the primary background with
                // high-contrast text; every other row is white with the secondary text color.
                if (position == ((Class<?>) ClassResolver.resolve(first,
                        47 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (char) KeyEvent.getDeadChar(0, 0))).getField("setSplitBackground").getInt(null))
                {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                }
                else
                {
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
                // When this static boolean is true, the coloring just chosen is overridden and the
                // row is forced back to white with secondary text.
                if (((Class<?>) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0),
                        TextUtils.indexOf("", "", 0, 0) + 47, (char) Color.alpha(0)))
                        .getDeclaredField("setMenuPrepared").getBoolean(null)) {
                    int step = flowState + 1;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }

            boolean countryCheck;
            try {
                Object[] args = {"Country"};
                countryCheck = (Boolean) String.class.getMethod(methodName(), String.class).invoke(this.value, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (countryCheck)
            {
                // Same coloring rule as for "State", but the highlighted position comes from the
                // static field setPrimaryBackground.
                if (position == ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                        ExpandableListView.getPackedPositionType(0L) + 47,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setPrimaryBackground").getInt(null))
                {
                    int step = flowState + 7;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    int after = flowState + 115;
                    flowCounter = after % 128;
                    int afterParity = after % 2;
                }
                else
                {
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }

                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A true static boolean here again resets the row to white with secondary text,
                // whatever position matched.
                if (((Class<?>) ClassResolver.resolve(5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        KeyEvent.normalizeMetaState(0) + 47, (char) TextUtils.getCapsMode("", 0, 0)))
                        .getDeclaredField("PlaybackStateCompat$CustomAction").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }

            //Set a Default Font as Base on the Resource String.
            AssetManager am = getContext().getResources().getAssets();
            String fontName = getContext().getResources().getString(R.string.secondary_font);
            // An empty font name skips all font work, and the colored row is returned as it is.
            if(!TextUtils.isEmpty(fontName))
            {
                try {
                    Object fontResult;
                    try {
                        Object[] args = new Object[2];
                        args[1] = fontName;
                        args[0] = am;
                        int first = 4 - TextUtils.indexOf("", "", 0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Calls a static method that takes the asset manager and the font name;
                        // args holds them in that parameter order.
                        fontResult = ((Class<?>) ClassResolver.resolve(first,
                                1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "")))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    ((Class<?>) ClassResolver.resolve(5 - (KeyEvent.getMaxKeyCode() >> 16),
                            47 - (Process.myTid() >> 22), (char) TextUtils.indexOf("", "", 0, 0)))
                            .getField("setItemInvoker").set(null, fontResult);
                    // The result is read back from the static field just written; if it is null,
                    // the row is returned without a typeface.
                    int checkFirst = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (((Class<?>) ClassResolver.resolve(checkFirst,
                            48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getField("setItemInvoker")
                            .get(null) == null) {
                        return view;
                    }
                    // (flowCounter + 37) mod 128 becomes flowState, and the parity of the sum
                    // picks the branch below; each branch creates the typeface from the font
                    // asset.
                    int position1 = flowCounter + 37;
                    flowState = position1 % 128;
                    int stepParity = position1 % 2;
                    if ((stepParity == 0 ? 82 : 48) != 82) {
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                    } else {
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                        int trap = 30 / 0;
                    }
                    int after = flowState + 91;
                    flowCounter = after % 128;
                    int afterParity = after % 2;
                    return view;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable thrown) {
            // Checked throwables rethrown by the reflective steps leave getView unchanged through
            // sneakyThrow, because getView cannot declare them.
            throw sneakyThrow(thrown);
        }
	}

    /**
     * The cast to the type parameter T is erased, so the original throwable is thrown as it is;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
