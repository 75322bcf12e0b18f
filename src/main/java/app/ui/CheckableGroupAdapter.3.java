package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import lombok.SneakyThrows;
import app.ui.getTranslateX;
import app.ui.ConstraintContainer;

/**
 * Expandable-list adapter whose groups are the entries of productOptions and whose children are
 * each group's items. A child row is bound in one of two layouts: a pizza layout with
 * left/whole/right and normal/double controls, or a regular layout with a checkbox or quantity
 * stepper. Binding both reads and writes model fields (side, sideSelected, doubleState,
 * checkedText, selectedIndex), so rebinding through notifyDataSetChanged is part of how state
 * stays consistent.
 */
public final class CheckableGroupAdapter extends BaseExpandableListAdapter {

    public List<ProductOption> productOptions;
    /**
     * Children whose parentId is non-empty are shown only when it equals this key, ignoring case.
     * While the key is empty, every child with a non-empty parentId stays hidden. Toggling the
     * option whose id is "Size" resets it to empty.
     */
    java.lang.String sizeKey = "";
    public List<ProductOption> visibleOptions;
    public List<java.lang.String> labels = new ArrayList<java.lang.String>();

    /**
     * Running credit totals. Each credit change replaces credit with the result of a helper call
     * and publishes it in a "custom-message" intent.
     */
    double optionCredit;
    double credit;
    /**
     * allOptionCredit is always tested before allCredit. If both are true, only the
     * allOptionCredit path runs.
     */
    boolean allOptionCredit, allCredit;

    /**
     * Pixel sizes applied to row views on every bind. They must be set before the first bind;
     * otherwise every margin and size is 0.
     */
    private int horizontalMargin, verticalMargin, buttonVerticalMargin, buttonHorizontalMargin, checkHeight, checkWidth, dividerTopMargin, buttonHeight, buttonWidth;

    /**
     * Written only by findSelectedIndex, as the index of the last selected level it found.
     */
    private int selectedIndex;

    Context context;
    boolean layoutEnabled = false;

    private boolean showCalories, hasDecor;
    /**
     * Cleared and refilled on every regular-row bind. It must be non-null before a row whose
     * option has an optionGroup with options is bound.
     */
    private List<OptionLevel> expandedOptions;
    /**
     * Every regular-row bind overwrites this field, so it refers to the text view of the most
     * recently bound row, not necessarily the row that was clicked.
     */
    TextView optionLevelText;

    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * Keys are option.id + item.name, so two items with the same name in one option share an
     * entry. Binding only updates keys that already exist; the toggle listeners insert them.
     */
    HashMap<java.lang.String, Boolean> queueChecked;
    /**
     * One boolean per child, keyed by group position. Each array is created with
     * getChildrenCount(group) entries, so the child index must stay below that count.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    private List<java.lang.String> names = new ArrayList<java.lang.String>();
    /**
     * Null until assigned. resolveSideNames calls containsKey on it for any option with a
     * non-empty id, so it must be set before a pizza row for such an option is bound.
     */
    public HashMap<java.lang.String, List<java.lang.String>> sideNames = null;

    /**
     * Reset to "left" and "right" on every pizza-row bind, then possibly replaced by
     * option-specific names from sideNames.
     */
    java.lang.String leftSide = "left", rightSide = "right";

