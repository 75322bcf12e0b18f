/*
 * Builds a bottom-sheet wheel picker, chooses its starting position and header from a key string
 * or a literal title, and reports the chosen item through a listener when the done area is tapped.
 * createDialog inflates the layout, fills the wheel from an ItemAdapter, seeds selectedIndex,
 * registers this object in the wheel's change listeners, and wires the close icon and done area.
 * onChanged then keeps wheelIndex and selectedIndex current as the wheel moves, and the done
 * handler reads both at tap time. A null listener means no result is sent. Fonts are applied only
 * when findFont returns non-null for the configured asset path.
 */
package app.ui;

import app.DuplicateListenerException;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

/**
 * Bottom sheet holding a wheel picker. It tracks the wheel position through onChanged and
 * reports the chosen item when Done is tapped.
 */
public final class ResultDialog implements WheelChangeListener {

    /**
     * Header view; its text comes from a key-matched string resource, from the caller's literal
     * title, or stays as inflated when no key matches.
     */
    private TextView titleView;
    private TextView doneView;
    private ItemAdapter adapter;
    /**
     * Stays -1 until createDialog seeds it with the starting wheel item. After that, only wheel change events
     * update it.
     */
    public int selectedIndex = -1;
    /**
     * First value from the latest onChanged call, zero until the wheel fires a change; it is
     * passed as the first argument to onResult.
     */
    int wheelIndex;
    /**
     * Read when Done is tapped, not when the dialog is built, so it may be assigned after
     * createDialog; null suppresses the callback.
     */
    public ResultListener listener;
    /**
     * Only read inside createDialog, so it must be set before that call; when true, the state,
     * pickup time and delivery time headers get the secondary color and the header font.
     */
    public boolean highlight = false;
    /**
     * Reloaded from a boolean resource on every createDialog call; the odCustomQuestions header is
     * set only when it is true.
     */
    private boolean isOpenDiningEnabled = false;
    /**
     * Static, so it holds the icon from the most recently built dialog across all instances; the
     * close listener is attached right after each lookup.
     */
    private static ImageView closeIcon;
    private static int flowSeed = 1, flowStep = 0;

    /**
     * Convenience overload passing false, so str is treated as a key that selects a header
     * resource rather than as literal title text.
     */
    public final BottomSheetDialog createDialog(Activity activity, ArrayList<String> arrayList, String str) {
        return createDialog(activity, arrayList, str, false);
    }

