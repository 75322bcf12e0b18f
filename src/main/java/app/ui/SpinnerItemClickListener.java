/*
 * Applies a choice made in a popup list. It closes the popup, shows the chosen text in a label in
 * the secondary color, and stores the matching value and position in static fields reached by
 * reflection. The label text comes from items, while keys and values are parallel lists that map
 * that text to its stored value. The type picks which fields are written: "State" or "Country",
 * compared ignoring case. Any other type updates only the label.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * items is indexed by the clicked position, keys is searched for that item, and values is read
     * at the found index, so keys and values must share order and length.
     */
    private List items, keys, values;
    private TextView textView;
    private Activity activity;
    private String type;

    public SpinnerItemClickListener(List items, List keys, List values, TextView textView,Activity activity, String type){
        this.items = items;
        this.keys = keys;
        this.values = values;
        this.textView = textView;
        this.activity = activity;
        this.type = type;

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The popup and the selection state live in static fields of classes resolved at runtime.
            ((PopupWindow) ((Class<?>) ClassResolver.resolve(5 - View.MeasureSpec.getSize(View.MeasureSpec.UNSPECIFIED), 47 + (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.blue(Color.TRANSPARENT))).getField("setTitleOptional").get(null)).dismiss();
            String item = (String) items.get(position);
            // indexOf uses equals and returns the first match. An item missing from keys gives -1,
            // and values.get then throws IndexOutOfBoundsException.
            int index = keys.indexOf(item);
            String value = (String) values.get(index);
            textView.setText(item);
            int color = activity.getResources().getColor(R.color.secondary_color);
            textView.setTextColor(color);
            // These are two separate ifs rather than else-if, but a type can match only one of the
            // two words, so at most one block runs.
            if(type.equalsIgnoreCase("State")) {
                ((Class<?>) ClassResolver.resolve(Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 6, 47 + (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ExpandableListView.getPackedPositionChild(0) + 1))).getField("setHideOnContentScrollEnabled").set(null, value);
                ((Class<?>) ClassResolver.resolve(5 - TextUtils.getOffsetBefore("", 0), 47 + TextUtils.getCapsMode("", 0, 0), (char) View.MeasureSpec.getMode(0))).getField("setSplitBackground").setInt(null, position);
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 46 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setMenuPrepared").setBoolean(null, false);
            }if(type.equalsIgnoreCase("Country")) {
                ((Class<?>) ClassResolver.resolve(5 - Color.green(Color.TRANSPARENT), 48 + TextUtils.indexOf("", '0'), (char) TextUtils.getOffsetAfter("", 0))).getField("ParcelableVolumeInfo").set(null, value);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(53 - AndroidCharacter.getMirror('0'), 47 + Color.green(Color.TRANSPARENT), (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getField("setPrimaryBackground").setInt(null, position);
                ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", ""), 48 + TextUtils.indexOf("", '0'), (char) ExpandableListView.getPackedPositionType(0))).getField("PlaybackStateCompat$CustomAction").setBoolean(null, false);
            }
        } catch (Throwable t) {
            // Reflection and lookup exceptions propagate unwrapped, so the listener signature
            // needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails, and no value is ever returned.
        throw (T) thrown;
    }
}