    @Override
    @SneakyThrows
    public final View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
            final ViewGroup parent) {

        final ProductOption option = productOptions.get(groupPosition);

        final MenuItem item = productOptions.get(groupPosition).items.get(childPosition);

        // A recycled row keeps whatever visibility, tags and listeners its last bind left. That is
        // why every branch below sets visibility explicitly and reassigns every click listener.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.add_item_child_list, parent, false);
        }
        View contentLayout = (ConstraintContainer) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.contentLayout);
        ConstraintContainer checkableExpandableChild = (ConstraintContainer) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.clexpandablechild);
        ConstraintContainer mainLayout = (ConstraintContainer) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.mainLayout);
        RelativeLayout pizzaLayout = (RelativeLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaLayout);
        LinearLayout nameLayout = (LinearLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.nameLayout);
        final View itemDividerView = row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.itemDividerView);
        final View itemDividerViewPizza = row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.itemDividerViewPizza);
        LinearLayout quantityLayout = (LinearLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.quantityLayout);
        // Visibility filter. Items with no parentId always show, and items whose parentId matches
        // sizeKey show. All others are collapsed and returned before any further binding.
        if (TextUtils.isEmpty(item.parentId)) {
            contentLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.parentId) && item.parentId.equalsIgnoreCase(sizeKey)) {
            contentLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
            itemDividerView.setVisibility(View.GONE);
            // An early return leaves the row's other views as the previous bind set them. Only
            // content and divider are collapsed.
            return row;
        }

        // option.type is compared case-insensitively and must be non-null.
        if (option.type.equalsIgnoreCase("pizzaCustomisation")) {
            contentLayout.setVisibility(View.GONE);
            pizzaLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.GONE);
            itemDividerViewPizza.setVisibility(View.VISIBLE);
            TextView pizzaSubCategoryName = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaSubCategoryNameTextView);
            TextView pizzaSubCategoryPrice = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaSubCategoryPriceTextView);
            TextView pizzaCalories = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaCalTextView);
            TextView pizzaOutOfStock = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.pizzaOutOfStockTextView);
            TextView normal = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.normalTextView);
            TextView doubles = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.doubleTextView);
            ImageView leftImageview = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.leftImageview);
            ImageView fullImageView = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.fullImageView);
            ImageView rightImageView = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.rightImageView);
            LinearLayout doublingLayout = (LinearLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.doublingLayout);

            ViewGroup.MarginLayoutParams marginParams = (ConstraintContainer.LayoutParams) pizzaLayout.getLayoutParams();
            marginParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            pizzaLayout.setLayoutParams(marginParams);

            LinearLayout.LayoutParams marginParamsButtons = (LinearLayout.LayoutParams) normal.getLayoutParams();
            marginParamsButtons.setMargins(0, 0, horizontalMargin, 0);
            normal.setLayoutParams(marginParamsButtons);

            // Buttons get double the horizontal margin as side padding and half the vertical
            // margin, by integer division, as top and bottom padding. For example,
            // horizontalMargin 8 and verticalMargin 11 give 16 px sides and 5 px top and bottom.
            normal.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
            doubles.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);

            LinearLayout.LayoutParams fullImageViewMarginParams = (LinearLayout.LayoutParams) fullImageView.getLayoutParams();
            fullImageViewMarginParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            fullImageView.setLayoutParams(fullImageViewMarginParams);

            RelativeLayout.LayoutParams dubblingLayoutMarginParams = (RelativeLayout.LayoutParams) doublingLayout.getLayoutParams();
            dubblingLayoutMarginParams.setMargins(0, verticalMargin, 0, 0);
            doublingLayout.setLayoutParams(dubblingLayoutMarginParams);

            ViewGroup.MarginLayoutParams dividerParams = (ConstraintContainer.LayoutParams) itemDividerViewPizza.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, dividerTopMargin, horizontalMargin, 0);
            itemDividerViewPizza.setLayoutParams(dividerParams);

            Context context = this.context;
            // Helper classes and their members are resolved through reflection
            java.lang.Object fontName = ((java.lang.Class<?>) ReflectionLoader.findClass(5 - View.MeasureSpec.getMode(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42, (char) (View.combineMeasuredStates(0, 0) + 38684))).getField("IconCompatParcelizer").get(null);
            View[] textViewArray = new View[] { pizzaSubCategoryName, pizzaSubCategoryPrice, pizzaOutOfStock, pizzaCalories };

            // Method.invoke wraps an exception thrown by the helper in an
            // InvocationTargetException. Rethrowing getCause() surfaces the helper's own
            // exception. A failure with no cause, such as a missing method, is rethrown as is.
            try {
                ((java.lang.Class<?>) ReflectionLoader.findClass(ExpandableListView.getPackedPositionGroup(0L) + 5, 42 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (38684 - TextUtils.getCapsMode("", 0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class).invoke(null, context, fontName, textViewArray);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 == null) {
                    throw th;
                }
                throw th2;
            }

            pizzaSubCategoryName.setText(item.name);

            // Only a price of exactly 0 hides the price label. Any other value, negative included,
            // is formatted and shown as "+$ " plus the text plus two trailing spaces.
            if (item.price != 0) {
                pizzaSubCategoryPrice.setVisibility(View.VISIBLE);
                java.lang.String formattedPrice;
                try {
                    formattedPrice = (java.lang.String) ((java.lang.Class<?>) ReflectionLoader.findClass(4 - MotionEvent.axisFromString(""), 42 - TextUtils.getOffsetBefore("", 0), (char) (38684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class).invoke(null, item.price);
                } catch (Throwable th) {
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        throw th;
                    }
                    throw th2;
                }
                pizzaSubCategoryPrice.setText("+$ " + formattedPrice + "  ");
            } else {
                pizzaSubCategoryPrice.setVisibility(View.GONE);
            }

            // The calorie line appears only when showCalories is on and at least one of calories
            // or caloriesUnit is non-empty. Otherwise the label is hidden, so a recycled row shows
            // no stale text.
            if ((showCalories) && (!TextUtils.isEmpty(item.calories) || !TextUtils.isEmpty(item.caloriesUnit))) {
                pizzaCalories.setVisibility(View.VISIBLE);
                java.lang.String result = "";
                final java.lang.String calories = item.calories;
                final java.lang.String caloriesUnit = item.caloriesUnit;
                final java.lang.String caloriesSuffix = item.caloriesSuffix;
                // Built from three parts. For example, calories "120", suffix " " and unit "Cal"
                // give "120 Cal". It is used only when both calories and unit are non-empty.
                final java.lang.String fullCalorie = calories + caloriesSuffix + caloriesUnit;

                if ((calories != null) && (calories.length() > 0) && (caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        // If the string resource's format specifier cannot take a String argument,
                        // the catch falls back to the resource text without arguments instead of
                        // failing the bind.
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text, fullCalorie);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((calories != null) && (calories.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                calories);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                caloriesUnit);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                }

                pizzaCalories.setText(result);
            } else {
                pizzaCalories.setVisibility(View.GONE);
            }
            // When item.stock.read() is false, the out-of-stock label shows; the side controls
            // stay active.
            if (item.stock.read()) {
                pizzaOutOfStock.setVisibility(View.GONE);
            } else {
                pizzaOutOfStock.setVisibility(View.VISIBLE);
            }

            // Must run before the side comparisons below, since it decides which strings count as
            // left and right for this option.
            resolveSideNames(option);

            // item.side must be non-null. "whole" is a fixed literal, while left and right follow
            // resolveSideNames. Any other value, including "", counts as no side.
            if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(leftSide)) {
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_selected);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_default);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_default);
                // Binding records sideSelected. The click handlers read it to decide whether
                // choosing a side is the first choice, which adjusts credit, or a move between
                // sides, which does not.
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = true;

                if (option.showDoubling) {
                    doublingLayout.setVisibility(View.VISIBLE);
                }
            } else if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase("whole")) {
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_default);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_selected);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_default);
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = true;

                // The doubling controls are shown only for options with showDoubling and only
                // while some side is chosen.
                if (option.showDoubling) {
                    doublingLayout.setVisibility(View.VISIBLE);
                }
            } else if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(rightSide)) {
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_default);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_default);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_selected);
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = true;

                if (option.showDoubling) {
                    doublingLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // With no side chosen, the item is forced back to an unchecked double state and
                // the doubling controls are hidden. Deselecting a side therefore also drops
                // doubling.
                leftImageview.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_left_default);
                fullImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_whole_default);
                rightImageView.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.pizza_right_default);
                productOptions.get(groupPosition).items.get(childPosition).sideSelected = false;
                productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleUnChecked";
                doublingLayout.setVisibility(View.GONE);
            }
            // The active mode's button is disabled and the other enabled. A disabled view receives
            // no clicks, so tapping the mode that is already active cannot apply its credit change
            // twice.
            if (productOptions.get(groupPosition).items.get(childPosition).pizzaMode.equalsIgnoreCase("double")) {
                doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);
                normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);
                normal.setEnabled(true);
                doubles.setEnabled(false);
                productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleChecked";
            } else {
                normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);
                doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);

                normal.setEnabled(false);
                doubles.setEnabled(true);
                productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleUnChecked";
            }

            // Left toggle. Tapping left while left is chosen clears the side. Tapping it while
            // another side or no side is chosen sets left.
            leftImageview.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    // Clearing resets mode to "normal" and checkedText to "false" before the
                    // credit step, so the rebind shows an unselected, non-doubled item.
                    if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(leftSide)) {
                        productOptions.get(groupPosition).items.get(childPosition).side = "";
                        productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";
                        productOptions.get(groupPosition).items.get(childPosition).checkedText = "false";
                        if (allOptionCredit) {
                            // A doubled item passes twice its price to the credit helper. For
                            // example, a price of 1.25 passes 2.50, and an undoubled one passes
                            // 1.25. doubleState may be null, which counts as not doubled.
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - Color.red(0), Gravity.getAbsoluteGravity(0, 0) + 42, (char) (Color.rgb(0, 0, 0) + 16815900))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                // Receivers tell the two credit modes apart by the booleanValue
                                // extra: "allOptionCreditBoolean" here, "allCreditBoolean" in the
                                // allCredit branches, which also carry optionCreditValue.
                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);

                                // The doubled path rebinds and returns here. The other paths reach
                                // the single notifyDataSetChanged at the end of onClick, so each
                                // tap rebinds exactly once.
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    int bitsOffset = 4 - ImageFormat.getBitsPerPixel(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(bitsOffset, 43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (Color.green(0) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        } else if (allCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4, View.MeasureSpec.getMode(0) + 42, (char) (38683 - android.os.Process.getGidForName("")))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);

                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4, 41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (TextUtils.getCapsMode("", 0, 0) + 38684))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        }
                    } else {
                        // Setting left happens before the credit check. sideSelected still holds
                        // the value from the last bind, so credit changes only when no side was
                        // chosen before, not when moving from right or whole to left.
                        productOptions.get(groupPosition).items.get(childPosition).side = leftSide;
                        if (allOptionCredit) {
                            // Adding a side uses a different helper method from removing one:
                            // "write" here and "read" in the allCredit branch, against the removal
                            // helpers above. It always passes the single price.
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, 43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (TextUtils.indexOf("", "", 0, 0) + 38684))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        } else if (allCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4, MotionEvent.axisFromString("") + 43, (char) (Color.argb(0, 0, 0, 0) + 38684))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        }
                    }
                    // The rebind refreshes images, doubling visibility and sideSelected from the
                    // new side value.
                    notifyDataSetChanged();
                }
            });

            // Whole toggle. Same rules as the left toggle, with the fixed value "whole" in place
            // of leftSide.
            fullImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    // item.side is read from the list at click time, not captured at bind time, so
                    // a change made elsewhere since the bind is respected.
                    if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase("whole")) {
                        productOptions.get(groupPosition).items.get(childPosition).side = "";
                        productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";
                        productOptions.get(groupPosition).items.get(childPosition).checkedText = "false";
                        if (allOptionCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(ExpandableListView.getPackedPositionGroup(0L) + 5, TextUtils.lastIndexOf("", '0', 0) + 43, (char) (View.MeasureSpec.getMode(0) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);

                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - Color.alpha(0), 42 - Color.blue(0), (char) (38684 - (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        } else if (allCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(Color.green(0) + 5, 42 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (TextUtils.indexOf("", "", 0) + 38684))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(4 - TextUtils.lastIndexOf("", '0', 0), 42 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (38684 - Drawable.resolveOpacity(0, 0)))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        }
                    } else {
                        // Moving from left or right to whole keeps credit, because sideSelected is
                        // already true. Only a first choice adjusts it.
                        productOptions.get(groupPosition).items.get(childPosition).side = "whole";
                        if (allOptionCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(TextUtils.indexOf("", "", 0) + 5, View.MeasureSpec.makeMeasureSpec(0, 0) + 42, (char) (38684 - Color.alpha(0)))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        } else if (allCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - Color.blue(0), View.getDefaultSize(0, 0) + 42, (char) (38683 - MotionEvent.axisFromString("")))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        }
                    }
                    notifyDataSetChanged();

                }
            });

            // Right toggle. Same rules as the left toggle, using rightSide as resolved at the last
            // bind.
            rightImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    if (productOptions.get(groupPosition).items.get(childPosition).side.equalsIgnoreCase(rightSide)) {
                        productOptions.get(groupPosition).items.get(childPosition).side = "";
                        productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";
                        productOptions.get(groupPosition).items.get(childPosition).checkedText = "false";
                        if (allOptionCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    int trimmedOffset = 5 - TextUtils.getTrimmedLength("");
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(trimmedOffset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41, (char) (38684 - (ViewConfiguration.getWindowTouchSlop() >> 8)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5, KeyEvent.getDeadChar(0, 0) + 42, (char) (38684 - TextUtils.getOffsetBefore("", 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        } else if (allCredit) {
                            if (productOptions.get(groupPosition).items.get(childPosition).doubleState != null && productOptions.get(groupPosition).items.get(childPosition).doubleState.equalsIgnoreCase("doubleChecked")) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 42 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (38683 - TextUtils.indexOf("", '0', 0)))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, (productOptions.get(groupPosition).items.get(childPosition).price) + (productOptions.get(groupPosition).items.get(childPosition).price));
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                                notifyDataSetChanged();
                                return;
                            } else {
                                try {
                                    int gidOffset = android.os.Process.getGidForName("") + 6;
                                    int bitsOffset = ImageFormat.getBitsPerPixel(0) + 43;
                                    float length = PointF.length(0.0F, 0.0F);
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(gidOffset, bitsOffset, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38684))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        }
                    } else {
                        // Assigns rightSide as it stood at the last bind of any pizza row, since
                        // the field is shared across rows.
                        productOptions.get(groupPosition).items.get(childPosition).side = rightSide;
                        if (allOptionCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 42 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (TextUtils.indexOf("", '0', 0, 0) + 38685))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        } else if (allCredit) {
                            if (!productOptions.get(groupPosition).items.get(childPosition).sideSelected) {
                                try {
                                    credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0), 42 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (38684 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                                Intent intent2 = new Intent("custom-message");
                                intent2.putExtra("value", credit);
                                intent2.putExtra("optionCreditValue", optionCredit);
                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                getTranslateX.write(context).read(intent2);
                            }
                        }

                    }
                    notifyDataSetChanged();

                }
            });

            // Aliases of the same positions. The listeners below use both forms interchangeably.
            final int pos = groupPosition;
            final int pos1 = childPosition;

            // Switching to normal mode. The button colours are updated in place and no rebind is
            // requested.
            normal.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {
                    productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "normal";

                    normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                    normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);

                    doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                    doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);

                    // doubleState is updated before the credit step, so a side toggle after this
                    // tap does not pass the doubled price.
                    productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleUnChecked";
                    if (allOptionCredit) {
                        // Credit changes only while a side is chosen. Without a side, switching
                        // mode has no price effect.
                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                int indexOffset = TextUtils.indexOf("", "", 0) + 5;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(indexOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            getTranslateX.write(context).read(intent2);
                        }
                    } else if (allCredit) {
                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42, (char) (38684 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))).getMethod("RemoteActionCompatParcelizer", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            getTranslateX.write(context).read(intent2);
                        }
                    }

                    // Disables normal now that it is active. This is what stops a second tap from
                    // repeating the credit change.
                    normal.setEnabled(false);
                    doubles.setEnabled(true);
                }
            });

            // Switching to double mode, which mirrors the normal handler. The credit helper is
            // passed the single price, so the doubled surcharge is one extra unit of price.
            doubles.setOnClickListener(new View.OnClickListener() {

                @Override
                @SneakyThrows
                public final void onClick(View v) {

                    productOptions.get(groupPosition).items.get(childPosition).pizzaMode = "double";

                    doubles.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.high_contrast_color));
                    doubles.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_enabled);

                    normal.setTextColor(context.getResources().getColor(com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                    normal.setBackgroundResource(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.od_order_type_disable);

                    // Marked doubled so that later deselecting the side passes twice the price
                    // back to the removal helper.
                    productOptions.get(groupPosition).items.get(childPosition).doubleState = "doubleChecked";
                    if (allOptionCredit) {

                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int realtimeOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                int indexOffset = 41 - TextUtils.lastIndexOf("", '0', 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(realtimeOffset, indexOffset, (char) (38685 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            getTranslateX.write(context).read(intent2);
                        }
                    } else if (allCredit) {
                        if (productOptions.get(pos).items.get(pos1).sideSelected) {
                            try {
                                credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(Color.red(0) + 5, 42 - KeyEvent.keyCodeFromString(""), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38684))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(pos).items.get(pos1).price);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }

                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            getTranslateX.write(context).read(intent2);
                        }
                    }

                    // Double becomes disabled while active. Normal is the only way back.
                    normal.setEnabled(true);
                    doubles.setEnabled(false);

                }
            });

        } else {

            // The regular layout resets the pizza views explicitly, because a recycled row may
            // have been bound as a pizza row before.
            contentLayout.setVisibility(View.VISIBLE);
            itemDividerView.setVisibility(View.VISIBLE);
            pizzaLayout.setVisibility(View.GONE);
            itemDividerViewPizza.setVisibility(View.GONE);

            final TextView itemText = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.subCategoryNameTextView);
            final TextView itemPrice = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.subCategoryPriceTextView);
            final TextView itemCalories = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.calTextView);
            TextView itemOutOfStock = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.outOfStockTextView);
            final CheckBox checkBox = (CheckBox) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.checkBox);
            final RelativeLayout optionLevelLayout = (RelativeLayout) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelLayout);
            ImageView optionLevelLeftArrowImage = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelLeftArrowImage);
            ImageView optionLevelArrowImage = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelRightArrowImage);
            optionLevelText = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.optionLevelTextView);

            // The checkbox is sized from the shared dimensions on every bind. Multi-select groups
            // shrink it again further down.
            LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxParams.width = checkWidth;
            checkBoxParams.height = checkHeight;
            checkBox.setLayoutParams(checkBoxParams);

            ViewGroup.MarginLayoutParams marginParams = (ConstraintContainer.LayoutParams) contentLayout.getLayoutParams();
            marginParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            contentLayout.setLayoutParams(marginParams);

            ViewGroup.MarginLayoutParams dividerParams = (ConstraintContainer.LayoutParams) itemDividerView.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, dividerTopMargin, horizontalMargin, 0);
            itemDividerView.setLayoutParams(dividerParams);

            Context context1 = this.context;
            java.lang.Object fontName = ((java.lang.Class<?>) ReflectionLoader.findClass(TextUtils.indexOf("", '0') + 6, TextUtils.getCapsMode("", 0, 0) + 42, (char) (38683 - ExpandableListView.getPackedPositionChild(0L)))).getField("IconCompatParcelizer").get(null);

            View[] textViewArray = new View[] { itemText, itemPrice, itemOutOfStock, itemCalories, optionLevelText };

            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (byte) KeyEvent.getModifierMetaStateMask() + 43, (char) ((android.os.Process.myTid() >> 22) + 38684))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class).invoke(null, context1, fontName, textViewArray);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 == null) {
                    throw th;
                }
                throw th2;
            }
            // Sets item text
            itemText.setText(item.name);
            // Item name and raw price joined by a space. For example, "Sauce" at 0.5 gives "Sauce
            // 0.5", since a double prints with at least one decimal digit.
            java.lang.String price = item.name + " " + item.price;
            try {
                ((java.lang.Class<?>) ReflectionLoader.findClass(5 - ExpandableListView.getPackedPositionGroup(0L), 46 - TextUtils.lastIndexOf("", '0'), (char) Color.alpha(0))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, itemText, price, "", false);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 == null) {
                    throw th;
                }
                throw th2;
            }

            ImageView minus = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.minusButtonImageView);
            TextView valueText = (TextView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.quantityValueTextView);
            ImageView plus = (ImageView) row.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.plusButtonImageView);

            LinearLayout.LayoutParams minuslayout = (LinearLayout.LayoutParams) minus.getLayoutParams();
            minuslayout.setMargins(buttonHorizontalMargin, buttonVerticalMargin, buttonHorizontalMargin, buttonVerticalMargin);
            minuslayout.width = buttonWidth;
            minuslayout.height = buttonHeight;
            minus.setLayoutParams(minuslayout);

            LinearLayout.LayoutParams quantitylayout = (LinearLayout.LayoutParams) valueText.getLayoutParams();
            quantitylayout.setMargins(0, buttonVerticalMargin, buttonHorizontalMargin, buttonVerticalMargin);
            valueText.setLayoutParams(quantitylayout);

            LinearLayout.LayoutParams pluslayout = (LinearLayout.LayoutParams) plus.getLayoutParams();
            pluslayout.setMargins(0, buttonVerticalMargin, 0, buttonVerticalMargin);
            pluslayout.width = buttonWidth;
            pluslayout.height = buttonHeight;

            plus.setLayoutParams(pluslayout);

            ConstraintContainer.LayoutParams optionLevelLayoutMarginParams = (ConstraintContainer.LayoutParams) optionLevelLayout.getLayoutParams();
            optionLevelLayoutMarginParams.height = buttonHeight;
            optionLevelLayoutMarginParams.setMargins(0, verticalMargin, 0, verticalMargin);
            optionLevelLayout.setLayoutParams(optionLevelLayoutMarginParams);

            RelativeLayout.LayoutParams optionLevelLeftArrowImageLayout = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
            optionLevelLeftArrowImageLayout.width = buttonWidth / 2;
            optionLevelLeftArrowImageLayout.height = buttonHeight / 2;
            optionLevelLeftArrowImageLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            optionLevelLeftArrowImage.setLayoutParams(optionLevelLeftArrowImageLayout);

            RelativeLayout.LayoutParams optionLevelArrowImageLayout = (RelativeLayout.LayoutParams) optionLevelArrowImage.getLayoutParams();
            optionLevelArrowImageLayout.width = buttonWidth / 2;
            optionLevelArrowImageLayout.height = buttonHeight / 2;
            optionLevelArrowImageLayout.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            optionLevelArrowImage.setLayoutParams(optionLevelArrowImageLayout);

            // The option-level text is bound only when the option has an optionGroup with a
            // non-null options list.
            if (option.optionGroup != null && option.optionGroup.options != null) {
                expandedOptions.clear();
                expandedOptions.addAll(option.optionGroup.options);

                if ((expandedOptions != null) && (!expandedOptions.isEmpty())) {
                    int startIndex;
                    // A stored selectedIndex takes priority. Otherwise the first selected level is
                    // looked up and stored, using 0 when none is selected. A stored index must be
                    // below the number of levels, or get() throws.
                    if (item.selectedIndex >= 0) {
                        startIndex = item.selectedIndex;
                    } else {
                        startIndex = findSelectedIndex(expandedOptions);
                        // For example, levels [a, b*, c] with b selected store 1. With nothing
                        // selected, -1 is found, 0 is stored, and the first level's name is shown.
                        item.selectedIndex = ((startIndex >= 0) ? startIndex : 0);
                    }

                    // Guards the first bind when nothing is selected: findSelectedIndex returned
                    // -1 and the stored fallback 0 was not copied back into startIndex.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }

                    optionLevelText.setText(expandedOptions.get(startIndex).name);
                }
            }

            // The arrow handlers load the options for this child before updatePizzaSide changes
            // its level. They then rebind so the text is reread.
            optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    getOptionsFor(groupPosition, childPosition);
                    updatePizzaSide(optionLevelText, "Left", item);
                    notifyDataSetChanged();
                }
            });

            optionLevelArrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getOptionsFor(groupPosition, childPosition);
                    updatePizzaSide(optionLevelText, "Right", item);
                    notifyDataSetChanged();
                }
            });

            // Sets price text
            if (item.price != 0) {
                itemPrice.setVisibility(View.VISIBLE);
                java.lang.String formattedPrice;
                try {
                    int blueOffset = Color.blue(0) + 5;
                    int longPressOffset = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    formattedPrice = (java.lang.String) ((java.lang.Class<?>) ReflectionLoader.findClass(blueOffset, longPressOffset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38683))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class).invoke(null, item.price);
                } catch (Throwable th) {
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        throw th;
                    }
                    throw th2;
                }
                itemPrice.setText("+$ " + formattedPrice + "  ");
            } else {
                itemPrice.setVisibility(View.GONE);
            }

            if ((showCalories) && (!TextUtils.isEmpty(item.calories) || !TextUtils.isEmpty(item.caloriesUnit))) {
                itemCalories.setVisibility(View.VISIBLE);
                java.lang.String result = "";
                final java.lang.String calories = item.calories;
                final java.lang.String caloriesUnit = item.caloriesUnit;
                final java.lang.String caloriesSuffix = item.caloriesSuffix;
                final java.lang.String fullCalorie = calories + caloriesSuffix + caloriesUnit;

                if ((calories != null) && (calories.length() > 0) && (caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text, fullCalorie);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((calories != null) && (calories.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                calories);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                } else if ((caloriesUnit != null) && (caloriesUnit.length() > 0)) {
                    try {
                        result = context.getResources().getString(
                                com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text,
                                caloriesUnit);
                    } catch (IllegalFormatConversionException e) {
                        result = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.menu_item_adds_calories_text);
                    }
                }

                itemCalories.setText(result);
            } else {
                itemCalories.setVisibility(View.GONE);
            }

            // Quantity-enabled options replace the checkbox and option-level controls with a
            // stepper. The name row stops taking clicks.
            if (option.quantityEnabled) {
                quantityLayout.setVisibility(View.VISIBLE);
                optionLevelLayout.setVisibility(View.GONE);
                nameLayout.setClickable(false);

                checkBox.setVisibility(View.GONE);

                // A zero or negative quantity is shown as "0".
                if (productOptions.get(groupPosition).items.get(childPosition).quantity > 0) {
                    valueText.setText(java.lang.String.valueOf(productOptions.get(groupPosition).items.get(childPosition).quantity));
                } else {
                    valueText.setText("0");
                }
                minus.setOnClickListener(new MinusButtonListener(item, valueText, groupPosition, childPosition));

                plus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SneakyThrows
                    public void onClick(View v) {

                        // The new count is computed from the model item, not from the displayed
                        // text.
                        int quantity = item.quantity + 1;

                        // maxSelection must be a decimal integer string here, since
                        // Integer.parseInt throws NumberFormatException for anything else,
                        // including "null".
                        if (option.maxSelection != null) {

                            // An increment is allowed only while the current count is below the
                            // limit. With a limit of 3, taps go 0→1→2→3 and then stop. quantity >
                            // 0 rejects the wrap to a negative value when the count is
                            // Integer.MAX_VALUE.
                            if ((quantity > 0) && (item.quantity < Integer.parseInt(option.maxSelection))) {

                                // The text and the model are updated in place without a rebind.
                                // Each allowed tap applies the single price once to credit.
                                valueText.setText(java.lang.String.valueOf(quantity));
                                productOptions.get(groupPosition).items.get(childPosition).quantity = quantity;
                                if (allOptionCredit) {
                                    try {
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(KeyEvent.normalizeMetaState(0) + 5, 41 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (Color.rgb(0, 0, 0) + 16815900))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                    getTranslateX.write(context).read(intent2);
                                } else if (allCredit) {
                                    try {
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(4 - MotionEvent.axisFromString(""), (ViewConfiguration.getTouchSlop() >> 8) + 42, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38684))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("optionCreditValue", optionCredit);
                                    intent2.putExtra("booleanValue", "allCreditBoolean");
                                    getTranslateX.write(context).read(intent2);
                                }

                            }

                        } else {

                            // Without a per-option limit, the app-wide integer resource caps the
                            // count, under the same below-limit rule.
                            if (quantity > 0 && (item.quantity < context.getResources().getInteger(com.jalvivio.client.android.app.andysfrozencustard.R.integer.od_option_quantity_max_selection_count))) {

                                valueText.setText(java.lang.String.valueOf(quantity));
                                productOptions.get(groupPosition).items.get(childPosition).quantity = quantity;
                                if (allOptionCredit) {
                                    try {
                                        int redOffset = 5 - Color.red(0);
                                        float length = PointF.length(0.0F, 0.0F);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(redOffset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42, (char) (38685 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))).getMethod("write", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                    getTranslateX.write(context).read(intent2);
                                } else if (allCredit) {
                                    try {
                                        credit = (java.lang.Double) ((java.lang.Class<?>) ReflectionLoader.findClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 42 - View.MeasureSpec.getSize(0), (char) (38684 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getMethod("read", double.class, double.class).invoke(null, credit, productOptions.get(groupPosition).items.get(childPosition).price);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }

                                    Intent intent2 = new Intent("custom-message");
                                    intent2.putExtra("value", credit);
                                    intent2.putExtra("optionCreditValue", optionCredit);
                                    intent2.putExtra("booleanValue", "allCreditBoolean");
                                    getTranslateX.write(context).read(intent2);
                                }

                            }
                        }

                    }
                });
            } else {
                quantityLayout.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);

                // An out-of-stock item hides its checkbox, so it cannot be toggled from this row.
                boolean stockAvail = item.stock.read();
                if (stockAvail) {
                    itemOutOfStock.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    itemOutOfStock.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);
                }

                // Hidden items collapse the content and divider but keep the row in the list, so
                // child positions stay unchanged.
                contentLayout.setVisibility(item.hidden ? View.GONE : View.VISIBLE);
                int i = (item.hidden ? View.GONE : View.VISIBLE);
                itemDividerView.setVisibility(i);

                final int lChildPosition = childPosition;

                // Multi-select options use a radio-style drawable, with the checkbox 15 px smaller
                // each way, for example 60×60 becoming 45×45. Single-select options use the
                // checkbox drawable at full size.
                if (!option.singleSelect) {
                    LinearLayout.LayoutParams checkboxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();

                    checkboxParams.width = checkWidth - 15;
                    checkboxParams.height = checkHeight - 15;
                    checkBox.setLayoutParams(checkboxParams);

                    checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.combo_item_radio_selector));

                } else {
                    checkBox.setBackground(context.getDrawable(com.jalvivio.client.android.app.andysfrozencustard.R.drawable.item_checkbox_selector));
                }

                // Checked state lives in checkedStates, not in the recycled CheckBox, so it has to
                // be restored from the group array on every bind.
                if (stockAvail) {
                    if (checkedStates.containsKey(groupPosition)) {
                        boolean[] pos2 = checkedStates.get(groupPosition);
                        productOptions.get(groupPosition).items.get(childPosition);

                        checkBox.getTag();
                        if (checkBox.getTag() != null)
                            checkBox.getTag();

                        // Default-selected items are forced on only while the resource flag is set
                        // and the user has not touched this option. Any toggle sets userChanged,
                        // which ends the forcing.
                        if (context.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_default_modifier_enable) && productOptions.get(groupPosition).items.get(childPosition).defaultSelected && !option.userChanged) {
                            pos2[lChildPosition] = true;
                            checkBox.setChecked(true);
                            checkBox.setTag(true);
                            item.checkedText = "true";

                        } else {
                            checkBox.setChecked(pos2[lChildPosition]);
                            item.checkedText = java.lang.String.valueOf(pos2[lChildPosition]);

                            java.lang.String key1 = (option.id + item.name);
                            // Only keys already in the queue are refreshed from the array. New
                            // keys are added by the toggle listeners.
                            if (queueChecked.containsKey(key1))
                                queueChecked.put(key1, pos2[lChildPosition]);

                            if (checkBox.isChecked()) {
                                // Spoken description for the row, built from the name, an upcharge
                                // phrase, the price, a currency suffix and a selected phrase. The
                                // price uses double formatting, so 1 prints as "1.0".
                                java.lang.String modifierName = item.name + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                try {
                                    int slopOffset = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((java.lang.Class<?>) ReflectionLoader.findClass(slopOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                            } else {
                                java.lang.String modifierName = item.name + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                try {
                                    ((java.lang.Class<?>) ReflectionLoader.findClass((android.os.Process.myTid() >> 22) + 5, 47 - Drawable.resolveOpacity(0, 0), (char) KeyEvent.getDeadChar(0, 0))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                                } catch (Throwable th) {
                                    Throwable th2 = th.getCause();
                                    if (th2 == null) {
                                        throw th;
                                    }
                                    throw th2;
                                }

                            }
                        }
                    } else {

                        // The first bind of a group creates its array, sized to the group's child
                        // count and all false. Only the default-selection rule can set an entry
                        // here.
                        boolean[] pos2 = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, pos2);

                        if (context.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_default_modifier_enable) && productOptions.get(groupPosition).items.get(childPosition).defaultSelected && !option.userChanged) {

                            pos2[lChildPosition] = true;

                            checkBox.setChecked(true);
                            checkBox.setTag(true);
                            item.checkedText = "true";

                        } else {
                            checkBox.setChecked(pos2[lChildPosition]);
                            item.checkedText = java.lang.String.valueOf(pos2[lChildPosition]);
                        }

                    }

                    // Shows the option-level controls only for checked items in groups that have
                    // levels. It does nothing unless layoutEnabled.
                    updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);

                    final java.lang.String maxSelection = productOptions.get(groupPosition).maxSelection;
                    productOptions.get(groupPosition);
                    productOptions.get(groupPosition);

                    // A limit of exactly one selection turns off the multi-check behaviour
                    boolean maxCheck;
                    // A locked group always yields false. An empty or literal "null" maxSelection
                    // yields true. Otherwise the helper's integer result decides, with exactly 1
                    // giving false. When false, a toggle first runs updateGroupSelection over the
                    // whole group.
                    if (!productOptions.get(groupPosition).locked) {
                        if (!TextUtils.isEmpty(maxSelection) && !maxSelection.equalsIgnoreCase("null")) {
                            int selectionLimit;
                            try {
                                int repeatDelayOffset = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int repeatTimeoutOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42;
                                float length = PointF.length(0.0F, 0.0F);
                                selectionLimit = (Integer) ((java.lang.Class<?>) ReflectionLoader.findClass(repeatDelayOffset, repeatTimeoutOffset, (char) (38684 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", java.lang.String.class).invoke(null, maxSelection);
                            } catch (Throwable th) {
                                Throwable th2 = th.getCause();
                                if (th2 == null) {
                                    throw th;
                                }
                                throw th2;
                            }
                            maxCheck = selectionLimit == 1 ? false : true;
                        } else {
                            maxCheck = true;
                        }
                    } else {
                        maxCheck = false;
                    }

                    // The description is set on the row container, not on the checkbox, and is
                    // refreshed on every bind to match the restored state.
                    if (checkBox.isChecked()) {
                        java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_selected_text);
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class<?>) ReflectionLoader.findClass(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                        } catch (Throwable th) {
                            Throwable th2 = th.getCause();
                            if (th2 == null) {
                                throw th;
                            }
                            throw th2;
                        }
                    } else {
                        java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            long elapsedRealtime1 = SystemClock.elapsedRealtime();
                            ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (1 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, checkableExpandableChild, modifierName, " ", false);
                        } catch (Throwable th) {
                            Throwable th2 = th.getCause();
                            if (th2 == null) {
                                throw th;
                            }
                            throw th2;
                        }
                    }

                    // TalkBack enabled
                    AccessibilityManager manager = (AccessibilityManager) context.getSystemService(context.ACCESSIBILITY_SERVICE);
                    // Checked at bind time. A row bound while accessibility is off gets no
                    // container listener and keeps any listener from an earlier bind.
                    if (manager.isEnabled()) {
                        // Accessibility toggle for the whole row. Besides the shared toggle steps,
                        // it rewrites the spoken description before updating state.
                        final class ItemToggleListener implements View.OnClickListener, Runnable {
                            private ProductOption option;
                            private CheckBox checkBox;
                            private ConstraintContainer announceView;
                            private MenuItem item;
                            private View row;
                            private int groupPosition;
                            private int childPosition;
                            private boolean maxCheck;
                            private RelativeLayout optionLevelLayout;

                            ItemToggleListener(ProductOption option, CheckBox checkBox, ConstraintContainer announceView, MenuItem item, View row,
                                    int groupPosition, int childPosition, boolean maxCheck, RelativeLayout optionLevelLayout) {
                                this.option = option;
                                this.checkBox = checkBox;
                                this.announceView = announceView;
                                this.item = item;
                                this.row = row;
                                this.groupPosition = groupPosition;
                                this.childPosition = childPosition;
                                this.maxCheck = maxCheck;
                                this.optionLevelLayout = optionLevelLayout;
                            }

                            @Override
                            @SneakyThrows
                            public final void onClick(View v) {

                                // The exact, case-sensitive id "Size" clears sizeKey. Children
                                // keyed to the old size become hidden on the next rebind until a
                                // new key is set.
                                if (option.id.equals("Size")) {
                                    sizeKey = "";
                                }
                                option.userChanged = true;
                                // The description is built from the state before updateCheckState
                                // runs. It reflects the checkbox as it was when tapped.
                                if (checkBox.isChecked()) {
                                    java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((java.lang.Class<?>) ReflectionLoader.findClass(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 47 - ExpandableListView.getPackedPositionType(0L), (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, announceView, modifierName, " ", false);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }
                                } else {
                                    java.lang.String modifierName = (item.name) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_withupcharge_text) + " " + (item.price) + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_dollar_text) + " " + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        ((java.lang.Class<?>) ReflectionLoader.findClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 47 - (ViewConfiguration.getEdgeSlop() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("IconCompatParcelizer", View.class, java.lang.String.class, java.lang.String.class, boolean.class).invoke(null, announceView, modifierName, " ", false);
                                    } catch (Throwable th) {
                                        Throwable th2 = th.getCause();
                                        if (th2 == null) {
                                            throw th;
                                        }
                                        throw th2;
                                    }
                                }

                                // Runs synchronously. The remaining steps are posted to the
                                // checkbox's message queue so they run after this click finishes
                                // and read the updated checked state.
                                updateCheckState(row, checkBox, groupPosition, childPosition, maxCheck);
                                checkBox.post(this);

                            }

                            @Override
                            public final void run() {
                                // For groups that allow only one pick, the group-wide update runs
                                // before the item's own selection is recorded.
                                if (!maxCheck) {
                                    updateGroupSelection(groupPosition, option.items, option);
                                }
                                updateSelection(groupPosition, item.name, checkBox.isChecked(), option.id);
                                // Without layoutEnabled, the toggle updates selection only;
                                // checkedText, the queue and the option-level layout stay as they
                                // were.
                                if (layoutEnabled) {
                                    item.checkedText = java.lang.String.valueOf(checkBox.isChecked());
                                    if (TextUtils.isEmpty(item.parentId)) {
                                        queueChecked.put(option.id + item.name, checkBox.isChecked());
                                        (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                    }
                                }
                                if (layoutEnabled) {
                                    updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);
                                }
                            }
                        }
                        checkableExpandableChild.setOnClickListener(new ItemToggleListener(option, checkBox, checkableExpandableChild, item, row, groupPosition, childPosition, maxCheck, optionLevelLayout));
                    }

                    // Listener for taps on the checkbox itself. It shares the same two-phase order
                    // as the other toggle listeners: update the check state now and post the rest.
                    final class CheckBoxToggleListener implements View.OnClickListener, Runnable {
                        private ProductOption option;
                        private View row;
                        private CheckBox checkBox;
                        private int groupPosition;
                        private int childPosition;
                        private boolean maxCheck;
                        private MenuItem item;
                        private RelativeLayout optionLevelLayout;

                        CheckBoxToggleListener(ProductOption option, View row, CheckBox checkBox, int groupPosition, int childPosition,
                                boolean maxCheck, MenuItem item, RelativeLayout optionLevelLayout) {
                            this.option = option;
                            this.row = row;
                            this.checkBox = checkBox;
                            this.groupPosition = groupPosition;
                            this.childPosition = childPosition;
                            this.maxCheck = maxCheck;
                            this.item = item;
                            this.optionLevelLayout = optionLevelLayout;
                        }

                        @Override
                        public final void onClick(View v) {
                            if (option.id.equals("Size")) {
                                sizeKey = "";
                            }
                            option.userChanged = true;
                            // The check state is updated before the post, so run() sees the new
                            // value.
                            updateCheckState(row, checkBox, groupPosition, childPosition, maxCheck);
                            checkBox.post(this);
                        }

                        @Override
                        public final void run() {
                            if (!maxCheck) {
                                updateGroupSelection(groupPosition, option.items, option);
                            }
                            updateSelection(groupPosition, item.name, checkBox.isChecked(), option.id);
                            if (layoutEnabled) {
                                item.checkedText = java.lang.String.valueOf(checkBox.isChecked());
                                if (TextUtils.isEmpty(item.parentId)) {
                                    queueChecked.put(option.id + item.name, checkBox.isChecked());
                                    (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                }
                            }
                            if (layoutEnabled) {
                                updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);
                            }
                        }
                    }
                    checkBox.setOnClickListener(new CheckBoxToggleListener(option, row, checkBox, groupPosition, childPosition, maxCheck, item, optionLevelLayout));
                    // Taps on the option-level area go to DisableOnClickListener with the main
                    // layout, not to a toggle listener.
                    optionLevelLayout.setOnClickListener(new DisableOnClickListener(mainLayout));

                    // Listener for taps on the name area. Its steps match the checkbox listener so
                    // both targets give the same result.
                    final class RowToggleListener implements View.OnClickListener, Runnable {
                        private ProductOption option;
                        private View row;
                        private CheckBox checkBox;
                        private int groupPosition;
                        private int childPosition;
                        private boolean maxCheck;
                        private MenuItem item;
                        private RelativeLayout optionLevelLayout;

                        RowToggleListener(ProductOption option, View row, CheckBox checkBox, int groupPosition, int childPosition,
                                boolean maxCheck, MenuItem item, RelativeLayout optionLevelLayout) {
                            this.option = option;
                            this.row = row;
                            this.checkBox = checkBox;
                            this.groupPosition = groupPosition;
                            this.childPosition = childPosition;
                            this.maxCheck = maxCheck;
                            this.item = item;
                            this.optionLevelLayout = optionLevelLayout;
                        }

                        @Override
                        public final void onClick(View v) {
                            if (option.id.equals("Size")) {
                                sizeKey = "";
                            }
                            option.userChanged = true;
                            updateCheckState(row, checkBox, groupPosition, childPosition, maxCheck);
                            checkBox.post(this);
                        }

                        @Override
                        public final void run() {
                            if (!maxCheck) {
                                updateGroupSelection(groupPosition, option.items, option);
                            }
                            updateSelection(groupPosition, item.name, checkBox.isChecked(), option.id);
                            if (layoutEnabled) {
                                item.checkedText = java.lang.String.valueOf(checkBox.isChecked());
                                if (TextUtils.isEmpty(item.parentId)) {
                                    queueChecked.put(option.id + item.name, checkBox.isChecked());
                                    (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                }
                            }
                            if (layoutEnabled) {
                                updateLayoutVisibility(groupPosition, checkBox, optionLevelLayout);
                            }
                        }
                    }
                    nameLayout.setOnClickListener(new RowToggleListener(option, row, checkBox, groupPosition, childPosition, maxCheck, item, optionLevelLayout));

                } else {
                    // Binding an out-of-stock child replaces the group's array with a fresh
                    // all-false one of child-count length, so a later bind of any child in that
                    // group starts unchecked.
                    boolean[] pos2 = new boolean[getChildrenCount(groupPosition)];
                    checkedStates.put(groupPosition, pos2);
                }
                // The row tag records the checked state as bound. For a quantity or out-of-stock
                // row it holds the checkbox value left from binding.
                row.setTag(checkBox.isChecked());
            }

        }
        return row;
    }

    /**
     * Shows the option-level layout only when the group has at least one level and the checkbox is
     * checked, and hides it otherwise. It leaves the layout untouched when layoutEnabled is false.
     * optionGroup.options must be non-null whenever optionGroup is.
     */
    final void updateLayoutVisibility(int groupPosition, final CheckBox chkbox, RelativeLayout rel) {
        final ProductOption modifiergroup = productOptions.get(groupPosition);
        if (layoutEnabled) {
            if (modifiergroup.optionGroup != null && modifiergroup.optionGroup.options.size() > 0 && chkbox.isChecked()) {
                rel.setVisibility(View.VISIBLE);
                return;
            }
            rel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the index of the first selected level and records it in selectedIndex. It returns -1
     * when none is selected, an empty list included, and then leaves the field unchanged.
     */
    private int findSelectedIndex(List<OptionLevel> options) {
        int i = 0;

        for (OptionLevel level : options) {
            if (level.selected) {
                selectedIndex = i;
                return i;
            }
            i++;
        }

        return -1;
    }

    /**
     * Restores the default side names first so names from a previous option do not carry over.
     * Each name's lowercase form is then matched against the current values. For example, ["Left
     * Half", "Right Half"] gives leftSide "Left Half" and rightSide "Right Half". The continue
     * means a name that matches left is never considered for right.
     */
    private void resolveSideNames(final ProductOption option) {
        leftSide = "left";
        rightSide = "right";
        final java.lang.String optionId = option.id;
        // An empty or null id keeps the defaults without touching sideNames. A non-empty id
        // requires sideNames to be non-null.
        if (!TextUtils.isEmpty(optionId) && sideNames.containsKey(optionId)) {
            final List<java.lang.String> sideNameList = this.sideNames.get(option.id);
            if (sideNameList != null) {
                for (java.lang.String s : sideNameList) {
                    if (s.toLowerCase().contains(leftSide)) {
                        leftSide = s;
                        continue;
                    }
                    if (s.toLowerCase().contains(rightSide)) {
                        rightSide = s;
                    }
                }
            }
        }
    }
}
