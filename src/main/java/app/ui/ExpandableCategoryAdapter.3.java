package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Builds the child rows of the option list: pizza customisation rows, quantity rows and check box rows.
 */
public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ExpandableCategoryAdapter.class.getSimpleName();
    /**
     * Reassigned on every bind of a non-pizza open dining row, so it refers to the most recently
     * bound row's option level text, not to any particular row.
     */
    private TextView optionLevelText;
    public Listener listener;
    private int selectedCount;
    /**
     * Reassigned at the start of every bind; the accessibility description calls made during the
     * same bind therefore receive the layout of the row being bound.
     */
    private ChildLayout childLayout;
    public HashMap<String, List<String>> optionsByGroup = null;
    /**
     * Compared case-insensitively against item sides and leftSideValue. Together with the literal
     * "whole", these are the only values that select a pizza side image.
     */
    private String leftSide = "left";
    private String rightSide = "right";
    /**
     * Stays false unless changed elsewhere. While false, the deferred run() of the click handlers
     * skips writing checkedValue and checkedByName and does not call bindOptionLayout.
     */
    private boolean syncSelections = false;
    String sizeSelection = "";
    public List<String> selectedOptionNames = new ArrayList<>();
    Context context;
    public List<ProductOption> categories;
    private int buttonWidth;
    private int buttonHeight;
    private int quantityMargin;
    private int buttonMargin;
    private int sideMargin;
    private int verticalMargin;
    private int checkBoxWidth;
    private int checkBoxHeight;

    /** Checked states of the children, keyed by group position. */
    public HashMap<Integer, boolean[]> checkedStates;
    /**
     * Indicates whether or not the adapter should display calories information for menu items
     */
    private boolean showCalories;
    private boolean showOptions;

    //Map to hold persisted checked states per unique option
    private HashMap<String, Boolean> checkedByName;
    public List<ProductOption> filteredCategories;
    /**
     * Scratch list shared by every bind. It is cleared and refilled from the current category's
     * option group, so its contents belong only to the row most recently bound.
     */
    private List<ParcelableValue> options;

    public interface Listener {
        void onSelectionChanged();

        void onSelectionCleared();
    }

    /**
     * Binds one child row. With open dining enabled, the category makes the row a pizza side
     * selector, a quantity stepper or a check box row. Otherwise it is a check box row with an
     * optional slider. Listeners are set again on every bind, so a recycled convertView never
     * keeps handlers that captured another row's positions.
     */
    @Override
    public View getChildView(
            final int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent){
        try {
            final ProductOption category = getCategory(groupPosition);
            final MenuItem item = getItem(groupPosition, childPosition);
            // Passed as the last argument to every accessibility description call in this method;
            // it is never changed.
            final Boolean announce = false;
            final View view;
            // Rows are recycled. A convertView may carry visibility, height, check state and tags
            // from whatever child it showed before, which is why most state below is set
            // explicitly on every bind.
            if (convertView == null) {
                view = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.add_item_child_list, parent, false);
            } else {
                view = convertView;
            }

            // mainLayout is R.id.contentLayout while mNameLayout is R.id.mainLayout; the variable
            // names do not follow the ids.
            final ChildLayout mainLayout = (ChildLayout) view.findViewById(R.id.contentLayout);
            final ChildLayout mNameLayout = (ChildLayout) view.findViewById(R.id.mainLayout);
            final LinearLayout nameLayout = (LinearLayout) view.findViewById(R.id.nameLayout);
            // The swap item logic near the end may hide this layout and set its height to 0.
            // Restoring visibility and WRAP_CONTENT here undoes that on a recycled view before
            // anything else is decided.
            mNameLayout.setVisibility(View.VISIBLE);
            final ChildLayout.LayoutParams mNamelayoutParams = (ChildLayout.LayoutParams) mNameLayout.getLayoutParams();
            mNamelayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mNameLayout.setLayoutParams(mNamelayoutParams);
            childLayout = (ChildLayout) view.findViewById(R.id.clexpandablechild);
            final RelativeLayout pizzaLayout = (RelativeLayout) view.findViewById(R.id.pizzaLayout);
            final View itemDividerView = view.findViewById(R.id.itemDividerView);
            final View itemDividerViewPizza = view.findViewById(R.id.itemDividerViewPizza);
            final LinearLayout quantityLayout = (LinearLayout) view.findViewById(R.id.quantityLayout);
            // This resource flag selects between the open dining layouts and the slider layout in
            // the final else branch.
            boolean isODEnable = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
            View rowView;
            //side Selection
            if (isODEnable){
                // Pizza customisation rows show the side selector and hide the regular content
                // layout and divider. Every other customisation type falls through to the check
                // box or quantity rows.
                if (category.getCustomisationType().equalsIgnoreCase("pizzaCustomisation")){
                    mainLayout.setVisibility(View.GONE);
                    pizzaLayout.setVisibility(View.VISIBLE);
                    itemDividerView.setVisibility(View.GONE);
                    itemDividerViewPizza.setVisibility(View.VISIBLE);
                    TextView pizzaSubCategoryNameTextView=(TextView)view.findViewById(R.id.pizzaSubCategoryNameTextView);
                    TextView pizzaSubCategoryPriceTextView=(TextView)view.findViewById(R.id.pizzaSubCategoryPriceTextView);
                    TextView pizzaCalTextView=(TextView)view.findViewById(R.id.pizzaCalTextView);
                    TextView pizzaOutOfStockTextView=(TextView)view.findViewById(R.id.pizzaOutOfStockTextView);
                    final TextView pizzaNormalTextView=(TextView)view.findViewById(R.id.normalTextView);
                    final TextView pizzaDoubleTextView=(TextView)view.findViewById(R.id.doubleTextView);
                    ImageView pizzaLeftImageview=(ImageView)view.findViewById(R.id.leftImageview);
                    ImageView pizzaWholeImageView=(ImageView)view.findViewById(R.id.fullImageView);
                    ImageView pizzaRightImageView=(ImageView)view.findViewById(R.id.rightImageView);
                    LinearLayout doublingCharges=(LinearLayout)view.findViewById(R.id.doublingLayout);
                    ViewGroup.MarginLayoutParams pizzaParams = (ChildLayout.LayoutParams) pizzaLayout.getLayoutParams();
                    pizzaParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    pizzaLayout.setLayoutParams(pizzaParams);
                    ViewGroup.MarginLayoutParams normalLayout = (LinearLayout.LayoutParams) pizzaNormalTextView.getLayoutParams();
                    normalLayout.setMargins(0,0,sideMargin,0);
                    pizzaNormalTextView.setLayoutParams(normalLayout);
                    // Toggle padding is derived from the shared margins, using integer division.
                    // With sideMargin 8 and verticalMargin 10 it is 16 left and right and 5 top
                    // and bottom; a verticalMargin of 9 gives 4.
                    pizzaNormalTextView.setPadding(sideMargin*2,verticalMargin/2,sideMargin*2,verticalMargin/2);
                    pizzaDoubleTextView.setPadding(sideMargin*2,verticalMargin/2,sideMargin*2,verticalMargin/2);

                    ViewGroup.MarginLayoutParams pizzaWholeParams = (LinearLayout.LayoutParams) pizzaWholeImageView.getLayoutParams();
                    pizzaWholeParams.setMargins(sideMargin,0,sideMargin,0);
                    pizzaWholeImageView.setLayoutParams(pizzaWholeParams);

                    ViewGroup.MarginLayoutParams dividerParams = (RelativeLayout.LayoutParams)doublingCharges.getLayoutParams();
                    dividerParams.setMargins(0,verticalMargin,0,0);
                    doublingCharges.setLayoutParams(dividerParams);

                    ViewGroup.MarginLayoutParams viewParams = (ChildLayout.LayoutParams)itemDividerViewPizza.getLayoutParams();
                    viewParams.setMargins(sideMargin,0,sideMargin,0);
                    itemDividerViewPizza.setLayoutParams(viewParams);

                    // Styles the text views through a reflectively resolved helper
                    Object fontName = ((Class<?>) ClassTable.lookup(Drawable.resolveOpacity(0, 0) + 5,
                            42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (38684 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                            .getField("IconCompatParcelizer").get(null);
                    // The normal and double toggles are not in this array; their colours are set
                    // separately from the order type below.
                    View[] fontViews = {pizzaSubCategoryNameTextView, pizzaSubCategoryPriceTextView, pizzaOutOfStockTextView, pizzaCalTextView};
                    // The method is found by name and parameter types (Context, String, View[]),
                    // so renaming it or changing its signature fails only at run time, with
                    // NoSuchMethodException.
                    try {
                        Object[] args = {context, fontName, fontViews};
                        ((Class<?>) ClassTable.lookup(TextUtils.getCapsMode("", 0, 0) + 5,
                                ExpandableListView.getPackedPositionGroup(0L) + 42,
                                (char) (-16738532 - Color.rgb(0, 0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, and throwing its cause surfaces the original
                        // exception. Reflection failures such as a missing method normally carry
                        // no cause and are rethrown unchanged. Either way the outer catch passes
                        // them through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    pizzaSubCategoryNameTextView.setText(item.getName());
                    // The price label appears only for a non-zero price. The comparison with 0.0
                    // is exact, so any non-zero value, however small, is shown.
                    if(item.getPrice() != 0.0){
                        pizzaSubCategoryPriceTextView.setVisibility(View.VISIBLE);
                        String formattedPrice;
                        try {
                            // The double is boxed for invoke and unboxed again into the target's
                            // double parameter.
                            Object[] args = {item.getPrice()};
                            int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            formattedPrice = (String) ((Class<?>) ClassTable.lookup(classIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42,
                                    (char) (38683 - TextUtils.indexOf("", '0', 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Displayed as "+$", then the returned text, then two trailing spaces. For
                        // example, a returned "1.50" shows as "+$1.50  ".
                        pizzaSubCategoryPriceTextView.setText("+$" + formattedPrice + "  ");
                    }
                    else{
                        pizzaSubCategoryPriceTextView.setVisibility(View.GONE);
                    }

                    // Calories show only when showCalories is on and at least one of calories or
                    // calorie unit is non-empty. TextUtils.isEmpty treats null as empty.
                    if(showCalories){
                        if(!(TextUtils.isEmpty(item.getCalories())&&TextUtils.isEmpty(item.getCalorieUnit()))){
                            pizzaCalTextView.setVisibility(View.VISIBLE);
                            String calories = item.getCalories();
                            String calorieUnit = item.getCalorieUnit();
                            String calSign = item.getCalorieSign();
                            // calText is used only when both calories and unit are present. For
                            // example, calories "250", sign " " and unit "Cal" give "250 Cal".
                            String calText = calories + calSign + calorieUnit;
                            String menuCalDesc="";
                            if(calories != null && calories.length() > 0 && calorieUnit != null && calorieUnit.length() > 0) {
                                // If the resource's format specifier does not accept a String
                                // argument, getString throws IllegalFormatConversionException. The
                                // unformatted resource text is then used instead.
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text,calText);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calories != null && calories.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calories);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calorieUnit != null && calorieUnit.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calorieUnit);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            pizzaCalTextView.setText(menuCalDesc);
                        }
                        else{
                            pizzaCalTextView.setVisibility(View.GONE);
                        }

                    }
                    else{
                        pizzaCalTextView.setVisibility(View.GONE);
                    }
                    // An unavailable item still gets the full pizza row and all its listeners;
                    // only the out-of-stock label changes.
                    if(item.getInventory().isAvailable()){
                        pizzaOutOfStockTextView.setVisibility(View.GONE);
                    }else{
                        pizzaOutOfStockTextView.setVisibility(View.VISIBLE);
                    }
                    updateAppearance(category);
                    // Exactly one side image is highlighted from the item's side. Any other value,
                    // including empty, shows all three unselected and hides the doubling charges.
                    if (getItem(groupPosition,childPosition).getSide().equalsIgnoreCase(leftSide)){
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_selected);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                        if (category.isDoublingEnabled()){
                            doublingCharges.setVisibility(View.VISIBLE);
                        }
                    } else if (getItem(groupPosition,childPosition).getSide().equalsIgnoreCase("whole")){
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_selected);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                        if (category.isDoublingEnabled()){
                            doublingCharges.setVisibility(View.VISIBLE);
                        }
                    } else if (getItem(groupPosition,childPosition).getSide().equalsIgnoreCase(rightSide)){
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_selected);
                        if (category.isDoublingEnabled()){
                            doublingCharges.setVisibility(View.VISIBLE);
                        }
                    }else {
                        pizzaLeftImageview.setBackgroundResource(R.drawable.pizza_left_default);
                        pizzaWholeImageView.setBackgroundResource(R.drawable.pizza_whole_default);
                        pizzaRightImageView.setBackgroundResource(R.drawable.pizza_right_default);
                        doublingCharges.setVisibility(View.GONE);
                    }
                    // Any order type other than "double" (case-insensitive) is shown as normal.
                    if (getItem(groupPosition,childPosition).getOrderType().equalsIgnoreCase("double")){
                        pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                    }else{
                        pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                        pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                    }
                    // Tapping the selected side again clears it and resets the order type to
                    // "normal". Tapping any other side selects it and keeps the current order
                    // type. The entry is looked up in categories by the positions captured at this
                    // bind.
                    pizzaLeftImageview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue.equalsIgnoreCase(leftSide)){
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue="";
                                categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            }else{
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue=leftSide;
                            }
                            // notifyDataSetChanged makes the list bind its rows again. The side
                            // images and doubling charges are redrawn through getChildView rather
                            // than updated here.
                            notifyDataSetChanged();
                        }
                    });

                    pizzaWholeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue.equalsIgnoreCase("whole")){
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue="";
                                categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            }else {
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue = "whole";
                            }
                            notifyDataSetChanged();
                        }
                    });

                    pizzaRightImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue.equalsIgnoreCase(rightSide)){
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue="";
                                categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            }else {
                                categories.get(groupPosition).showOptionsList.get(childPosition).leftSideValue=rightSide;
                            }

                            notifyDataSetChanged();
                        }
                    });
                    // Unlike the side images, the order type toggles write the model and restyle
                    // both toggles directly, without a rebind.
                    pizzaNormalTextView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v) {
                            categories.get(groupPosition).showOptionsList.get(childPosition).orderType="normal";
                            pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                            pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                            pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                            pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                        }
                    });

                    pizzaDoubleTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            categories.get(groupPosition).showOptionsList.get(childPosition).orderType="double";
                            pizzaDoubleTextView.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                            pizzaDoubleTextView.setBackgroundResource(R.drawable.od_order_type_enabled);
                            pizzaNormalTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
                            pizzaNormalTextView.setBackgroundResource(R.drawable.od_order_type_disable);
                        }
                    });
                    rowView = view;
                } else{
                    mainLayout.setVisibility(View.VISIBLE);
                    pizzaLayout.setVisibility(View.GONE);
                    itemDividerViewPizza.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.VISIBLE);
                    final TextView sizeOptionCategory = (TextView) view.findViewById(R.id.subCategoryNameTextView);
                    final TextView categoryprice = (TextView) view.findViewById(R.id.subCategoryPriceTextView);
                    TextView calories = (TextView) view.findViewById(R.id.calTextView);
                    TextView outOfStock = (TextView) view.findViewById(R.id.outOfStockTextView);

                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                    // The check box has not yet been set for this row, so this reads whatever
                    // state the inflated or recycled view already had. The check box branches
                    // below pass a description again from the row's own state.
                    if(checkBox.isChecked()){
                        // The description is the name, the upcharge text, the raw price followed
                        // directly by the dollar text, and the selected or unselected text, with
                        // single spaces between. The price goes through Double.toString, so 1.5
                        // reads "1.5" and 2 reads "2.0".
                        String description = item.getName()+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                        try {
                            // The arguments are the row layout, the description, a single space
                            // and announce, matching the (View, String, String, boolean) signature
                            // looked up below.
                            Object[] args = {childLayout, description, " ", announce};
                            int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassTable.lookup(classIndex,
                                    48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else{
                        String description = item.getName()+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                        try {
                            Object[] args = {childLayout, description, " ", announce};
                            ((Class<?>) ClassTable.lookup((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                    (android.os.Process.myTid() >> 22) + 47,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    final RelativeLayout optionLevelLayout = (RelativeLayout) view.findViewById(R.id.optionLevelLayout);
                    ImageView optionLevelLeftArrowImage = (ImageView) view.findViewById(R.id.optionLevelLeftArrowImage);
                    ImageView optionLevelRightArrowImage = (ImageView) view.findViewById(R.id.optionLevelRightArrowImage);
                    optionLevelText = (TextView) view.findViewById(R.id.optionLevelTextView);
                    final LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    checkBoxParams.width = checkBoxWidth;
                    checkBoxParams.height = checkBoxHeight;
                    checkBox.setLayoutParams(checkBoxParams);
                    ViewGroup.MarginLayoutParams categoryParams = (ChildLayout.LayoutParams) mainLayout.getLayoutParams();
                    categoryParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    mainLayout.setLayoutParams(categoryParams);
                    ViewGroup.MarginLayoutParams viewParams = (ChildLayout.LayoutParams)itemDividerView.getLayoutParams();
                    viewParams.setMargins(sideMargin,0,sideMargin,0);
                    itemDividerView.setLayoutParams(viewParams);

                    Object fontName = ((Class<?>) ClassTable.lookup(Drawable.resolveOpacity(0, 0) + 5,
                            KeyEvent.keyCodeFromString("") + 42, (char) (38684 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getField("IconCompatParcelizer").get(null);
                    // Unlike the pizza row, the option level text is styled here too.
                    View[] fontViews = {sizeOptionCategory, categoryprice, outOfStock, calories, optionLevelText};
                    try {
                        Object[] args = {context, fontName, fontViews};
                        ((Class<?>) ClassTable.lookup(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 42,
                                (char) (38684 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sizeOptionCategory.setText(item.getName());

                    final ImageView decrementQuantityButton = (ImageView) view.findViewById(R.id.minusButtonImageView);
                    final TextView quantityValueTextView = (TextView) view.findViewById(R.id.quantityValueTextView);
                    final ImageView incrementQuantityButton = (ImageView) view.findViewById(R.id.plusButtonImageView);

                    final LinearLayout.LayoutParams decrementButtonParams = (LinearLayout.LayoutParams) decrementQuantityButton.getLayoutParams();
                    decrementButtonParams.setMargins(buttonMargin, quantityMargin, buttonMargin, quantityMargin);
                    decrementButtonParams.width = buttonWidth;
                    decrementButtonParams.height = buttonHeight;
                    decrementQuantityButton.setLayoutParams(decrementButtonParams);

                    ViewGroup.MarginLayoutParams quantityValueParams = (LinearLayout.LayoutParams) quantityValueTextView.getLayoutParams();
                    quantityValueParams.setMargins(0,quantityMargin,buttonMargin,quantityMargin);
                    quantityValueTextView.setLayoutParams(quantityValueParams);

                    final LinearLayout.LayoutParams incrementButtonParams = (LinearLayout.LayoutParams) incrementQuantityButton.getLayoutParams();
                    incrementButtonParams.setMargins(0,quantityMargin,0,quantityMargin);
                    incrementButtonParams.width = buttonWidth;
                    incrementButtonParams.height = buttonHeight;
                    incrementQuantityButton.setLayoutParams(incrementButtonParams);

                    // The option level row is as tall as a quantity button, and each arrow is half
                    // a button in each direction. A 96 by 64 button gives 48 by 32 arrows.
                    final ChildLayout.LayoutParams optionLevelParams = (ChildLayout.LayoutParams) optionLevelLayout.getLayoutParams();
                    optionLevelParams.height = buttonHeight;
                    optionLevelParams.setMargins(0,verticalMargin,0,verticalMargin);
                    optionLevelLayout.setLayoutParams(optionLevelParams);

                    final RelativeLayout.LayoutParams optionLevelLeftArrowImageParams = (RelativeLayout.LayoutParams) optionLevelLeftArrowImage.getLayoutParams();
                    optionLevelLeftArrowImageParams.width=buttonWidth/2;
                    optionLevelLeftArrowImageParams.height=buttonHeight/2;
                    optionLevelLeftArrowImageParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    optionLevelLeftArrowImage.setLayoutParams(optionLevelLeftArrowImageParams);

                    final RelativeLayout.LayoutParams optionLevelRightArrowImageParams = (RelativeLayout.LayoutParams) optionLevelRightArrowImage.getLayoutParams();
                    optionLevelRightArrowImageParams.width=buttonWidth/2;
                    optionLevelRightArrowImageParams.height=buttonHeight/2;
                    optionLevelRightArrowImageParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                    optionLevelRightArrowImage.setLayoutParams(optionLevelRightArrowImageParams);

                    // Only categories whose option group has a non-null option list set the option
                    // level title here.
                    if (category.getOptionGroup() != null && category.getOptionGroup().getOptions() != null) {
                        options.clear();
                        options.addAll(category.getOptionGroup().getOptions());
                        if (options != null && !options.isEmpty()) {

                            int sizeOptionSelectedPosition;
                            // A stored selection of 0 or more wins. Otherwise the index comes from
                            // getSelectedIndex and is written back clamped to 0, so the next bind
                            // takes the first branch. For example, if getSelectedIndex returns -1,
                            // the item stores 0 and the first option's title is shown.
                            if (item.getSelected() >= 0) {
                                sizeOptionSelectedPosition = item.getSelected();
                            } else {
                                sizeOptionSelectedPosition = getSelectedIndex(options);
                                item.setSelected(sizeOptionSelectedPosition >= 0 ? sizeOptionSelectedPosition : 0);
                            }

                            // Only negative indexes are clamped. A stored index past the end of
                            // the option list throws IndexOutOfBoundsException.
                            optionLevelText.setText(options.get(sizeOptionSelectedPosition < 0 ? 0 : sizeOptionSelectedPosition).getTitle());
                        }

                    }

                    // Both arrows run adjustOptionLevel before applyArrowChange and then rebind;
                    // only the direction string differs.
                    optionLevelLeftArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustOptionLevel(ExpandableCategoryAdapter.this,groupPosition, childPosition);
                            applyArrowChange(ExpandableCategoryAdapter.this, getSelectedCategory(ExpandableCategoryAdapter.this), "Left", item);
                            notifyDataSetChanged();
                        }
                    });

                    optionLevelRightArrowImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustOptionLevel(ExpandableCategoryAdapter.this,groupPosition, childPosition);
                            applyArrowChange(ExpandableCategoryAdapter.this, getSelectedCategory(ExpandableCategoryAdapter.this), "Right", item);
                            notifyDataSetChanged();
                        }
                    });

                    // Same rule as the pizza row: the label is hidden when the price is exactly
                    // 0.0.
                    if(item.getPrice() != 0.0){
                        categoryprice.setVisibility(View.VISIBLE);
                        String formattedPrice;
                        try {
                            Object[] args = {item.getPrice()};
                            int classIndex = Color.red(0) + 5;
                            int fieldIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 42;
                            int measureMode = View.MeasureSpec.getMode(0);
                            formattedPrice = (String) ((Class<?>) ClassTable.lookup(classIndex, fieldIndex, (char) (measureMode + 38684)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        categoryprice.setText("+$" + formattedPrice + "  ");
                    }
                    else{
                        categoryprice.setVisibility(View.GONE);
                    }

                    if(showCalories){
                        if(!(TextUtils.isEmpty(item.getCalories())&&TextUtils.isEmpty(item.getCalorieUnit()))){
                            calories.setVisibility(View.VISIBLE);
                            String calory = item.getCalories();
                            String calorieUnit =item.getCalorieUnit();
                            String calSign =item.getCalorieSign();
                            String calText = calory + calSign + calorieUnit;
                            String menuCalDesc="";
                            if(calory != null && calory.length() > 0 && calorieUnit != null && calorieUnit.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text,calText);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calory != null && calory.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calory);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            else if(calorieUnit != null && calorieUnit.length() > 0) {
                                try {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calorieUnit);
                                }
                                catch(IllegalFormatConversionException e) {
                                    menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                                }
                            }
                            calories.setText(menuCalDesc);
                        }
                        else
                        {
                            calories.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        calories.setVisibility(View.GONE);
                    }

                    // Quantity-based categories replace the check box and option level with the
                    // stepper, and the name row stops reacting to taps.
                    if (category.isQuantityBased()) {
                        quantityLayout.setVisibility(View.VISIBLE);
                        optionLevelLayout.setVisibility(View.GONE);
                        nameLayout.setClickable(false);
                        checkBox.setVisibility(View.GONE);
                        // A quantity of 0 or less shows "0".
                        if (getItem(groupPosition, childPosition).getQuantity() > 0) {
                            quantityValueTextView.setText(String.valueOf(getItem(groupPosition, childPosition).getQuantity()));
                        } else {
                            quantityValueTextView.setText("0");
                        }

                        // The decrement reads item.quantity and writes the matching entry in
                        // categories. A count that would drop below 0 is ignored, so this button
                        // never stores a negative quantity. Only the text view is updated; no
                        // rebind happens.
                        decrementQuantityButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int count = item.quantity;
                                count--;
                                if (count > 0) {
                                    quantityValueTextView.setText(String.valueOf(count));
                                    categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                } else if (count == 0) {
                                    quantityValueTextView.setText("0");
                                    categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                }
                            }
                        });

                        // The cap is checked against the quantity before the increment. With a
                        // maximum of 3, a quantity of 2 goes to 3 and a quantity of 3 stays 3.
                        incrementQuantityButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int count = item.quantity;
                                count++;

                                // The category's maxQuantity string takes precedence over the
                                // resource default. Integer.parseInt throws NumberFormatException
                                // if it is not a whole number.
                                if (category.maxQuantity != null) {
                                    // count > 0 also rejects the wrap to Integer.MIN_VALUE when
                                    // the quantity is already Integer.MAX_VALUE.
                                    if (count > 0 && item.quantity < Integer.parseInt(category.maxQuantity)) {
                                        quantityValueTextView.setText(String.valueOf(count));
                                        categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                    }
                                }
                                else
                                {
                                    if (count > 0 && item.quantity < context.getResources().getInteger(R.integer.od_option_quantity_max_selection_count)) {
                                        quantityValueTextView.setText(String.valueOf(count));
                                        categories.get(groupPosition).showOptionsList.get(childPosition).quantity = count;
                                    }
                                }
                            }
                        });
                        quantityValueTextView.setText(String.valueOf(item.getQuantity()));
                        rowView = view;
                    }
                    else
                    {
                        quantityLayout.setVisibility(View.GONE);
                        checkBox.setVisibility(View.VISIBLE);
                        // Availability drives both the out-of-stock label and the check box. An
                        // unavailable item has no check box and takes the final branch, which
                        // resets the group's selections.
                        boolean selection = item.getInventory().isAvailable();

                        outOfStock.setVisibility(selection ? View.GONE : View.VISIBLE);
                        checkBox.setVisibility(selection ? View.VISIBLE : View.GONE);
                        if(selection){
                            // checkedStates holds one boolean array per group. It is created at
                            // the first bind of a child of that group, with one slot per child
                            // counted at that moment.
                            if(checkedStates.containsKey(groupPosition)){

                                boolean[] childSelection = checkedStates.get(groupPosition);
                                getItem(groupPosition, childPosition).isDefault();
                                checkBox.getTag();
                                if (checkBox.getTag() != null) {
                                    checkBox.getTag();
                                }
                                // A default modifier is forced on, whatever was stored, when three
                                // things hold: the resource flag is on, the item is a default, and
                                // the category has not been deselected explicitly. The forced
                                // state is written back into the group's array.
                                if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                        getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                    childSelection[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.TRUE);
                                    item.setSelectedState("true");
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = 5 - TextUtils.getOffsetBefore("", 0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            ((Class<?>) ClassTable.lookup(classIndex,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else {
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup(5 - KeyEvent.keyCodeFromString(""),
                                                    46 - TextUtils.indexOf("", '0', 0),
                                                    (char) (TextUtils.indexOf("", '0') + 1)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }

                                }else {
                                    // Otherwise the stored state for this child is restored and
                                    // mirrored into the item's selected state as "true" or
                                    // "false".
                                    checkBox.setChecked(childSelection[childPosition]);
                                    item.setSelectedState(String.valueOf(childSelection[childPosition]));
                                    // The key is applyTo followed by the item name with no
                                    // separator, so "Sauce" and "Ranch" give "SauceRanch". Only
                                    // keys already present are updated; none are added here.
                                    final String uniqueID = new StringBuilder().append(category.getApplyTo())
                                            .append(item.getName()).toString();
                                    if (checkedByName.containsKey(uniqueID)){
                                        checkedByName.put(uniqueID, childSelection[childPosition]);
                                    }
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup(5 - KeyEvent.getDeadChar(0, 0),
                                                    TextUtils.indexOf("", "", 0) + 47, (char) View.resolveSize(0, 0)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else {
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup(5 - Color.argb(0, 0, 0, 0),
                                                    TextUtils.getCapsMode("", 0, 0) + 47,
                                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }

                            } else {
                                // First bind for this group: the array starts all false, so only
                                // forced defaults begin checked.
                                final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                                checkedStates.put(groupPosition,childSelection);

                                if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                        getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                    childSelection[childPosition] = true;
                                    checkBox.setChecked(true);
                                    checkBox.setTag(Boolean.TRUE);
                                    item.setSelectedState("true");
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            ((Class<?>) ClassTable.lookup(classIndex,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                                    (char) KeyEvent.normalizeMetaState(0)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else{
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = android.os.Process.getGidForName("") + 6;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            ((Class<?>) ClassTable.lookup(classIndex,
                                                    46 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1),
                                                    (char) View.combineMeasuredStates(0, 0)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                                else{
                                    checkBox.setChecked(childSelection[childPosition]);
                                    item.setSelectedState(String.valueOf(childSelection[childPosition]));
                                    if(checkBox.isChecked()){
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            ((Class<?>) ClassTable.lookup((ViewConfiguration.getMaximumDrawingCacheSize()
                                                    >> 24) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    else{
                                        String description = item.getName()+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                                item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                                context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                        try {
                                            Object[] args = {childLayout, description, " ", announce};
                                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                            int fieldIndex = 47 - KeyEvent.keyCodeFromString("");
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                    (char) (1
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                                    .getMethod("IconCompatParcelizer", View.class,
                                                    String.class, String.class, boolean.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                }
                            }

                            // bindOptionLayout runs after the check box has been set from the
                            // stored or default state, so it receives this row's final state.
                            bindOptionLayout(groupPosition, checkBox,optionLevelLayout);
                            String displayType=getCategory(groupPosition).getDisplayType();
                            getCategory(groupPosition).getApplyTo();
                            getCategory(groupPosition).isShowItemQuantity();
                            // uniqueModifierOption is false when the category shows item
                            // quantities. It is true when displayType is empty or "null", and
                            // otherwise true unless the reflective call returns 1. Non-unique
                            // options run ensureCheckedState after each click.
                            boolean uniqueModifierOption;
                            //Proceed only if displayType is propagated or showQuantity is false
                            if (!getCategory(groupPosition).isShowItemQuantity()){
                                // A displayType of the literal text "null", in any case, counts as
                                // missing, just like an empty one.
                                if(!TextUtils.isEmpty(displayType) && !displayType.equalsIgnoreCase("null")){
                                    int identifierType;
                                    try {
                                        Object[] args = {displayType};
                                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                        int fieldIndex = 42 - Gravity.getAbsoluteGravity(0, 0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        // The (Integer) cast unboxes the result, so a null return
                                        // would throw NullPointerException.
                                        identifierType = (Integer) ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (38685 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1))))
                                                .getMethod("RemoteActionCompatParcelizer", String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    uniqueModifierOption = identifierType != 1;
                                }else {
                                    uniqueModifierOption = true;
                                }
                            } else{
                                uniqueModifierOption=false;
                            }
                            // The extra click handler on the child layout is attached only while
                            // accessibility is enabled.
                            if(((AccessibilityManager)(context.getSystemService(Context.ACCESSIBILITY_SERVICE))).isEnabled())
                            {
                                // Click handler for the accessible child layout
                                final class AccessibilityOptionHandler implements View.OnClickListener, Runnable {
                                    private ExpandableCategoryAdapter adapter;
                                    private ProductOption category;
                                    private View rowView;
                                    private CheckBox checkBox;
                                    private int groupPosition;
                                    private int childPosition;
                                    private boolean uniqueOption;
                                    private MenuItem item;
                                    private RelativeLayout optionLevelLayout;

                                    AccessibilityOptionHandler(ExpandableCategoryAdapter adapter, ProductOption category, View rowView,
                                            CheckBox checkBox, int groupPosition, int childPosition, boolean uniqueOption,
                                            MenuItem item, RelativeLayout optionLevelLayout) {
                                        this.adapter = adapter;
                                        this.category = category;
                                        this.rowView = rowView;
                                        this.checkBox = checkBox;
                                        this.groupPosition = groupPosition;
                                        this.childPosition = childPosition;
                                        this.uniqueOption = uniqueOption;
                                        this.item = item;
                                        this.optionLevelLayout = optionLevelLayout;
                                    }

                                    @Override
                                    public final void onClick(View v) {
                                        // Picking any child of a category whose type is exactly
                                        // "Size" clears the adapter's size selection before the
                                        // click is processed.
                                        if (category.type.equals("Size")) {
                                            adapter.sizeSelection = "";
                                        }
                                        category.modified = true;
                                        onCheckboxClicked(adapter, rowView, checkBox, groupPosition, childPosition, uniqueOption);
                                        // run() executes later on the UI thread through post,
                                        // after this click and onCheckboxClicked have finished,
                                        // and reads the check box state they left.
                                        checkBox.post(this);
                                    }

                                    @Override
                                    public final void run() {
                                        if (!uniqueOption) {
                                            ensureCheckedState(adapter, groupPosition, category.showOptionsList, category);
                                        }
                                        // updateQuantity receives the state after the click,
                                        // because run() is posted.
                                        adapter.updateQuantity(groupPosition, item.itemId, checkBox.isChecked(), category.type);
                                        if (adapter.syncSelections) {
                                            item.checkedValue = String.valueOf(checkBox.isChecked());
                                            if (TextUtils.isEmpty(item.parentId)) {
                                                // Top-level items (empty parentId) are recorded in
                                                // checkedByName under category.type followed by
                                                // itemId, with no separator.
                                                adapter.checkedByName.put(new StringBuilder().append(category.type)
                                                        .append(item.itemId).toString(), checkBox.isChecked());
                                                boolean[] childSelection = new boolean[adapter.getChildrenCount(groupPosition)];
                                                childSelection[childPosition] = true;
                                            }
                                        }
                                        if (adapter.syncSelections) {
                                            adapter.bindOptionLayout(groupPosition, checkBox, optionLevelLayout);
                                        }
                                    }
                                }
                                childLayout.setOnClickListener(new AccessibilityOptionHandler(ExpandableCategoryAdapter.this, category, view,
                                        checkBox, groupPosition, childPosition, uniqueModifierOption, item, optionLevelLayout));
                            }

                            // Click handler for the check box
                            final class OptionHandler implements View.OnClickListener, Runnable {
                                private ExpandableCategoryAdapter adapter;
                                private ProductOption category;
                                private View rowView;
                                private CheckBox checkBox;
                                private int groupPosition;
                                private int childPosition;
                                private boolean uniqueOption;
                                private MenuItem item;
                                private RelativeLayout optionLevelLayout;

                                OptionHandler(ExpandableCategoryAdapter adapter, ProductOption category, View rowView, CheckBox checkBox,
                                        int groupPosition, int childPosition, boolean uniqueOption, MenuItem item,
                                        RelativeLayout optionLevelLayout) {
                                    this.adapter = adapter;
                                    this.category = category;
                                    this.rowView = rowView;
                                    this.checkBox = checkBox;
                                    this.groupPosition = groupPosition;
                                    this.childPosition = childPosition;
                                    this.uniqueOption = uniqueOption;
                                    this.item = item;
                                    this.optionLevelLayout = optionLevelLayout;
                                }

                                /**
                                 * Same steps as AccessibilityOptionHandler, for taps on the check
                                 * box. The three handlers must change together, or the check box,
                                 * name row and accessibility paths will leave different state.
                                 */
                                @Override
                                public final void onClick(View v) {
                                    if (category.type.equals("Size")) {
                                        adapter.sizeSelection = "";
                                    }
                                    category.modified = true;
                                    onCheckboxClicked(adapter, rowView, checkBox, groupPosition, childPosition, uniqueOption);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!uniqueOption) {
                                        ensureCheckedState(adapter, groupPosition, category.showOptionsList, category);
                                    }
                                    adapter.updateQuantity(groupPosition, item.itemId, checkBox.isChecked(), category.type);
                                    if (adapter.syncSelections) {
                                        item.checkedValue = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.parentId)) {
                                            adapter.checkedByName.put(new StringBuilder().append(category.type)
                                                    .append(item.itemId).toString(), checkBox.isChecked());
                                            boolean[] childSelection = new boolean[adapter.getChildrenCount(groupPosition)];
                                            childSelection[childPosition] = true;
                                        }
                                    }
                                    if (adapter.syncSelections) {
                                        adapter.bindOptionLayout(groupPosition, checkBox, optionLevelLayout);
                                    }
                                }
                            }
                            checkBox.setOnClickListener(new OptionHandler(ExpandableCategoryAdapter.this, category, view, checkBox,
                                    groupPosition, childPosition, uniqueModifierOption, item, optionLevelLayout));
                            optionLevelLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNameLayout.performClick();
                                }
                            });

                            // Click handler for the name row
                            final class RowOptionHandler implements View.OnClickListener, Runnable {
                                private ExpandableCategoryAdapter adapter;
                                private ProductOption category;
                                private View rowView;
                                private CheckBox checkBox;
                                private int groupPosition;
                                private int childPosition;
                                private boolean uniqueOption;
                                private MenuItem item;
                                private RelativeLayout optionLevelLayout;

                                RowOptionHandler(ExpandableCategoryAdapter adapter, ProductOption category, View rowView, CheckBox checkBox,
                                        int groupPosition, int childPosition, boolean uniqueOption, MenuItem item,
                                        RelativeLayout optionLevelLayout) {
                                    this.adapter = adapter;
                                    this.category = category;
                                    this.rowView = rowView;
                                    this.checkBox = checkBox;
                                    this.groupPosition = groupPosition;
                                    this.childPosition = childPosition;
                                    this.uniqueOption = uniqueOption;
                                    this.item = item;
                                    this.optionLevelLayout = optionLevelLayout;
                                }

                                /**
                                 * Same steps as the other two handlers, for taps on the name row.
                                 */
                                @Override
                                public final void onClick(View v) {
                                    if (category.type.equals("Size")) {
                                        adapter.sizeSelection = "";
                                    }
                                    category.modified = true;
                                    onCheckboxClicked(adapter, rowView, checkBox, groupPosition, childPosition, uniqueOption);
                                    checkBox.post(this);
                                }

                                @Override
                                public final void run() {
                                    if (!uniqueOption) {
                                        ensureCheckedState(adapter, groupPosition, category.showOptionsList, category);
                                    }
                                    adapter.updateQuantity(groupPosition, item.itemId, checkBox.isChecked(), category.type);
                                    if (adapter.syncSelections) {
                                        item.checkedValue = String.valueOf(checkBox.isChecked());
                                        if (TextUtils.isEmpty(item.parentId)) {
                                            adapter.checkedByName.put(new StringBuilder().append(category.type)
                                                    .append(item.itemId).toString(), checkBox.isChecked());
                                            boolean[] childSelection = new boolean[adapter.getChildrenCount(groupPosition)];
                                            childSelection[childPosition] = true;
                                        }
                                    }
                                    if (adapter.syncSelections) {
                                        adapter.bindOptionLayout(groupPosition, checkBox, optionLevelLayout);
                                    }
                                }
                            }
                            nameLayout.setOnClickListener(new RowOptionHandler(ExpandableCategoryAdapter.this, category, view, checkBox,
                                    groupPosition, childPosition, uniqueModifierOption, item, optionLevelLayout));

                            // Only the selected swap item stays visible when a swap item is set
                            if(!TextUtils.isEmpty(item.getSwapItemName()))
                            {
                                // Group 0 is treated as the swap group, whatever group this row is
                                // in. Every item in it whose defaultSelection contains "true" is
                                // checked in turn, so with several such items the last one decides
                                // whether this row is shown or collapsed.
                                ProductOption swapGroup=getCategory(0);

                                if(swapGroup!=null)
                                {
                                    for (MenuItem swapItem:swapGroup.getItems())
                                    {
                                        if(swapItem.getDefaultSelection() != null) {
                                            if (swapItem.getDefaultSelection().contains("true")) {
                                                if (swapItem.getName().equals(item.getSwapItemName())) {
                                                    mNameLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    mNameLayout.setVisibility(View.GONE);
                                                    // The row is collapsed with both GONE and a height
                                                    // of 0. The reset at the top of the method restores
                                                    // WRAP_CONTENT on the next bind.
                                                    mNamelayoutParams.height = 0;
                                                    mNameLayout.setLayoutParams(mNamelayoutParams);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else{
                            // Binding an unavailable child replaces the group's array with an
                            // all-false one. Every stored selection in that group is cleared each
                            // time such a row is bound.
                            boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition, childSelection);
                        }
                        // The row's tag carries the check box state as a Boolean.
                        view.setTag(checkBox.isChecked());
                        rowView = view;
                    }
                }
            }else{
                // Without open dining, every row is a check box row with an optional slider; the
                // quantity stepper and pizza layout are always hidden.
                mainLayout.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.GONE);
                pizzaLayout.setVisibility(View.GONE);
                final TextView categoryName = (TextView) view.findViewById(R.id.subCategoryNameTextView);
                final TextView categoryprice = (TextView) view.findViewById(R.id.subCategoryPriceTextView);
                TextView calories = (TextView) view.findViewById(R.id.calTextView);
                TextView outOfStock = (TextView) view.findViewById(R.id.outOfStockTextView);

                final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);

                final LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                checkBoxParams.width = checkBoxWidth;
                checkBoxParams.height = checkBoxHeight;
                checkBox.setLayoutParams(checkBoxParams);

                ViewGroup.MarginLayoutParams categoryParams = (ChildLayout.LayoutParams) mainLayout.getLayoutParams();
                categoryParams.setMargins(sideMargin,verticalMargin,sideMargin,verticalMargin);
                mainLayout.setLayoutParams(categoryParams);

                ViewGroup.MarginLayoutParams viewParams = (ChildLayout.LayoutParams)itemDividerView.getLayoutParams();
                viewParams.setMargins(sideMargin,0,sideMargin,0);
                itemDividerView.setLayoutParams(viewParams);

                final TextView minValue = (OptionTextView) view.findViewById(R.id.minValue);
                final OptionTextView maxValue = (OptionTextView) view.findViewById(R.id.maxValue);
                final OptionTextView quantityChoiceText = (OptionTextView) view.findViewById(R.id.choiceQuantityText);

                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int fontClassIndex = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int fontFieldIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42;
                int fontKeyOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                Object fontName = ((Class<?>) ClassTable.lookup(fontClassIndex, fontFieldIndex, (char) (38684 - fontKeyOffset)))
                        .getField("IconCompatParcelizer").get(null);
                View[] fontViews = {categoryName, categoryprice, outOfStock, calories};
                try {
                    Object[] args = {context, fontName, fontViews};
                    int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassTable.lookup(classIndex,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
                            (char) (38683 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                int choiceFontClassIndex = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int choiceFontFieldIndex = (ViewConfiguration.getTouchSlop() >> 8) + 42;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A second value, read from the static field read, is passed to the same helper
                // for the slider's minimum, maximum and choice texts.
                Object choiceFontName = ((Class<?>) ClassTable.lookup(choiceFontClassIndex, choiceFontFieldIndex,
                        (char) (38685 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getField("read").get(null);
                View[] choiceViews = {minValue, maxValue, quantityChoiceText};
                try {
                    Object[] args = {context, choiceFontName, choiceViews};
                    ((Class<?>) ClassTable.lookup(KeyEvent.keyCodeFromString("") + 5,
                            42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (TextUtils.indexOf("", '0') + 38685)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                categoryName.setTextColor(context.getResources().getColor(R.color.secondary_color));
                final OptionSeekBar seekbar = (OptionSeekBar) view.findViewById(R.id.seekbar);
                calories.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
                categoryprice.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
                final View choiceLayout = (ChildLayout) view.findViewById(R.id.choiceLayout);
                // This branch shows the additional price, not the price, in the form "(+ $0.75)  "
                // when the helper returns "0.75". The accessibility descriptions below still use
                // getPrice.
                if (item.getAdditionalPrice() != 0.0) {
                    categoryprice.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        Object[] args = {item.getAdditionalPrice()};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        Class<?> formatter = (Class<?>) ClassTable.lookup(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 41,
                                (char) (38684 - Color.red(0)));
                        formattedPrice = (String) formatter.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    categoryprice.setText("(+ $" + formattedPrice + ")  ");
                } else {
                    categoryprice.setVisibility(View.GONE);
                }
                if (showCalories) {
                    if (!(TextUtils.isEmpty(item.getCalories()) && TextUtils.isEmpty(item.getCalorieUnit()))) {
                        calories.setVisibility(View.VISIBLE);
                        String calory = item.getCalories();
                        String calorieUnit = item.getCalorieUnit();
                        String calSign = item.getCalorieSign();
                        String calText = calory + calSign + calorieUnit;
                        String menuCalDesc = "";
                        if (calory != null && calory.length() > 0 && calorieUnit != null && calorieUnit.length() > 0) {
                            try {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calText);
                            } catch (IllegalFormatConversionException e) {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                            }
                        } else if (calory != null && calory.length() > 0) {
                            try {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calory);
                            } catch (IllegalFormatConversionException e) {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                            }
                        } else if (calorieUnit != null && calorieUnit.length() > 0) {
                            try {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text, calorieUnit);
                            } catch (IllegalFormatConversionException e) {
                                menuCalDesc = context.getResources().getString(R.string.menu_item_adds_calories_text);
                            }
                        }
                        calories.setText(menuCalDesc);
                    } else {
                        calories.setVisibility(View.GONE);
                    }
                } else {
                    calories.setVisibility(View.GONE);
                }

                // The out-of-stock label is always hidden in this branch. When the item is
                // unavailable, the label text is appended to the name instead.
                boolean selection = item.getInventory().isAvailable();

                outOfStock.setVisibility(View.GONE);

                // These visibilities hold for unavailable items. For available items, the slider
                // and plain branches below set them again.
                checkBox.setVisibility(selection ? View.VISIBLE:View.GONE);
                choiceLayout.setVisibility(selection ? View.VISIBLE:View.GONE);
                quantityChoiceText.setVisibility(selection ? View.VISIBLE:View.GONE);
                if(selection){
                    categoryName.setText(item.getName());
                    // Slider categories keep the check box visible and start with the choice
                    // layout hidden; it is shown only once the box is checked.
                    if (category.isSliderEnabled()){
                        checkBox.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        quantityChoiceText.setVisibility(View.GONE);
                        minValue.setText("0");
                        // setupSlider runs before the checked state is restored. The default
                        // quantity further down is applied only while the seekbar progress is
                        // still 0.
                        setupSlider(seekbar, category, item, maxValue, quantityChoiceText);
                        if(checkedStates.containsKey(groupPosition)){

                            boolean[] childSelection = checkedStates.get(groupPosition);
                            getItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((Class<?>) ClassTable.lookup(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                47 - KeyEvent.getDeadChar(0, 0), (char) Color.argb(0, 0, 0, 0)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else {
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                        int fieldIndex = 47 - View.MeasureSpec.getSize(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }

                            }else {
                                // For slider categories the check state comes from the item's
                                // defaultSelection text, not the stored array. Only "true", in any
                                // case, checks it.
                                if (category.isSliderEnabled()){
                                    if (item.getDefaultSelection().equalsIgnoreCase("true")){
                                        checkBox.setChecked(true);
                                    }else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(childSelection[childPosition]);
                                }
                                if (checkBox.isChecked()) {
                                    choiceLayout.setVisibility(View.VISIBLE);
                                    quantityChoiceText.setVisibility(View.VISIBLE);
                                    // The default quantity is applied once, only while the seekbar
                                    // is at 0. It sets the progress, choice quantity and free
                                    // quantity and adds to the category count. For example, a
                                    // default of "2" with a selected count of 1 gives progress 2
                                    // and count 3. Integer.parseInt throws NumberFormatException
                                    // for non-numeric text.
                                    if (category.getDefaultQuantity() != null && seekbar.getProgress() == 0){
                                        seekbar.setProgress(Integer.parseInt(category.getDefaultQuantity()));
                                        int selected = Integer.parseInt(category.getDefaultQuantity());
                                        item.setChoiceQuantity(selected);
                                        quantityChoiceText.setText(category.getDefaultQuantity());
                                        int freeChoices = category.getSelectedCount() + Integer.parseInt(category.getDefaultQuantity());
                                        category.setSelectedCount(freeChoices);
                                        item.setFreeQuantity(Integer.parseInt(category.getDefaultQuantity()));
                                    }
                                } else {
                                    // Unchecking undoes that: the item's free quantity is
                                    // subtracted from the category count and then zeroed, so
                                    // binding the same unchecked row again subtracts 0. For
                                    // example, a free quantity of 2 with a count of 3 leaves a
                                    // count of 1.
                                    seekbar.setProgress(0);
                                    item.setChoiceQuantity(0);
                                    item.setSelectedState("false");
                                    int quantity = item.getFreeQuantity();
                                    item.setFreeQuantity(0);
                                    category.setSelectedCount(category.getSelectedCount() - quantity);
                                }
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                        int fieldIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else {
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                + 5, 47 - Color.argb(0, 0, 0, 0),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }

                        } else {
                            final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition,childSelection);

                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(Color.rgb(0, 0, 0) + 16777221,
                                                View.resolveSize(0, 0) + 47,
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                46 - TextUtils.lastIndexOf("", '0'),
                                                (char) KeyEvent.keyCodeFromString("")))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                            else{
                                if (category.isSliderEnabled()){
                                    if (item.getDefaultSelection().equalsIgnoreCase("true")){
                                        checkBox.setChecked(true);
                                    }else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(childSelection[childPosition]);
                                }
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(TextUtils.indexOf("", '0', 0, 0) + 6,
                                                47 - (KeyEvent.getMaxKeyCode() >> 16),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                                        int fieldIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Same reset as in the stored-state branch, so the category
                                    // count also drops on the first bind of a group.
                                    seekbar.setProgress(0);
                                    item.setChoiceQuantity(0);
                                    item.setSelectedState("false");
                                    int quantity = item.getFreeQuantity();
                                    item.setFreeQuantity(0);
                                    category.setSelectedCount(category.getSelectedCount() - quantity);
                                }
                            }
                        }

                        String displayType = getCategory(groupPosition).getDisplayType();
                        boolean uniqueModifierOption;
                        //Proceed only if displayType is propagated or showQuantity is false
                        if (!getCategory(groupPosition).isShowItemQuantity()) {
                            if (!TextUtils.isEmpty(displayType) && !displayType.equalsIgnoreCase("null")) {
                                int identifierType;
                                try {
                                    Object[] args = {displayType};
                                    identifierType = (Integer) ((Class<?>) ClassTable.lookup((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 5, Color.rgb(0, 0, 0) + 16777258,
                                            (char) (38683 - ImageFormat.getBitsPerPixel(0))))
                                            .getMethod("RemoteActionCompatParcelizer", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                uniqueModifierOption = identifierType != 1;
                            } else {
                                uniqueModifierOption = true;
                            }
                        } else {
                            uniqueModifierOption = false;
                        }
                        final boolean isUniqueOption = uniqueModifierOption;

                        // Slider rows react to both the check box and the whole row, without the
                        // deferred run() step of the open dining handlers.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        rowView = view;
                    }else {
                        // Plain check box rows without a slider never show the choice layout.
                        checkBox.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        quantityChoiceText.setVisibility(View.GONE);
                        if(checkedStates.containsKey(groupPosition)){
                            boolean[] childSelection = checkedStates.get(groupPosition);
                            getItem(groupPosition, childPosition).isDefault();
                            checkBox.getTag();
                            if (checkBox.getTag() != null) {
                                checkBox.getTag();
                            }
                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = 53 - AndroidCharacter.getMirror('0');
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = View.MeasureSpec.getMode(0) + 5;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                            else{
                                checkBox.setChecked(childSelection[childPosition]);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                                                (char) Drawable.resolveOpacity(0, 0)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        ((Class<?>) ClassTable.lookup(6
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                47 - ExpandableListView.getPackedPositionGroup(0L),
                                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else {
                            final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                            checkedStates.put(groupPosition,childSelection);
                            if(context.getResources().getBoolean(R.bool.is_default_modifier_enable) &&
                                    getItem(groupPosition, childPosition).isDefault() && !category.isDeselectedExplicitly()){
                                childSelection[childPosition] = true;
                                checkBox.setChecked(true);
                                checkBox.setTag(Boolean.TRUE);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                        ((Class<?>) ClassTable.lookup(classIndex,
                                                (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 46,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                            else{
                                checkBox.setChecked(childSelection[childPosition]);
                                if(checkBox.isChecked()){
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_selected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                AndroidCharacter.getMirror('0') - 1, (char) Color.red(0)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                else{
                                    String description = item.getName()+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_withupcharge_text)+" "+
                                            item.getPrice()+context.getResources().getString(R.string.ada_comboitem_sideselection_dollar_text)+" "+
                                            context.getResources().getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
                                    try {
                                        Object[] args = {childLayout, description, " ", announce};
                                        ((Class<?>) ClassTable.lookup(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                TextUtils.indexOf("", "") + 47,
                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                .getMethod("IconCompatParcelizer", View.class, String.class,
                                                String.class, boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        }

                        String displayType=getCategory(groupPosition).getDisplayType();
                        getCategory(groupPosition).getApplyTo();
                        getCategory(groupPosition).isShowItemQuantity();
                        boolean uniqueModifierOption;
                        //Proceed only if displayType is propagated or showQuantity is false
                        if (!getCategory(groupPosition).isShowItemQuantity()) {
                            if (!TextUtils.isEmpty(displayType) && !displayType.equalsIgnoreCase("null")) {
                                int identifierType;
                                try {
                                    Object[] args = {displayType};
                                    int classIndex = 4 - TextUtils.indexOf("", '0');
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    identifierType = (Integer) ((Class<?>) ClassTable.lookup(classIndex,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 38685)))
                                            .getMethod("RemoteActionCompatParcelizer", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                uniqueModifierOption = identifierType != 1;
                            } else {
                                uniqueModifierOption = true;
                            }
                        }else{
                            uniqueModifierOption=false;
                        }
                        final boolean isUniqueOption = uniqueModifierOption;
                        rowView = view;
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        // This call passes the row view, the item name and the word "checkbox".
                        // The call below passes the selected or unselected wording for the same
                        // view.
                        try {
                            Object[] args = {view, item.getName(), "checkbox", announce};
                            ((Class<?>) ClassTable.lookup(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                    47 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                category.modified = true;
                                onCheckboxClicked(ExpandableCategoryAdapter.this, view, checkBox, groupPosition,
                                        childPosition, isUniqueOption);
                            }
                        });
                        if (checkBox.isChecked()) {
                            try {
                                Object[] args = {view, item.getName(), "checkbox selected", announce};
                                ((Class<?>) ClassTable.lookup(TextUtils.indexOf("", '0', 0) + 6, Color.red(0) + 47,
                                        (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                Object[] args = {view, item.getName(), "checkbox unselected", announce};
                                int classIndex = View.MeasureSpec.getMode(0) + 5;
                                int fieldIndex = 47 - View.resolveSizeAndState(0, 0, 0);
                                long uptimeMillis1 = SystemClock.uptimeMillis();
                                ((Class<?>) ClassTable.lookup(classIndex, fieldIndex,
                                        (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1))))
                                        .getMethod("IconCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Keeps the row's tag in step with the check box whenever its state
                        // changes after this bind.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                view.setTag(isChecked);
                            }
                        });
                    }
                }
                else{
                    rowView = view;
                    categoryName.setText(item.getName() + context.getResources().getString(R.string.out_of_stock_label));
                    // Unlike the open dining branch, an unavailable child here creates the group's
                    // array only if none exists, so stored selections survive.
                    if (checkedStates != null && !checkedStates.containsKey(groupPosition)) {
                        final boolean[] childSelection = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, childSelection);
                    }
                }
                // Every non-open-dining row ends here with its tag set from the check box,
                // including unavailable rows whose box is hidden.
                rowView.setTag(Boolean.valueOf(checkBox.isChecked()));
            }
            return rowView;
        } catch (Throwable undeclared) {
            // getChildView cannot declare checked exceptions, so anything rethrown from the
            // reflective calls leaves through rethrow.
            throw rethrow(undeclared);
        }
    }
}
