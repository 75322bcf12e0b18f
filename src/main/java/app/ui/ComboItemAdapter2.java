/*
 * Shows a list of Location3 entries as selectable rows in a RecyclerView and sends taps to the
 * hosting MenuItemsActivity. Each row is sized in pixels from the screen width and height given to
 * the constructor. ComboItemViewHolder sizes its child views from those precomputed values and
 * styles the text through classes that ClassResolver looks up at runtime. onBindViewHolder fills
 * in the name, price, description, sold-out and upcharge views, then attaches an
 * ItemClickListener. That listener reads and edits the static ComboActivity.slotSelections and
 * ComboActivity.currentSlotId, and then opens combo options, opens the add-item sheet, shows a
 * sold-out alert or first asks the user to confirm clearing the current slot.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.Gson;
import com.google.gson.JsonNull;
import org.json.JSONObject;

/**
 * Extends the raw RecyclerView.Adapter, so the framework passes base ViewHolder instances and
 * onBindViewHolder casts them back to ComboItemViewHolder.
 */
public final class ComboItemAdapter2 extends RecyclerView.Adapter {
    private static int sequence = 1;
    private static int lastSequence = 0;
    /**
     * Static key that decodeString XORs into every byte; all instances share it.
     */
    private static byte xorKey = -105;
    /**
     * When positive, every row shows this one price, and the item's own price entries are not
     * listed.
     */
    private double basePrice;
    private int width;
    private int height;
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int bottomMargin = 0;
    int itemMargin = 0;
    int arrowWidth = 0;
    int arrowHeight = 0;
    int upChargeIconWidth = 0;
    int upChargeIconHeight = 0;
    int topMargin = 0;
    /**
     * One value shared by all rows. onClick sets it on each tap that needs options, and
     * openComboOptions later receives it, including after the confirmation dialog.
     */
    String description;
    Activity activity;
    private List<Location3> items;
    /**
     * Its sharedPreferences receive the tapped item's JSON under the key SelectedItem.
     */
    PreferencesHolder preferences;
    /**
     * When true, rows show slotName as their second text line and taps pass slotName on as the
     * description. When false, the item's own description is used.
     */
    private boolean isCombo;
    String slotName;

    /**
     * Every pixel size is derived here, before any holder exists, because the ComboItemViewHolder
     * constructor reads these adapter fields while it lays out a new row.
     */
    public ComboItemAdapter2(Activity context, List<Location3> mItems, double basePrice, int width, int height, PreferencesHolder preferences, boolean customize, String slotName) {
        activity = context;
        this.items = mItems;
        this.basePrice = basePrice;
        this.width = width;
        this.height = height;
        this.preferences = preferences;
        isCombo = customize;
        this.slotName = slotName;

        // The int casts truncate. For a 1080 by 1920 screen: imageWidth 320, imageHeight 263,
        // horizontalMargin 39, bottomMargin 21, itemMargin 43, arrows 66, upcharge icon 53 and
        // topMargin 1.
        imageWidth = (int) (width * 0.2963);
        imageHeight = (int) (height * 0.1374);
        horizontalMargin = (int) (width * 0.0370);
        bottomMargin = (int) (width * 0.0200);
        itemMargin = (int) (height * 0.0224);
        arrowWidth = arrowHeight = (int) (width * 0.0617);
        upChargeIconWidth = upChargeIconHeight = (int) (width * 0.0494);
        topMargin = (int) (height * 0.0010);
    }

