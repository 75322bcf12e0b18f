/*
 * Adapter for the favourite store dropdown whose rows are PendingAction items, each shown through
 * its toString by ArrayAdapter. Each getView inflates a fresh row and builds a label with
 * String.valueOf on the item at the same position in items. Only when key matches favoriteStore,
 * through a String method whose name is built from encodedName, it marks the selected store in the
 * primary colors and the others inverted, passing a spoken description to a reflectively resolved
 * write method. It then applies the secondary font when one is configured. A failure while
 * building the name or testing the key skips both steps and is rethrown.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

final class EditAccountActivity$31 extends ArrayAdapter<PendingAction> {
    // branch counters that only steer the control flow
    private static int flowToggle;
    /**
     * Only getView writes these counters. flowCounter starts at 1 and every write adds an odd
     * constant to the even flowToggle modulo 128, so it stays odd. flowToggle, set from
     * flowCounter plus an odd constant, stays even.
     */
    private static int flowCounter = 1;
    /**
     * Table read by the inline loop in getView to build the name of the String method that tests
     * key.
     */
    private static byte[] encodedName = {};
    public static final int LIMIT = 138;
    private EditAccountActivity activity;
    /**
     * Indexed by row position for the label; it must be at least as long as the adapter's list.
     */
    private ArrayList items;
    private String key;

    EditAccountActivity$31(EditAccountActivity editAccountActivity, Context context, List list, ArrayList arrayList, String str) {
        super(context, R.layout.shipping_dropdown_textview, list);
        this.activity = editAccountActivity;
        this.items = arrayList;
        this.key = str;
    }

    @Override // android.widget.ArrayAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            // flowCounter is always odd, so next is always even and the second arm, which only
            // reads the row and the item, runs. On a first call, 1 + 93 gives 94.
            int next = flowCounter + 93;
            flowToggle = next % 128;
            View itemView;
            TextView textView;
            Object item;
            if (next % 2 != 0) {
                itemView = super.getView(position, null, parent);
                textView = (TextView) itemView;
                item = this.items.get(position);
                try {
                    int trap = 60 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                // null is passed for convertView, so each row is freshly inflated and its colors
                // are set from scratch.
                itemView = super.getView(position, null, parent);
                textView = (TextView) itemView;
                item = this.items.get(position);
            }
            // next2 is even for the same reason, so parity is 0 and the second arm runs; 1 + 99
            // gives 100 on a first call.
            int next2 = flowCounter + 99;
            flowToggle = next2 % 128;
            int parity = next2 % 2;
            String label;
            try {
                if (parity != 0) {
                    Object[] args = new Object[1];
                    args[1] = item;
                    label = (String) String.class.getMethod("valueOf", Object.class)
                            .invoke(null, args);
                } else {
                    // valueOf(Object) is invoked statically with a null receiver; a null item
                    // becomes the text null instead of throwing.
                    Object[] args = {item};
                    label = (String) String.class.getMethod("valueOf", Object.class)
                            .invoke(null, args);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String currentKey = this.key;
            Throwable error;
            // Any Throwable while building the method name or testing the key is kept in error and
            // breaks lookupBlock. That skips styling and font, and the error is rethrown after the
            // block.
            lookupBlock: {
                Object[] keyArgs;
                String methodName;
                // builds the name of the reflectively called method from the encoded bytes
                try {
                    keyArgs = new Object[]{"favoriteStore"};
                    byte[] data = encodedName;
                    byte[] bytes = new byte[16];
                    int out;
                    int index;
                    int value;
                    // 25 versus 9 only encodes the null test; a non-null table takes the second
                    // arm and its fixed seed.
                    if ((data == null ? 25 : 9) != 9) {
                        out = 0;
                        index = 3;
                        value = 101 - 15 - 6;
                    } else {
                        out = 0;
                        value = 101;
                        index = 3;
                    }
                    while (true) {
                        index++;
                        bytes[out] = (byte) value;
                        int nextOut = out + 1;
                        // out is tested before it advances, so the loop stops once buffer index 15
                        // is written and reads table entries 4 through 18. String(bytes, 0) then
                        // gives a 16-char name.
                        if (out == 15) {
                            methodName = new String(bytes, 0);
                            break;
                        }
                        byte b = data[index];
                        out = nextOut;
                        value = value - b - 6;
                    }
                } catch (Throwable e) {
                    error = e;
                    break lookupBlock;
                }
                // flowCounter is odd here as well, so next3 is even, parity3 is 0 and the else-if
                // arm runs; on a first call, 1 + 73 gives 74.
                int next3 = flowCounter + 73;
                flowToggle = next3 % 128;
                int parity3 = next3 % 2;
                styleBlock: {
                    try {
                        if (parity3 != 0) {
                            Class stringClass = String.class;
                            Class[] types = new Class[0];
                            types[1] = String.class;
                            if (!(Boolean) stringClass.getMethod(methodName, types).invoke(currentKey, keyArgs)) {
                                break styleBlock;
                            }
                        } else if ((((Boolean) String.class.getMethod(methodName, String.class)
                                .invoke(currentKey, keyArgs)).booleanValue() ? 14 : 79) == 79) {
                            break styleBlock;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break lookupBlock;
                    }
                    // Reached only for the favoriteStore key. selectedStoreIndex is read on each
                    // call, so a redraw shows the latest choice.
                    if (position == this.activity.selectedStoreIndex) {
                        itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                        // The store label is followed by the selection suffix and handed to write
                        // with the TextView.
                        String description = new StringBuilder().append(label).append("Store is selected").toString();
                        try {
                            Object[] args = new Object[2];
                            args[1] = description;
                            args[0] = textView;
                            ((Class) ClassResolver.resolve(5 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // flowToggle is even after next3, so adding 107 keeps flowCounter odd; 74
                        // + 107 = 181 stores 53.
                        int next4 = flowToggle + 107;
                        flowCounter = next4 % 128;
                        int parity4 = next4 % 2;
                    } else {
                        // Rows are new on each call, so unselected stores are painted explicitly
                        // with the inverted colors and a prompt.
                        itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                        textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                        String description = new StringBuilder().append("Double-tap to select").append(label).toString();
                        try {
                            Object[] args = new Object[2];
                            args[1] = description;
                            args[0] = textView;
                            ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                    android.os.Process.getGidForName("") + 48, (char) Color.green(0)))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Runs for every key that passed the lookup, styled or not.
                AssetManager assets = getContext().getResources().getAssets();
                String fontName = getContext().getResources().getString(R.string.secondary_font);
                // 0 versus 1 only encodes whether secondary_font is non-empty.
                if ((!TextUtils.isEmpty(fontName) ? 0 : 1) == 0) {
                    // flowToggle is even, so next5 is odd, 46 is chosen and the else arm runs; a
                    // first call gives 74 + 7 = 81, which also becomes flowCounter.
                    int next5 = flowToggle + 7;
                    flowCounter = next5 % 128;
                    Throwable fontError;
                    fontBlock: {
                        if ((next5 % 2 == 0 ? 84 : 46) != 46) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = fontName;
                                args[0] = assets;
                                int first = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int indexOf = TextUtils.indexOf("", "", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ClassResolver.resolve(first, indexOf,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                        .getMethod("RemoteActionCompatParcelizer", AssetManager.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception inner) {
                                    fontError = inner;
                                    break fontBlock;
                                }
                            }
                            try {
                                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                            } catch (Exception e) {
                                fontError = e;
                                break fontBlock;
                            }
                            try {
                                try {
                                    int length = ((Object[]) null).length;
                                    return itemView;
                                } catch (Exception e) {
                                    fontError = e;
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            // The reflective font call takes the AssetManager and the font name,
                            // then createFromAsset builds the typeface. An Exception from either
                            // is stored in fontError and printed, and the row is still returned.
                            try {
                                Object[] args = new Object[2];
                                args[1] = fontName;
                                args[0] = assets;
                                float length = PointF.length(0.0F, 0.0F);
                                int first = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4;
                                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve(first, resolveOpacity,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", AssetManager.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception inner) {
                                    fontError = inner;
                                    break fontBlock;
                                }
                            }
                            try {
                                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                                return itemView;
                            } catch (Exception e) {
                                fontError = e;
                            }
                        }
                    }
                    // Printing is the only handling; the row keeps its default typeface.
                    fontError.printStackTrace();
                }
                // Returned when no font is configured or font loading failed.
                return itemView;
            }
            // Reached only through break lookupBlock. The stored error is unwrapped to its cause
            // and rethrown, so no row is returned in that case.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the Throwable from getView unchecked; the erased cast to T cannot fail.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