    /**
     * When z is false, str is a key matched against fixed names; when z is true, it is the title
     * text itself. The sheet is returned unshown, so the caller must show it.
     */
    public final BottomSheetDialog createDialog(final Activity activity, final ArrayList<?> items, final String str, boolean z) {
        isOpenDiningEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        final BottomSheetDialog sheet = new BottomSheetDialog(activity);
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = View.inflate(activity, R.layout.state_picker_layout, null);
        // The sheet cannot be cancelled by the user, so it closes only through the explicit
        // dismiss calls in the close and done handlers.
        sheet.setCancelable(false);
        final WheelView wheel = (WheelView) view.findViewById(R.id.statepicker);
        wheel.setTag("wheelState");
        adapter = new ItemAdapter(activity, items);
        wheel.setShadowsColors(activity.getResources().getColor(R.color.bottom_sheet_selectable_bg_color));
        wheel.setViewAdapter(adapter);
        // With six or more items the wheel starts on index 3 and shows seven rows, so a 10-item
        // list opens on its fourth item; shorter lists show three rows.
        if (items.size() >= 6) {
            wheel.setCurrentItem(3);
            wheel.setVisibleItems(7);
            this.selectedIndex = 3;
        } else {
            if (str.equals("odCustomQuestions")) {
                this.selectedIndex = 0;
                wheel.setCurrentItem(0);
            } else {
                // Clamps the start into 0..2 and within the list: 5 items give 2, 2 items give 1,
                // 1 item gives 0, and an empty list gives max(0, -1) = 0.
                this.selectedIndex = Math.max(0, Math.min(2, items.size() - 1));
                wheel.setCurrentItem(this.selectedIndex);
            }
            wheel.setVisibleItems(3);
        }
        // Without this registration onChanged would never run and Done would always report the
        // seeded starting index.
        wheel.changeListeners.add(this);
        titleView = (TextView) view.findViewById(R.id.bottomsheetTitle);
        closeIcon = (ImageView) view.findViewById(R.id.bottom_sheet_close_icon);
        doneView = (TextView) view.findViewById(R.id.tvDone);
        String string = activity.getResources().getString(R.string.primary_font);
        AssetManager assets = activity.getResources().getAssets();
        // findFont is checked first so a missing asset skips createFromAsset; the catch still
        // covers load failures by printing them and keeping the default typeface.
        if (!TextUtils.isEmpty(string) && findFont(assets, string) != null) {
            try {
                Typeface createFromAsset = Typeface.createFromAsset(activity.getAssets(), string);
                titleView.setTypeface(createFromAsset);
                doneView.setTypeface(createFromAsset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keys that match none of the branches below leave the title text as inflated from the
        // layout.
        if (!z) {
            int headerCounter = flowSeed + 117;
            flowStep = headerCounter % 128;
            if (headerCounter % 2 != 0) {
                ((ResultDialog) null).superHashCode();
            }
            if (str.equals("salutation")) {
                titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_salutation));
            } else {
                if (str.equals("odCustomQuestions")) {
                    int odCounter = flowStep + 59;
                    flowSeed = odCounter % 128;
                    if (odCounter % 2 == 0) {
                        boolean enabled = isOpenDiningEnabled;
                        ((ResultDialog) null).superHashCode();
                        // The odCustomQuestions header depends on the open dining flag; when the
                        // flag is false the title is left unset.
                        if (enabled) {
                            titleView.setText(activity.getResources().getString(R.string.od_bottom_sheet_header_custom_questions_plates));
                        }
                    } else if (isOpenDiningEnabled) {
                        titleView.setText(activity.getResources().getString(R.string.od_bottom_sheet_header_custom_questions_plates));
                    }
                } else {
                    if (str.equals("state")) {
                        // The highlight variant recolours the title and tries the header font,
                        // which replaces any primary font applied above.
                        if (highlight) {
                            titleView.setTextColor(view.getResources().getColor(R.color.secondary_color));
                            String string2 = activity.getResources().getString(R.string.header_font);
                            AssetManager assets2 = activity.getResources().getAssets();
                            if (!TextUtils.isEmpty(string2)) {
                                int stateCounter = flowSeed + 61;
                                flowStep = stateCounter % 128;
                                if (findFont(assets2, string2) != null) {
                                    try {
                                        titleView.setTypeface(Typeface.createFromAsset(activity.getAssets(), string2));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Text is set whether or not highlight is on; highlight only changes color
                        // and font.
                        titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_state));
                    } else {
                        int countryCounter = flowSeed + 43;
                        flowStep = countryCounter % 128;
                        if (countryCounter % 2 != 0) {
                            // writing into an empty array throws ArrayIndexOutOfBoundsException
                            Object[] args = new Object[0];
                            args[0] = "country";
                        }
                        if (str.equals("country")) {
                            titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_country));
                        } else if (str.equals("favouritestore")) {
                            titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_favorite_store));
                            // The close-icon text resource is handed, with the icon, the string
                            // "button" and false, to a static method on a class loaded at runtime.
                            String closeText = activity.getResources().getString(R.string.favorite_store_bottomsheet_close_ada_text);
                            try {
                                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, closeIcon, closeText, "button", false);
                            } catch (Throwable e) {
                                // Reflection wraps the target's own exception as the cause; that
                                // cause is rethrown unchecked so callers see the underlying error
                                // rather than the wrapper.
                                Throwable cause = e.getCause();
                                throw sneakyThrow(cause != null ? cause : e);
                            }
                        } else {
                            if (str.equals("customQuestion")) {
                                int questionCounter = flowStep + 81;
                                flowSeed = questionCounter % 128;
                                if (questionCounter % 2 == 0) {
                                    titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_custom_question));
                                    // throws ArithmeticException
                                    int forcedCrash = 76 / 0;
                                } else {
                                    titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_custom_question));
                                }
                            } else if (str.equals("hintQuestion")) {
                                titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_hint_question));
                            } else {
                                int monthCounter = flowSeed + 19;
                                flowStep = monthCounter % 128;
                                // The month key reuses the birth-month placeholder string as its
                                // header.
                                if (str.equals("month")) {
                                    titleView.setText(activity.getResources().getString(R.string.birthmonthplaceholdertext));
                                } else {
                                    int pickupCounter = flowSeed + 79;
                                    flowStep = pickupCounter % 128;
                                    if (pickupCounter % 2 != 0) {
                                        // writing into an empty array throws ArrayIndexOutOfBoundsException
                                        Object[] args = new Object[0];
                                        args[0] = "changePickupTimeTime";
                                    }
                                    // Same highlight handling as the state key, then the pickup
                                    // time header.
                                    if (str.equals("changePickupTimeTime")) {
                                        if (highlight) {
                                            int fontCounter = flowSeed + 29;
                                            flowStep = fontCounter % 128;
                                            titleView.setTextColor(view.getResources().getColor(R.color.secondary_color));
                                            String string3 = activity.getResources().getString(R.string.header_font);
                                            AssetManager assets3 = activity.getResources().getAssets();
                                            if (fontCounter % 2 != 0) {
                                                ((ResultDialog) null).superHashCode();
                                            }
                                            if (!TextUtils.isEmpty(string3) && findFont(assets3, string3) != null) {
                                                try {
                                                    titleView.setTypeface(Typeface.createFromAsset(activity.getAssets(), string3));
                                                } catch (Exception e3) {
                                                    e3.printStackTrace();
                                                }
                                            }
                                        }
                                        titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_pickup_time));
                                    } else {
                                        int deliveryCounter = flowStep + 103;
                                        flowSeed = deliveryCounter % 128;
                                        // The delivery time key is the last one checked; anything
                                        // else reaching here sets no header text.
                                        if (str.equals("changeDeliveryTimeTime")) {
                                            if (highlight) {
                                                titleView.setTextColor(view.getResources().getColor(R.color.secondary_color));
                                                String string5 = activity.getResources().getString(R.string.header_font);
                                                AssetManager assets5 = activity.getResources().getAssets();
                                                if (!TextUtils.isEmpty(string5) && findFont(assets5, string5) != null) {
                                                    try {
                                                        titleView.setTypeface(Typeface.createFromAsset(activity.getAssets(), string5));
                                                    } catch (Exception e5) {
                                                        e5.printStackTrace();
                                                    }
                                                }
                                            }
                                            titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_delivery_time));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (!TextUtils.isEmpty(str)) {
            // With z true, a non-empty str is shown as the title verbatim.
            int titleCounter = flowSeed + 65;
            flowStep = titleCounter % 128;
            if (titleCounter % 2 != 0) {
                titleView.setText(str);
                ((ResultDialog) null).superHashCode();
            } else {
                titleView.setText(str);
            }
        } else {
            // A null or empty str with z true falls back to the custom question header.
            titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_custom_question));
        }
        // Closing only dismisses the sheet; no result is reported.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                sheet.dismiss();
            }
        });
        ((RelativeLayout) view.findViewById(R.id.doneLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The sheet is dismissed before reporting, and the listener field is read now, so
                // one assigned after createDialog still receives the result.
                sheet.dismiss();
                // An empty list skips the callback, since there is no item to read.
                if (listener != null && !items.isEmpty()) {
                    try {
                        // For an unscrolled 10-item list this reports 0, 3 and the fourth item's
                        // text; an out-of-range selectedIndex is caught and printed, so no result
                        // is sent in that case.
                        listener.onResult(wheelIndex, selectedIndex, items.get(selectedIndex).toString());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        sheet.setContentView(view);
        return sheet;
    }

    public final void setListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public final void onChanged(WheelView wheel, int i, int i2) {
        // The second value becomes selectedIndex, which the done handler uses to pick the item
        // from the list.
        this.wheelIndex = i;
        this.selectedIndex = i2;
    }

    // Checks the font through a helper class loaded at runtime; exceptions are printed and count as no font.
    private static Object findFont(AssetManager assets, String path) {
        try {
            // Loads a class, then calls its static method by name with the asset manager and path;
            // the return value, possibly null, is handed back as is.
            return ((Class<?>) ReflectionLoader.loadClass(4, 0, (char) 0))
                    .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                    .invoke(null, assets, path);
        } catch (Throwable e) {
            // Reflection failures are unwrapped to their cause; an Exception becomes a null
            // result, while any other Throwable, such as an Error, is rethrown.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (!(cause instanceof Exception)) {
                throw sneakyThrow(cause);
            }
            cause.printStackTrace();
            return null;
        }
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration: the cast to T is unchecked
     * and erased, so the compiler accepts it. The RuntimeException return type exists only so
     * callers can write throw sneakyThrow(...) and have flow analysis treat the branch as ending;
     * it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null reference above, where it throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Receives the first onChanged value, the selected index, and the toString text of the item at
     * that index.
     */
    public interface ResultListener {
        void onResult(int i, int i2, String str);
    }

    /**
     * Wheel adapter over the picker list that passes 1 and the item count to RangeAdapter, falling
     * back to a count of 10 when the list is null.
     */
    public static final class ItemAdapter extends RangeAdapter {
        private ArrayList<?> items;

        public ItemAdapter(Context context, ArrayList<?> items) {
            super(context, 1, items != null ? items.size() : 10);
            this.items = items;
        }

        @Override
        public final CharSequence getItem(int position) {
            // Bounds are checked twice, first against the adapter count and then as a one-based
            // number against the list size: position 2 becomes 3, which must not exceed
            // items.size(). Either failure throws DuplicateListenerException.
            if (position < 0 || position >= getItemsCount()) {
                throw new DuplicateListenerException(null);
            }
            int itemNumber = position + 1;
            if (itemNumber <= 0 || itemNumber > this.items.size()) {
                throw new DuplicateListenerException(null);
            }
            // Items are rendered through toString, so lists of any element type can be shown.
            return this.items.get(position).toString();
        }
    }
}