    public final void showAlert(String title, String message) {
        int i = sequence + 107;
        lastSequence = i % 128;
        int i2 = i % 2;
        // The OK button label comes from resources and may be stored encoded.
        String string = activity.getString(R.string.ok);
        // Resource strings starting with "+!-" are stored encoded
        if (string.startsWith("+!-")) {
            // The three-character prefix is stripped before decoding. intern returns the canonical
            // String instance for the decoded text.
            String decodeString = decodeString(string.substring(3));
            string = decodeString.intern();
            i = lastSequence + 53;
            sequence = i % 128;
            i2 = i % 2;
        }
        // Shows a titled alert with a single button labelled by the resolved string, and
        // OkDialogListener handles the press.
        AlertDialogFragment.show(activity, title, message, string, AlertDialogFragment.ModelType.ALERTTITLE, new OkDialogListener());
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView pools recycled holders by type, so a
        // holder is only reused for the same position. The bind code depends on this because it
        // often makes views visible without ever hiding them again.
        return position;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Wraps text in a font tag that carries the colour as a decimal int. For example,
     * wrapWithColor("Small - ", 255) gives "<font color=255>Small - </font>".
     */
    private static String wrapWithColor(String str, int color) {
        return "<font color=" + color + ">" + str + "</font>";
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.combo_item_selection_list, parent, false);
        return new ComboItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Works because onCreateViewHolder only ever returns ComboItemViewHolder.
            final ComboItemViewHolder viewHolder = (ComboItemViewHolder) holder;

            // With a null list nothing is bound, and the row gets no click listener.
            if (items != null) {
                String itemName = items.get(position).order.name;
                double upCharge = items.get(position).upCharge;
                boolean isSoldOut = items.get(position).order.soldOut;
                String imageUrl = "";
                String priceString = "";
                boolean isModifier = false;

                // String.format uses the default locale. A basePrice of 4.5 gives "$ 4.50", though
                // some locales print a comma separator.
                if (basePrice > 0.0) {
                    priceString = "$ " + String.format("%.2f", basePrice);
                } else {
                    // Only entries whose amount compares greater than zero add text. Zero,
                    // negative and NaN amounts are skipped entirely.
                    for (PriceEntry priceEntry : items.get(position).order.prices) {
                        if (priceEntry.amount > 0.0) {
                            if (priceEntry.name != null && !TextUtils.isEmpty(priceEntry.name) && (String.valueOf(priceEntry.amount) != null && !TextUtils.isEmpty(String.valueOf(priceEntry.amount)))) {
                                // Entries after the first start on a new line of the HTML text.
                                if (!priceString.isEmpty()) {
                                    priceString += "<br>";
                                }

                                String modifierName = priceEntry.name;
                                // For an entry named Small priced 3.5, this appends the coloured
                                // "Small - ", the coloured " $ 3.50" and then " , ".
                                priceString += wrapWithColor(modifierName + " - ", activity.getResources().getColor(R.color.primary_color)) +
                                        wrapWithColor(" $ " + String.format("%.2f", priceEntry.amount), activity.getResources().getColor(R.color.low_contrast_color)) + " , ";
                                isModifier = true;
                            } else if (priceEntry.name != null && !TextUtils.isEmpty(priceEntry.name)) {
                                if (String.valueOf(priceEntry.amount) == null || TextUtils.isEmpty(String.valueOf(priceEntry.amount))) {
                                    priceString += priceEntry.name + " - ";
                                }
                            } else if (!Double.isNaN(priceEntry.amount)) {
                                priceString += " $ " + String.format("%.2f", priceEntry.amount) + " - ";
                            } else {
                                priceString += " $ " + String.format("%.2f", 0.0) + " - ";
                            }

                            // Cuts the last two characters after each entry. A trailing " , " is
                            // left as a single space, and " $ 3.50 - " becomes " $ 3.50 ".
                            if (priceString.length() > 0) {
                                priceString = priceString.substring(0, priceString.length() - 2);
                            }
                        }
                    }
                }

                // An empty price string leaves the price view as the layout and earlier binds left
                // it.
                if (!TextUtils.isEmpty(priceString)) {
                    if (isModifier) {
                        // Named price entries use the menu price text size from dimension
                        // resources, applied in raw pixels.
                        viewHolder.itemPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.menu_item_price_text_size));
                    }
                    // Html.fromHtml turns the font and br tags into styled text.
                    viewHolder.itemPriceTextView.setText(Html.fromHtml(priceString));
                    viewHolder.itemPriceTextView.setVisibility(View.VISIBLE);
                }

