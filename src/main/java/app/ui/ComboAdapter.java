/*
 * Binds basket items into the rows of a RecyclerView. Each row shows an item's quantity, name,
 * price, modifiers, size, special instructions and any matching auto-discount label, set as text
 * and visibility on one inflated layout. onCreateViewHolder inflates the row, ComboHolder gives
 * its views fixed margins from the screen-derived spacing, and onBindViewHolder fills it. The
 * row's views live in adapter fields rather than in the holder, so bindViews must run on a row's
 * view before any of them is touched. Rows take one of three paths, open dining combo, open dining
 * discount or plain item, chosen by a resource flag and the item's flags.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.DecimalFormat;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter is used raw: it creates ComboHolder instances, but bind takes the base ViewHolder
 * type and reads only its itemView.
 */
public final class ComboAdapter extends RecyclerView.Adapter {

    // region declaration
    private Activity activity;
    /**
     * Read on every count and bind, so it must be non-null; null entries are allowed and bind
     * nothing.
     */
    private List<BasketItem> basketItems;
    /**
     * Vertical spacing in pixels, 1.4% of the height passed to the constructor.
     */
    int itemMarginTop = 0;
    /**
     * Horizontal inset in pixels, 3.7% of the width; ComboHolder uses five times this value as a
     * right margin.
     */
    int sideMargin = 0;
    private int width = 0;
    private int height = 0;
    /**
     * Read once in the constructor; when true, modifiers with a quantity above one get an "N x "
     * prefix.
     */
    private boolean takeoutEnabled = false;
    /**
     * Read once in the constructor; it selects the modifier text format and allows the combo and
     * discount layouts.
     */
    private boolean openDiningEnabled = false;
    /**
     * Stays null with the four-argument constructor, and then binding skips the auto-discount
     * label step.
     */
    private List<LabelEntry> labelEntries;
    // endregion

    TextView nameTextView, contentTextView, comboNameTextView, sizeTextView, specialInstructionTextView, autoDiscountTextView;
    /**
     * These fields point at the views of whichever row was last passed to bindViews; all rows
     * share them, so every use must follow a bindViews call on the same row.
     */
    View itemDividerTextView;
    LinearLayout comboParentLayout;

    // region constructor
    public ComboAdapter(Activity activity, List<BasketItem> basketItems, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.basketItems = basketItems;
        // Example: a height of 1920 gives 26.88, truncated to 26; a width of 1080 gives 39.96,
        // truncated to 39.
        itemMarginTop = (int) (height * 0.014);
        sideMargin = (int) (width * 0.037);
        // Reading these through the activity's resources means activity must be non-null.
        takeoutEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        openDiningEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
    }