                // Only the first image URL is used.
                if (items.get(position).order.imageUrls != null && !items.get(position).order.imageUrls.isEmpty()) {
                    imageUrl = items.get(position).order.imageUrls.get(0);
                }

                // A non-empty description makes the second text line visible. The text itself is
                // set further down.
                if (items.get(position).order.description != null && !items.get(position).order.description.isEmpty()) {
                    viewHolder.itemNameUseStepTextView.setVisibility(View.VISIBLE);
                }

                // The helpers below live in classes resolved at runtime; reflection failures are unwrapped and rethrown
                if (isCombo) {
                    viewHolder.itemNameTextView.setText(itemName);
                    viewHolder.itemNameUseStepTextView.setText(slotName);
                    viewHolder.itemNameUseStepTextView.setVisibility(View.VISIBLE);
                    // Looks up a helper class through ClassResolver and calls its static
                    // IconCompatParcelizer method with the name view, the item name, an empty
                    // string and false.
                    try {
                        Object[] args = {viewHolder.itemNameTextView, itemName, "", false};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing getCause surfaces the helper's own
                        // exception, while lookup failures that carry no cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    viewHolder.itemNameTextView.setText(itemName);
                    try {
                        Object[] args = {viewHolder.itemNameTextView, itemName, "", false};
                        ((Class<?>) ClassResolver.resolve(5 - TextUtils.getOffsetAfter("", 0), 47 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) View.getDefaultSize(0, 0)))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The GONE branch runs only when the description is null. An empty description
                    // falls through and sets empty text.
                    if (TextUtils.isEmpty(items.get(position).order.description) && items.get(position).order.description == null) {
                        viewHolder.itemNameUseStepTextView.setVisibility(View.GONE);
                    } else {
                        viewHolder.itemNameUseStepTextView.setText(items.get(position).order.description);
                    }
                }

                // Visibility is set on every bind here, so this view follows the current sold-out
                // flag.
                viewHolder.itemSoldOutTextView.setVisibility(isSoldOut ? View.VISIBLE : View.GONE);
                if (isSoldOut) {
                    // The sold-out label is the item name, a space and the resource text.
                    String soldOutText = itemName + " " + activity.getResources().getString(R.string.item_sold_out_text);
                    try {
                        Object[] args = {viewHolder.itemSoldOutTextView, soldOutText, "", false};
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0), 46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        // When the item is not sold out, the same helper gets the plain item name
                        // for the hidden sold-out view.
                        Object[] args = {viewHolder.itemSoldOutTextView, itemName, "", false};
                        int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int classOffset = 46 - MotionEvent.axisFromString("");
                        long uptime = SystemClock.uptimeMillis();
                        ((Class<?>) ClassResolver.resolve(classIndex, classOffset, (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1)))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (upCharge > 0.0) {
                    viewHolder.upChargeLayout.setVisibility(View.VISIBLE);
                    String formattedUpCharge;
                    try {
                        // The upcharge is boxed because the helper's read method takes an Object
                        // and returns the formatted String.
                        Object[] args = {Double.valueOf(upCharge)};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        formattedUpCharge = (String) ((Class<?>) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41, (char) (38684 - Color.argb(0, 0, 0, 0))))
                                .getMethod("read", Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The helper's formatted result is shown inside parentheses.
                    viewHolder.upChargeTextView.setText("(" + formattedUpCharge + ")");
                    // The values are joined directly, so an upcharge of 1.5 ends the text with
                    // "upcharge 1.5dollar". The item's price is printed through Java's default
                    // number-to-string conversion.
                    String upChargeDescription = itemName + " " + activity.getResources().getString(R.string.ada_choose__hasbaseprice_text) + " " + items.get(position).order.price + "dollars & upcharge " + upCharge + "dollar";
                    try {
                        // This runs after the earlier helper call on itemNameTextView, so for
                        // upcharged items it is the last call made on that view.
                        Object[] args = {viewHolder.itemNameTextView, upChargeDescription, "", false};
                        ((Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 6, 47 - Color.argb(0, 0, 0, 0), (char) View.MeasureSpec.getSize(0)))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    viewHolder.upChargeLayout.setVisibility(View.GONE);
                }

                // With no URL, the image helper is skipped and the image view keeps whatever the
                // layout gives it.
                if (!TextUtils.isEmpty(imageUrl)) {
                    try {
                        Object[] args = {activity, imageUrl, viewHolder.itemImageView};
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 43 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38684)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // A new listener is made on every bind, holding the position and sold-out flag as
                // they were at bind time.
                viewHolder.contentLayout.setOnClickListener(new ItemClickListener(this, position, isSoldOut));
            }
        } catch (Throwable throwable) {
            // Passes any throwable on unchecked, so the override needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Serves as the row's click handler and, for items with options, as the listener of the
     * slot-clear confirmation dialog.
     */
    final class ItemClickListener implements View.OnClickListener, DialogActionListener {
        final int position;
        final boolean isSoldOut;
        /**
         * Gives access to the adapter's items, flags, shared description and activity from both
         * callbacks.
         */
        final ComboItemAdapter2 comboItemAdapter2;

        ItemClickListener(ComboItemAdapter2 adapter, int position, boolean isSoldOut) {
            this.comboItemAdapter2 = adapter;
            this.position = position;
            this.isSoldOut = isSoldOut;
        }

        @Override
        public final void onClick(View v) {
            // An item takes the options path when it has at least one option group or more than
            // one price entry. Otherwise it takes the simple path further down.
            if ((comboItemAdapter2.items.get(position).order.optionGroups != null && !comboItemAdapter2.items.get(position).order.optionGroups.isEmpty()) || (comboItemAdapter2.items.get(position).order.prices != null && !comboItemAdapter2.items.get(position).order.prices.isEmpty() && comboItemAdapter2.items.get(position).order.prices.size() > 1)) {
                Gson gson = new Gson();
                // Serialises the order using its runtime class, so fields declared in a subclass
                // are included.
                String json = comboItemAdapter2.items.get(position).order == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(comboItemAdapter2.items.get(position).order, comboItemAdapter2.items.get(position).order.getClass());
                // commit writes synchronously, so the JSON is stored before any screen opened
                // below can read it.
                comboItemAdapter2.preferences.sharedPreferences.edit().putString("SelectedItem", json).commit();

                if (comboItemAdapter2.isCombo) {
                    // Sets the adapter-wide description before any dialog is shown, so
                    // onDialogAction later reads the value from this tap.
                    comboItemAdapter2.description = comboItemAdapter2.slotName;
                } else {
                    // If the JSON has no "description", optString gives an empty string, so the
                    // adapter-wide description never keeps its value from the previous tap.
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        comboItemAdapter2.description = jsonObject.optString("description");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String url = comboItemAdapter2.items.get(position).sectionUrl;
                // When no slot selections exist, there is nothing to clear and the options open
                // directly.
                if (ComboActivity.slotSelections == null || ComboActivity.slotSelections.size() <= 0) {
                    if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                        ((MenuItemsActivity) comboItemAdapter2.activity).openComboOptions(comboItemAdapter2.items.get(position), position, comboItemAdapter2.description);
                    }
                } else {
                    boolean sectionUrlBool = false;
                    // Checks whether the slot currently being edited already has a selection.
                    for (int i = 0; i < ComboActivity.slotSelections.size(); i++) {
                        if (ComboActivity.currentSlotId == ComboActivity.slotSelections.get(i).slotId) {
                            sectionUrlBool = true;
                            break;
                        }
                    }

                    if (sectionUrlBool) {
                        boolean contained = false;
                        // Checks whether the current slot's selection comes from this item's
                        // section, ignoring case. Take a selection for slot 2 with section "/a"
                        // while slot 2 is current: a tap on an item in "/A" opens directly, but a
                        // tap on "/b" asks for confirmation.
                        for (int i = 0; i < ComboActivity.slotSelections.size(); i++) {
                            if (url.equalsIgnoreCase(ComboActivity.slotSelections.get(i).sectionUrl) && ComboActivity.currentSlotId == ComboActivity.slotSelections.get(i).slotId) {
                                contained = true;
                                break;
                            }
                        }

                        if (contained) {
                            if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                                ((MenuItemsActivity) comboItemAdapter2.activity).openComboOptions(comboItemAdapter2.items.get(position), position, comboItemAdapter2.description);
                            }
                        } else {
                            // Passes this listener, so the answer arrives in onDialogAction below,
                            // which opens combo options.
                            AlertDialogFragment.showWithActions(
                                    comboItemAdapter2.activity,
                                    comboItemAdapter2.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_title),
                                    comboItemAdapter2.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_description),
                                    "YES", "NO", AlertDialogFragment.ModelType.ALERTCONFIRMATION, this);
                        }
                    } else {
                        if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                            ((MenuItemsActivity) comboItemAdapter2.activity).openComboOptions(comboItemAdapter2.items.get(position), position, comboItemAdapter2.description);
                        }
                    }
                }
            } else {
                // The simple path repeats the slot checks, but it ends in the add-item sheet or a
                // sold-out alert.
                String url = comboItemAdapter2.items.get(position).sectionUrl;
                if (ComboActivity.slotSelections == null || ComboActivity.slotSelections.size() <= 0) {
                    if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                        // On this path a sold-out item shows an alert instead of the sheet.
                        if (!isSoldOut) {
                            ((MenuItemsActivity) comboItemAdapter2.activity).showAddItemSheet(comboItemAdapter2.items.get(position), position);
                        } else {
                            comboItemAdapter2.showAlert(comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_title), comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu));
                        }
                    }
                } else {
                    boolean sectionUrlBool = false;
                    for (int i = 0; i < ComboActivity.slotSelections.size(); i++) {
                        if (ComboActivity.currentSlotId == ComboActivity.slotSelections.get(i).slotId) {
                            sectionUrlBool = true;
                            break;
                        }
                    }

                    if (sectionUrlBool) {
                        boolean contained = false;
                        for (int i = 0; i < ComboActivity.slotSelections.size(); i++) {
                            if (url.equalsIgnoreCase(ComboActivity.slotSelections.get(i).sectionUrl) && ComboActivity.currentSlotId == ComboActivity.slotSelections.get(i).slotId) {
                                contained = true;
                                break;
                            }
                        }

                        if (contained) {
                            if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                                if (!isSoldOut) {
                                    ((MenuItemsActivity) comboItemAdapter2.activity).showAddItemSheet(comboItemAdapter2.items.get(position), position);
                                } else {
                                    comboItemAdapter2.showAlert(comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_title), comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu));
                                }
                            }
                        } else {
                            // An inline listener is used here because, after clearing, this path
                            // must show the add-item sheet rather than the combo options.
                            AlertDialogFragment.showWithActions(
                                    comboItemAdapter2.activity,
                                    comboItemAdapter2.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_title),
                                    comboItemAdapter2.activity.getResources().getString(R.string.open_dining_combo_slot_clear_warning_description),
                                    "YES", "NO", AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogActionListener() {
                                        @Override
                                        public final void onDialogAction(int actionId, Dialog dialog) {
                                            if (actionId == R.id.confirm_yes_btn) {
                                                dialog.dismiss();
                                                // Removes only the first selection for the current
                                                // slot. The break right after remove ends the
                                                // for-each loop before the iterator can detect the
                                                // change and throw ConcurrentModificationException.
                                                for (Payload payload : ComboActivity.slotSelections) {
                                                    if (payload.slotId == ComboActivity.currentSlotId) {
                                                        ComboActivity.slotSelections.remove(payload);
                                                        break;
                                                    }
                                                }
                                                if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                                                    if (!isSoldOut) {
                                                        ((MenuItemsActivity) comboItemAdapter2.activity).showAddItemSheet(comboItemAdapter2.items.get(position), position);
                                                    } else {
                                                        comboItemAdapter2.showAlert(comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_title), comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu));
                                                    }
                                                }
                                            } else if (actionId == R.id.confirm_no_btn) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                        }
                    } else {
                        if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                            if (!isSoldOut) {
                                ((MenuItemsActivity) comboItemAdapter2.activity).showAddItemSheet(comboItemAdapter2.items.get(position), position);
                            } else {
                                comboItemAdapter2.showAlert(comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_title), comboItemAdapter2.activity.getResources().getString(R.string.item_sold_out_alert_description_for_menu));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public final void onDialogAction(int actionId, Dialog dialog) {
            // The YES button clears the current slot's selection, then opens the combo options
            // with the description stored during onClick.
            if (actionId == R.id.confirm_yes_btn) {
                dialog.dismiss();
                // Like the inline listener, this stops right after removing, so the for-each
                // iterator is never advanced over the changed list.
                for (Payload payload : ComboActivity.slotSelections) {
                    if (payload.slotId == ComboActivity.currentSlotId) {
                        ComboActivity.slotSelections.remove(payload);
                        break;
                    }
                }
                if (comboItemAdapter2.activity instanceof MenuItemsActivity) {
                    ((MenuItemsActivity) comboItemAdapter2.activity).openComboOptions(comboItemAdapter2.items.get(position), position, comboItemAdapter2.description);
                }
            } else if (actionId == R.id.confirm_no_btn) {
                // The NO button only closes the dialog, leaving the existing selection as it was.
                dialog.dismiss();
            }
        }
    }

    /**
     * A non-static inner class, so it reads the adapter's pixel sizes and activity, which the
     * adapter constructor must already have set.
     */
    public final class ComboItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private LinearLayout contentLayout;
        private ImageView itemImageView;
        private LinearLayout itemDetailLayout;
        private TextView itemNameTextView;
        private TextView itemPriceTextView;
        private RelativeLayout upChargeLayout;
        private TextView upChargeTextView;
        private ImageView upChargeImageView;
        private TextView itemSoldOutTextView;
        private ImageView rightArrowIcon;
        private TextView itemNameUseStepTextView;

        public ComboItemViewHolder(View view) {
            super(view);
            try {
                contentLayout = view.findViewById(R.id.contentLayout);
                itemLayout = view.findViewById(R.id.itemLayout);
                view.findViewById(R.id.imageContainerLinearLayout);
                itemImageView = view.findViewById(R.id.itemImageView);
                itemDetailLayout = view.findViewById(R.id.itemDetailLayout);
                itemNameTextView = view.findViewById(R.id.itemNameTextView);
                itemPriceTextView = view.findViewById(R.id.itemPriceTextView);
                itemNameUseStepTextView = view.findViewById(R.id.itemNameUseStepTextView);
                upChargeLayout = view.findViewById(R.id.upChargeLayout);
                upChargeImageView = view.findViewById(R.id.upChargeImageView);
                upChargeTextView = view.findViewById(R.id.upChargeTextView);
                rightArrowIcon = view.findViewById(R.id.rightArrowIcon);
                itemSoldOutTextView = view.findViewById(R.id.itemSoldOutTextView);

                // These casts require the layout to place each view in a parent of the matching
                // type. A ClassCastException is rethrown through sneakyThrow below.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                // The margin is doubled above and below. With itemMargin 43, that is 86 px on each
                // side.
                linearParams.setMargins(0, itemMargin * 2, 0, itemMargin * 2);
                itemLayout.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) itemImageView.getLayoutParams();
                linearParams.width = imageWidth;
                linearParams.height = imageHeight;
                itemImageView.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
                linearParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                itemDetailLayout.setLayoutParams(linearParams);

                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) itemPriceTextView.getLayoutParams();
                relativeLayoutParams.setMargins(0, topMargin, bottomMargin, 0);
                itemPriceTextView.setLayoutParams(relativeLayoutParams);

                relativeLayoutParams = (RelativeLayout.LayoutParams) itemNameUseStepTextView.getLayoutParams();
                relativeLayoutParams.setMargins(0, topMargin, bottomMargin, 0);
                itemNameUseStepTextView.setLayoutParams(relativeLayoutParams);

                relativeLayoutParams = (RelativeLayout.LayoutParams) upChargeImageView.getLayoutParams();
                relativeLayoutParams.setMargins(0, topMargin, 0, bottomMargin);
                // With a 53 px icon size, this gives a 38 px icon.
                relativeLayoutParams.height = upChargeIconHeight - 15;
                relativeLayoutParams.width = upChargeIconWidth - 15;
                upChargeImageView.setLayoutParams(relativeLayoutParams);

                relativeLayoutParams = (RelativeLayout.LayoutParams) upChargeTextView.getLayoutParams();
                // The upcharge text sits half a horizontal margin from its left neighbour, for
                // example 19 px when horizontalMargin is 39.
                relativeLayoutParams.setMargins(horizontalMargin / 2, topMargin, 0, bottomMargin);
                upChargeTextView.setLayoutParams(relativeLayoutParams);

                relativeLayoutParams = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
                relativeLayoutParams.height = arrowHeight;
                relativeLayoutParams.width = arrowWidth;
                rightArrowIcon.setLayoutParams(relativeLayoutParams);

                // Static values of runtime-resolved classes are handed to a runtime-resolved helper together with the views
                int fieldClassIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
                int fieldClassOffset = 41 - ImageFormat.getBitsPerPixel(0);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Reads a static field (get with null) from a class that ClassResolver resolves.
                // The value must be a String, because the helper method below declares a String
                // parameter.
                Object primaryStyle = ((Class<?>) ClassResolver.resolve(fieldClassIndex, fieldClassOffset, (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 38683)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The name and sold-out labels are styled as one group.
                View[] primaryViews = {itemNameTextView, itemSoldOutTextView};
                try {
                    // Calls the helper with the activity, the style value read above and the views
                    // to style.
                    Object[] args = {activity, primaryStyle, primaryViews};
                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 42, (char) (38684 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int secondaryClassIndex = 4 - ImageFormat.getBitsPerPixel(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object secondaryStyle = ((Class<?>) ClassResolver.resolve(secondaryClassIndex, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41, (char) (android.os.Process.getGidForName("") + 38685)))
                        .getField("IconCompatParcelizer").get(null);
                // The description, price and upcharge labels are styled as a second group with
                // their own value.
                View[] secondaryViews = {itemNameUseStepTextView, itemPriceTextView, upChargeTextView};
                try {
                    Object[] args = {activity, secondaryStyle, secondaryViews};
                    int helperClassIndex = Color.rgb(0, 0, 0) + 16777221;
                    long invokeRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(helperClassIndex, (invokeRealtime < 0L ? -1 : invokeRealtime == 0L ? 0 : 1) + 41, (char) (View.resolveSizeAndState(0, 0, 0) + 38684)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Any failure while building the holder, reflective or layout related, is passed
                // on unchecked.
                throw sneakyThrow(throwable);
            }
        }
    }

    // Base64-decodes, reverses the byte order and XORs each byte with the key
    private String decodeString(String encodedString) {
        // Base64.DEFAULT accepts input with line breaks. Malformed input makes decode throw
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
        byte[] decodedBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Output index i takes input byte length-1-i, so for three bytes, output 0 is built
            // from input 2.
            decodedBytes[i] = (byte) (bytes[(bytes.length - i) - 1] ^ xorKey);
        }
        // The bytes are read as UTF-8, so the result may have fewer chars than there were bytes.
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the throwable leaves unchanged and this
        // method never returns normally. Declaring RuntimeException as the return type lets
        // callers write throw sneakyThrow(t), which tells the compiler that control ends there.
        throw (T) thrown;
    }
}