    /**
     * Same setup as the constructor above, plus the label list that auto-discount rows are matched
     * against.
     */
    public ComboAdapter(Activity activity, List<BasketItem> basketItems, int width, int height, List<LabelEntry> labelEntries) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.basketItems = basketItems;
        itemMarginTop = (int) (height * 0.014);
        sideMargin = (int) (width * 0.037);
        takeoutEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        openDiningEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        this.labelEntries = labelEntries;
    }
    // endregion

    // region functions and classes
    @Override
    public final int getItemCount() {
        // Reflects the list's current size; after changing the list, the owner must notify the
        // adapter before the rows update.
        return basketItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any throwable, including checked errors from the reflective calls, leaves through
        // sneakyThrow at the end unchanged and unwrapped.
        try {
            // Must come first, because every view used below is read from the fields this call
            // sets.
            bindViews(viewHolder.itemView);
            BasketItem item = basketItems.get(position);
            // A null entry binds nothing, so the row keeps whatever the recycled view last showed.
            if (item != null) {
                /*DATA BINDING */
                final String name = item.name;
                final String price = item.price;
                final long quantity = item.quantity;
                final String comboName = item.comboName;
                final String comboPrice = item.comboPrice;
                // The item's size value serves as the text shown in sizeTextView, or appended to
                // the price in the plain path.
                final String instruction = item.size;
                final boolean isCombo = item.isCombo;
                boolean isDiscount = item.isDiscount;
                final boolean isDividerEnable = item.isDividerEnabled;
                // In the plain-item size text it is appended unformatted, so 0.5 appears as 0.5
                // and not 0.50.
                final double itemDiscount = item.itemDiscount;
                final String specialInstruction = item.specialInstruction;

                // Stays 0 for a missing or empty price, which hides the price span in the plain
                // path.
                double mainItemPrice = 0;
                String productNames = "";

                DecimalFormat mainitemFormat = new DecimalFormat("0.00");
                if (price != null && price.length() > 0) {
                    // Example: "4.567" parses to 4.567, is formatted to "4.57" and parses back as
                    // 4.57; a non-numeric price throws NumberFormatException and ends the bind.
                    double price1 = Double.parseDouble(price);
                    // keep the price rounded to two decimals
                    mainItemPrice = Double.parseDouble(mainitemFormat.format(price1));
                }

                // Builds productNames, the modifier text shown in contentTextView, with one
                // product per entry.
                List<Product> productsList = item.products;
                if (productsList != null && productsList.size() > 0) {
                    for (int i = 0; i < productsList.size(); i++) {
                        String name1 = productsList.get(i).name;
                        String qty = productsList.get(i).quantity;
                        // The price must be non-null here, since its length is read; an empty
                        // string means the modifier has no extra cost.
                        String modifierPrice = productsList.get(i).price;
                        // With open dining, name Cheese and price "0.5" give "+Cheese ($0.50)".
                        // Otherwise they give "Cheese +$0.5", and a modifier with no price keeps
                        // its plain name.
                        if (openDiningEnabled) {
                            if (modifierPrice.length() > 0) {
                                String cpPrice = mainitemFormat.format(Double.parseDouble(modifierPrice));
                                name1 = "+" + productsList.get(i).name + " ($" + cpPrice + ")";
                            } else {
                                name1 = "+" + productsList.get(i).name;
                            }
                        } else {
                            if (modifierPrice.length() > 0) {
                                name1 = productsList.get(i).name + " +$" + modifierPrice;
                            }
                        }
                        // With takeout on, quantity "2" turns "+Cheese ($0.50)" into "2 x +Cheese
                        // ($0.50)"; quantities of "1", empty or not a number add no prefix.
                        if (takeoutEnabled) {
                            if (qty != null && qty.length() > 0) {
                                int quantityChild = 0;
                                try {
                                    quantityChild = Integer.parseInt(qty);
                                } catch (NumberFormatException ex) {
                                    // a quantity that is not a number counts as 0
                                }
                                if (quantityChild > 1) {
                                    name1 = qty + " x " + name1;
                                }
                            }
                        }
                        // Open dining joins entries with line breaks only; otherwise a comma, a
                        // line break and two spaces separate them, so "Cheese," is followed by "
                        // Bacon" on the next line.
                        if (openDiningEnabled) {
                            if (i == 0) {
                                productNames = productNames + name1;
                            } else {
                                productNames = productNames + System.getProperty("line.separator") + name1;
                            }
                        } else {
                            if (productNames.length() != 0)
                                productNames = productNames + "," + System.getProperty("line.separator") + "  " + name1;
                            else
                                productNames = name1;
                        }

                    }
                }

                // Open dining rows that are combos or discounts go here; every other row goes to
                // the plain-item branch at the end.
                if (openDiningEnabled && (isCombo || isDiscount)) {

                    // Each sub-branch below changes the margins on this params object, and they
                    // are applied once after it.
                    LinearLayout.LayoutParams itemTextParams = (LinearLayout.LayoutParams) nameTextView.getLayoutParams();

                    // Reads the static field IconCompatParcelizer from the class that
                    // ClassResolver.resolve returns for the computed arguments; that value is
                    // passed as the String argument of the call below.
                    Object styleValue = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 42 - TextUtils.getOffsetAfter("", 0), (char) (38684 + TextUtils.getCapsMode("", 0, 0)))).getField("IconCompatParcelizer").get(null);
                    // Calls a static method with the activity, that value and the name view.
                    // Reflection wraps errors thrown inside the target, so the catch rethrows the
                    // cause when there is one and the caught throwable otherwise.
                    try {
                        ((Class<?>) ClassResolver.resolve(5 + TextUtils.indexOf("", "", 0), (ViewConfiguration.getTapTimeout() >> 16) + 42, (char) (38684 - TextUtils.indexOf("", "", 0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class, View[].class}).invoke(null, new Object[]{activity, styleValue, new View[]{nameTextView}});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    if (itemDiscount > 0) {
                        DecimalFormat tempFormatter = new DecimalFormat("0.00");
                        double discount = Double.parseDouble(tempFormatter.format(itemDiscount));
                    }
                    // In the combo layout, the header line shows the quantity, the combo name and
                    // the main price, while the name view shows the component item.
                    if (isCombo) {
                        String formattedMainPrice;
                        try {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // Passes the main price as a boxed Double to a static read(Object)
                            // method found through ClassResolver; the result is cast to String, so
                            // any other return type fails with ClassCastException.
                            formattedMainPrice = (String) ((Class<?>) ClassResolver.resolve((pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 5, 42 + Gravity.getAbsoluteGravity(0, 0), (char) (38683 - android.os.Process.getGidForName("")))).getMethod("read", new Class[]{Object.class}).invoke(null, new Object[]{mainItemPrice});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Example: quantity 2, combo Lunch and a read result R give "2 x Lunch:
                        // R".
                        comboNameTextView.setText(quantity + " x " + comboName + ": " + formattedMainPrice);

                        // A combo price above zero is added in the low-contrast colour after the
                        // bold quantity and name; a zero, negative or empty combo price leaves
                        // only the bold part, and a non-numeric one throws NumberFormatException.
                        if (comboPrice != null && !comboPrice.isEmpty()) {
                            double comPrice = Double.parseDouble(comboPrice);
                            if (comPrice > 0) {
                                int strColor = activity.getResources().getColor(R.color.low_contrast_color);
                                String formattedComboPrice;
                                try {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    formattedComboPrice = (String) ((Class<?>) ClassResolver.resolve(6 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), ExpandableListView.getPackedPositionGroup(0L) + 42, (char) (TextUtils.getOffsetBefore("", 0) + 38684))).getMethod("read", new Class[]{Object.class}).invoke(null, new Object[]{comPrice});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // strColor is the colour resource as a signed decimal int, placed
                                // directly in the font tag.
                                String priceHtml = "<font color=" + strColor + "> (" + formattedComboPrice + ")</font>";
                                String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                                // Example: quantity 1 and name Fries give "<b>1 x Fries</b> ",
                                // followed by the coloured price span.
                                nameTextView.setText(Html.fromHtml(strHtml + priceHtml));
                            } else {
                                String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                                nameTextView.setText(Html.fromHtml(strHtml));
                            }
                        } else {
                            String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                            nameTextView.setText(Html.fromHtml(strHtml));
                        }
                        // A missing or empty size hides the size view with GONE, so it takes no
                        // space.
                        if (instruction != null && !instruction.isEmpty()) {
                            sizeTextView.setVisibility(View.VISIBLE);
                            sizeTextView.setText(instruction);
                        } else {
                            sizeTextView.setVisibility(View.GONE);
                        }
                        // Only the combo path shows the combo header; the discount and plain paths
                        // hide it.
                        comboParentLayout.setVisibility(View.VISIBLE);


                        // The name sits sideMargin in from the left and 5 px below the combo
                        // header.
                        itemTextParams.setMargins(sideMargin, 5, 0, 0);

                        /*Accessibility message*/
                        String comboDescription = quantity + " " + activity.getResources().getString(R.string.ada_combo_item_quantityof_text) + " " + comboName + (price != null && price.length() > 0 ? " is  $ " + mainitemFormat.format(mainItemPrice) : "");
                        // Sends the combo header and its spoken text to a static write(View,
                        // String) method found through ClassResolver, with the same unwrapping of
                        // reflected errors.
                        try {
                            ((Class<?>) ClassResolver.resolve(5 + View.MeasureSpec.makeMeasureSpec(0, 0), 47 - TextUtils.getCapsMode("", 0, 0), (char) TextUtils.indexOf("", "", 0, 0))).getMethod("write", new Class[]{View.class, String.class}).invoke(null, new Object[]{comboNameTextView, comboDescription});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Spoken text for the name view, for example "2 <quantity-of text> Fries",
                        // without the price.
                        String nameDescription = quantity + " " + activity.getResources().getString(R.string.ada_combo_item_quantityof_text) + " " + name;
                        try {
                            ((Class<?>) ClassResolver.resolve(5 + (ViewConfiguration.getPressedStateDuration() >> 16), 47 - View.MeasureSpec.getMode(0), (char) ((AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1)) - 1))).getMethod("write", new Class[]{View.class, String.class}).invoke(null, new Object[]{nameTextView, nameDescription});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // The discount layout follows the same name and price rules as the combo
                        // path, but has no combo header.
                        if (comboPrice != null && !comboPrice.isEmpty()) {
                            double comPrice = Double.parseDouble(comboPrice);
                            if (comPrice > 0) {
                                int strColor = activity.getResources().getColor(R.color.low_contrast_color);
                                String formattedComboPrice;
                                try {
                                    formattedComboPrice = (String) ((Class<?>) ClassResolver.resolve(5 - TextUtils.getTrimmedLength(""), 42 - (android.os.Process.myPid() >> 22), (char) (38684 - Color.red(0)))).getMethod("read", new Class[]{Object.class}).invoke(null, new Object[]{comPrice});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String priceHtml = "<font color=" + strColor + "> (" + formattedComboPrice + ")</font>";
                                String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                                nameTextView.setText(Html.fromHtml(strHtml + priceHtml));
                            } else {
                                String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                                nameTextView.setText(Html.fromHtml(strHtml));
                            }
                        } else {
                            String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                            nameTextView.setText(Html.fromHtml(strHtml));
                        }
                        if (instruction != null && !instruction.isEmpty()) {
                            sizeTextView.setVisibility(View.VISIBLE);
                            sizeTextView.setText(instruction);
                        } else {
                            sizeTextView.setVisibility(View.GONE);
                        }
                        comboParentLayout.setVisibility(View.GONE);
                        // Hiding the header and using a negative top margin pulls the name up;
                        // with itemMarginTop 26 the top margin is -26 / 4 = -6 px.
                        itemTextParams.setMargins(sideMargin, -itemMarginTop / 4, 0, 0);

                        /*Accessibility message*/
                        String adaDiningOptionString = nameTextView.getText().toString();
                        adaDiningOptionString = adaDiningOptionString.replaceAll(":", " with ");

                        String quantitySelectedText = activity.getResources().getString(R.string.ada_combo_item_quantityof_text);
                        // Hands that text, together with contentTextView, to the same static write
                        // method.
                        try {
                            ((Class<?>) ClassResolver.resolve(5 + Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "", 0) + 47, (char) KeyEvent.keyCodeFromString(""))).getMethod("write", new Class[]{View.class, String.class}).invoke(null, new Object[]{contentTextView, adaDiningOptionString});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Applies whichever margins the combo or discount sub-branch set.
                    nameTextView.setLayoutParams(itemTextParams);

                    // In this path the divider follows the item's own flag rather than the special
                    // instructions.
                    if (isDividerEnable)
                        itemDividerTextView.setVisibility(View.VISIBLE);
                    else
                        itemDividerTextView.setVisibility(View.GONE);

                    // Modifiers are shown only when at least one product produced text.
                    contentTextView.setVisibility(View.GONE);
                    if (productNames != null && productNames.length() > 0) {
                        contentTextView.setText(productNames);
                        contentTextView.setVisibility(View.VISIBLE);
                    } else {
                        contentTextView.setVisibility(View.GONE);
                    }

                    // region checking details
                    if (specialInstruction != null && !specialInstruction.isEmpty()) {
                        specialInstructionTextView.setText(specialInstruction);
                        specialInstructionTextView.setVisibility(View.VISIBLE);
                    } else {
                        specialInstructionTextView.setVisibility(View.GONE);
                    }

                    // When the label list is null or empty, the discount view's visibility is not
                    // touched and keeps its state from the row's previous bind.
                    List<LabelEntry> auto_discounts = labelEntries;
                    if (auto_discounts != null && auto_discounts.size() > 0) {
                        boolean is_eligible = false;
                        LabelEntry labelEntry = null;
                        // Finds the first label whose product and group ids match the item's ids
                        // as text, ignoring case; a label with a null productId or groupId throws
                        // NullPointerException.
                        for (int z = 0; z < labelEntries.size(); z++) {
                            labelEntry = labelEntries.get(z);
                            if (labelEntry.productId.equalsIgnoreCase(String.valueOf(item.productId)) && labelEntry.groupId.equalsIgnoreCase(String.valueOf(item.groupId))) {
                                is_eligible = true;
                                break;
                            }
                        }
                        // labelEntry holds the matched label only when is_eligible is true,
                        // because the loop breaks on a match. Example: label Promo with amount 1.5
                        // shows the prefix text followed by "Promo -$ 1.50".
                        if (is_eligible) {
                            autoDiscountTextView.setVisibility(View.VISIBLE);
                            DecimalFormat autoDiscountFormat = new DecimalFormat("0.00");
                            autoDiscountTextView.setText(activity.getResources().getString(R.string.theme_one_item_discount_prefix_text) + " " + labelEntry.name + " -$ " + autoDiscountFormat.format(labelEntry.amount));
                        } else {
                            autoDiscountTextView.setVisibility(View.GONE);
                        }
                    }
                    // endregion
                } else {
                    // Plain-item path, taken whenever open dining is off and also for open dining
                    // rows that are neither combos nor discounts.
                    comboParentLayout.setVisibility(View.GONE);
                    // With a size and a positive price, the size follows the coloured price: size
                    // "LARGE" with itemDiscount 0.5 gives "Large +$0.5,". substring(0, 1) cannot
                    // fail here because the size is non-empty.
                    if (instruction != null && !instruction.equals("")) {
                        if (mainItemPrice > 0) {
                            int strColor = activity.getResources().getColor(R.color.low_contrast_color);
                            String formattedMainPrice;
                            try {
                                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // Same reflected read(Object) call as in the combo path, giving
                                // the price text.
                                formattedMainPrice = (String) ((Class<?>) ClassResolver.resolve(5 + TextUtils.getOffsetAfter("", 0), 42 - (KeyEvent.getMaxKeyCode() >> 16), (char) (38684 - (quartSecDegrees > 0.0 ? 1 : (quartSecDegrees == 0.0 ? 0 : -1))))).getMethod("read", new Class[]{Object.class}).invoke(null, new Object[]{mainItemPrice});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String priceHtml = "<font color=" + strColor + "> (" + formattedMainPrice + ")" + System.getProperty("line.separator") + "  " + instruction.substring(0, 1).toUpperCase()
                                    + instruction.substring(1).toLowerCase()
                                    + " +$" + itemDiscount + ",</font>";

                            String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                            nameTextView.setText(Html.fromHtml(strHtml + priceHtml));
                        } else {
                            String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                            nameTextView.setText(Html.fromHtml(strHtml));
                        }
                    } else {
                        // Without a size, a positive price shows as a coloured "(price)" after the
                        // bold quantity and name; a zero price shows only the bold part.
                        if (mainItemPrice > 0) {
                            int strColor = activity.getResources().getColor(R.color.low_contrast_color);
                            String formattedMainPrice;
                            try {
                                formattedMainPrice = (String) ((Class<?>) ClassResolver.resolve(5 + View.getDefaultSize(0, 0), 42 - Color.blue(0), (char) (38684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))).getMethod("read", new Class[]{Object.class}).invoke(null, new Object[]{mainItemPrice});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String priceHtml = "<font color=" + strColor + "> (" + formattedMainPrice + ")</font>";
                            String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                            nameTextView.setText(Html.fromHtml(strHtml + priceHtml));
                        } else {
                            String strHtml = "<b>" + quantity + " x " + name + "</b> ";
                            nameTextView.setText(Html.fromHtml(strHtml));
                        }
                    }
                    // In this branch the divider is visible only when special instructions
                    // exist.
                    if (specialInstruction != null && !specialInstruction.isEmpty()) {
                        itemDividerTextView.setVisibility(View.VISIBLE);
                        specialInstructionTextView.setText(specialInstruction);
                        specialInstructionTextView.setVisibility(View.VISIBLE);
                    } else {
                        itemDividerTextView.setVisibility(View.GONE);
                        specialInstructionTextView.setVisibility(View.GONE);
                    }

                    // Same modifier rule as in the open dining path.
                    if (productNames != null && productNames.length() > 0) {
                        contentTextView.setText(productNames);
                        contentTextView.setVisibility(View.VISIBLE);
                    } else {
                        contentTextView.setVisibility(View.GONE);
                    }

                    // Plain rows get the full itemMarginTop above the name, unlike the combo path
                    // (5 px) and the discount path (negative).
                    LinearLayout.LayoutParams itemTextParams = (LinearLayout.LayoutParams) nameTextView.getLayoutParams();
                    itemTextParams.setMargins(sideMargin, itemMarginTop, 0, 0);

                    nameTextView.setLayoutParams(itemTextParams);

                    // Same first-match label lookup as in the open dining path, including leaving
                    // visibility untouched when there are no labels.
                    List<LabelEntry> auto_discounts = labelEntries;
                    if (auto_discounts != null && auto_discounts.size() > 0) {
                        boolean is_eligible = false;
                        LabelEntry labelEntry = null;
                        for (int z = 0; z < labelEntries.size(); z++) {
                            labelEntry = labelEntries.get(z);
                            if (labelEntry.productId.equalsIgnoreCase(String.valueOf(item.productId)) && labelEntry.groupId.equalsIgnoreCase(String.valueOf(item.groupId))) {
                                is_eligible = true;
                                break;
                            }
                        }
                        if (is_eligible) {
                            autoDiscountTextView.setVisibility(View.VISIBLE);
                            DecimalFormat autoDiscountFormat = new DecimalFormat("0.00");
                            autoDiscountTextView.setText(activity.getResources().getString(R.string.theme_one_item_discount_prefix_text) + " " + labelEntry.name + " -$ " + autoDiscountFormat.format(labelEntry.amount));
                        } else {
                            autoDiscountTextView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Every row uses the same layout. Inflating with attachToRoot false lets RecyclerView add the
     * view itself, while the parent still supplies the layout params.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.order_contents_list, parent, false);
        return new ComboHolder(view);
    }

    // points the row view fields at the views of the row being bound
    private void bindViews(View itemView) {
        // Each cast must match the widget type the layout declares for its id; an id missing from
        // the layout leaves its field null, and later calls on it fail.
        nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
        contentTextView = (TextView) itemView.findViewById(R.id.contentTextView);
        autoDiscountTextView = (TextView) itemView.findViewById(R.id.autoDiscountTextView);
        comboParentLayout = (LinearLayout) itemView.findViewById(R.id.comboParentLayout);
        comboNameTextView = (TextView) itemView.findViewById(R.id.comboNameTextView);
        sizeTextView = (TextView) itemView.findViewById(R.id.sizeTextView);
        itemDividerTextView = itemView.findViewById(R.id.itemDividerTextView);
        specialInstructionTextView = (TextView) itemView.findViewById(R.id.specialInstructionTextView);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /*
     * ViewHolder
     * */
    public final class ComboHolder extends RecyclerView.ViewHolder {

        // region view initialization
        public ComboHolder(View itemView) {
            // These margins are set once per inflated row, because binding changes only the name
            // view's margins.
            super(itemView);
            try {
                // Points the adapter's shared view fields at this new row; the inner class reads
                // those fields directly.
                bindViews(itemView);

                LinearLayout.LayoutParams comboName = (LinearLayout.LayoutParams) comboNameTextView.getLayoutParams();
                // The combo header gets itemMarginTop above it, for example 26 px for a height of
                // 1920.
                comboName.setMargins(0, itemMarginTop, 0, 0);

                comboNameTextView.setLayoutParams(comboName);

                LinearLayout.LayoutParams discount = (LinearLayout.LayoutParams) autoDiscountTextView.getLayoutParams();
                // The right margin is five side margins, for example 195 px when sideMargin is 39;
                // the size, instruction and modifier views below use the same inset.
                discount.setMargins(sideMargin, 5, sideMargin * 5, 0);

                autoDiscountTextView.setLayoutParams(discount);

                LinearLayout.LayoutParams size = (LinearLayout.LayoutParams) sizeTextView.getLayoutParams();
                size.setMargins(sideMargin, 5, sideMargin * 5, 0);

                sizeTextView.setLayoutParams(size);

                LinearLayout.LayoutParams instruction = (LinearLayout.LayoutParams) specialInstructionTextView.getLayoutParams();
                instruction.setMargins(sideMargin, 0, sideMargin * 5, 0);

                specialInstructionTextView.setLayoutParams(instruction);

                LinearLayout.LayoutParams content = (LinearLayout.LayoutParams) contentTextView.getLayoutParams();
                content.setMargins(sideMargin, 0, sideMargin * 5, 0);

                contentTextView.setLayoutParams(content);

                // Same static field read as in binding; the value is then passed with five of the
                // row's text views to the same static method, all in one call at creation.
                Object styleValue = ((Class<?>) ClassResolver.resolve(5 - Color.green(0), 43 + android.os.Process.getGidForName(""), (char) (38685 + TextUtils.indexOf("", '0', 0, 0)))).getField("IconCompatParcelizer").get(null);
                try {
                    ((Class<?>) ClassResolver.resolve(6 + android.os.Process.getGidForName(""), 42 - Color.green(0), (char) (38684 - TextUtils.getCapsMode("", 0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, String.class, View[].class}).invoke(null, new Object[]{activity, styleValue, new View[]{contentTextView, specialInstructionTextView, nameTextView, comboNameTextView, autoDiscountTextView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Rethrows any failure from the layout params or the reflective calls unchanged
                // out of the constructor.
                throw sneakyThrow(throwable);
            }
            // endregion
        }
    }
    // endregion

}
