/*
 * Builds the option picker for a product as an expandable list: each group is a ProductOption and
 * each child a MenuItem, drawn as a checkbox row, with a quantity slider for groups that support
 * choice quantities. Checkbox and row taps go through onChildSelected, which either opens
 * BasketActivity3 for an unchecked child that has modifiers, passing lists by integer keys in
 * SharedCache, or calls toggleChild to update the selections arrays and redraw. Plain groups keep
 * picks in the selections map; quantity groups keep them in each child's checkedText and quantity,
 * and refreshGroups and syncSelections copy the arrays into checkedText. The initialState flag
 * stays true until the first toggle, and while it is true each drawn row applies default picks.
 * Several paths cast the activity or context to BasketActivity3, so the adapter must be hosted
 * there.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list of option groups and their children. Non-quantity groups keep picks in
 * selections, one boolean per child keyed by group position. Quantity groups keep them in each
 * child's checkedText and quantity.
 */
public final class OptionsAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the caller's list itself, so changes made here to children's checkedText, quantity and
     * drawerQuantity are visible to whoever passed it in.
     */
    public  List<ProductOption> groups;
    /**
     * Cleared by toggleChild and by the modifier-opening path of onChildSelected; while true,
     * getChildView forces default children to checked when the default-modifier resource is on,
     * instead of only reading the arrays.
     */
    public boolean initialState = true;
    /**
     * Maps a group position to one boolean per child, created lazily by getChildView with the
     * group's child count; a group with no entry counts as having nothing selected in countChecked
     * and hasChecked.
     */
    public HashMap<Integer,boolean []> selections;

    /**
     * Row sizes derived once from the width and height given to the constructor; the checkbox is
     * square because both sides come from the width.
     */
    private int checkBoxHeight;
    private int checkBoxWidth;
    private int verticalMargin;
    private int sideMargin;

    private boolean showAdds;
    boolean multiSelection;
    Context context;
    private Activity activity;
    private boolean hasUpdateButton;
    /**
     * Written by every slider's progress callback, so it reflects the last progress change on any
     * row; drawer-mode stop handling only acts when it is true.
     */
    boolean seekFromUser = false;
    /**
     * Progress captured at touch start on whichever slider was touched last, restored when a
     * drawer-mode total passes the maximum.
     */
    int lastProgress;

    /**
     * Read once from a resource; when true, sliders keep a running group total and single-select
     * toggles pass the replaced child's modifiers on to a runtime call.
     */
    boolean drawerEnabled;

    /**
     * Scales margins and checkbox size from width and height; for example, width 1080 gives a side
     * margin of 39 and a checkbox side of 93, and height 1920 gives a vertical margin of 28.
     */
    public OptionsAdapter(Context context,Activity activity, List<ProductOption> groups, boolean showAdds, int width, int height, boolean multiSelection, boolean hasUpdateButton) {

        this.context = context;
        this.activity = activity;
        this.groups = new ArrayList<>();
        this.groups = groups;
        this.multiSelection = multiSelection;
        this.hasUpdateButton = hasUpdateButton;

        this.sideMargin = (int)(width * 0.037);
        this.verticalMargin = (int)(height * 0.0149);
        this.checkBoxWidth = (int) (width * 0.0864);
        this.checkBoxHeight = (int) (width * 0.0864);

        this.selections=new HashMap<>();

        selections=new HashMap<>();
        initialState = true;
        this.showAdds = showAdds;
        drawerEnabled = context.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    /**
     * Returns -1 when the text is null or not an integer, for example "2" gives 2 and "abc" gives
     * -1; a literal "-1" is indistinguishable from a failure.
     */
    public static int parseOrNegative(String value) {
        try {
            return Integer.parseInt(value);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean lastChild, View convertView, ViewGroup parent) {
        final MenuItem child = this.groups.get(groupPosition).options.get(childPosition);
        ProductOption parentGroup= groups.get(groupPosition);
        // A new row is inflated on every call and convertView is never reused, so every draw gets
        // fresh views and fresh listeners bound to the current positions.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_screen, parent, false);
        final TextView name = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
        final TextView price = (TextView) convertView.findViewById(R.id.subCategoryPriceTextView);
        final TextView calTextView = (TextView) convertView.findViewById(R.id.calTextView);
        final TextView OutOfStockTextView = (TextView) convertView.findViewById(R.id.outOfStockTextView);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        final RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
        final View dividerView = convertView.findViewById(R.id.subCategoryItemDividerView);

        // The computed sizes and margins are reapplied on each draw because the row is always
        // newly inflated.
        final RelativeLayout.LayoutParams checkBoxLayoutParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
        checkBoxLayoutParams.width = checkBoxWidth;
        checkBoxLayoutParams.height = checkBoxHeight;
        checkBox.setLayoutParams(checkBoxLayoutParams);

        final RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
        contentLayout.setLayoutParams(contentLayoutParams);

        final RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
        dividerLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
        dividerView.setLayoutParams(dividerLayoutParams);

        final View choiceLayout = convertView.findViewById(R.id.choiceLayout);
        TextView choiceMinValue = ( TextView)convertView.findViewById(R.id.minValue);
        TextView choiceMaxValue = ( TextView)convertView.findViewById(R.id.maxValue);
        final TextView choiceQuantityText = (TextView)convertView.findViewById(R.id.choiceQuantityText);
        SeekBar simplechoiceseekbar = (SeekBar)convertView.findViewById(R.id.seekbar);

        // Both calls pass the context, a value read from a runtime-resolved static field and a set
        // of the row's text views to the same runtime-resolved static method; the name and price
        // views and the quantity labels get different field values.
        invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class, View[].class},
                context, readStaticField(5, 42, (char) 38684, "IconCompatParcelizer"),
                new View[]{name, OutOfStockTextView, price, calTextView});
        invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class, View[].class},
                context, readStaticField(5, 42, (char) 38684, "read"),
                new View[]{choiceMinValue, choiceMaxValue, choiceQuantityText});

        // Colors are set after the runtime calls above, so these values are the ones the row ends
        // up with.
        name.setTextColor(context.getResources().getColor(R.color.secondary_color));

        calTextView.setTextColor(context.getResources().getColor(R.color.low_contrast_color));
        price.setTextColor(context.getResources().getColor(R.color.low_contrast_color));

        // Every child draw also adjusts the host screen's buttons: update mode relabels the add
        // button and hides buy-now, otherwise buy-now is shown only for multi-selection.
        if(hasUpdateButton){
            ((BasketActivity3) this.activity).addItemButton.setText(this.activity.getResources().getString(R.string.update_basket_button_text));
            ((BasketActivity3) this.activity).byNowButton.setVisibility(View.GONE);
        }
        else if((multiSelection)){
            ((BasketActivity3) this.activity).byNowButton.setVisibility(View.VISIBLE);
        }
        else{
            ((BasketActivity3) this.activity).byNowButton.setVisibility(View.GONE);
        }

        // A disabled child is drawn as out of stock: no checkbox, no slider, a labelled name, and
        // no click listeners, so it cannot be picked.
        final boolean ChoicesAvailabeForItem = !child.isDisabled;

        OutOfStockTextView.setVisibility(View.GONE);
        checkBox.setVisibility(ChoicesAvailabeForItem ? View.VISIBLE : View.GONE);
        choiceLayout.setVisibility(ChoicesAvailabeForItem ? View.VISIBLE : View.GONE);
        choiceQuantityText.setVisibility(ChoicesAvailabeForItem ? View.VISIBLE : View.GONE);

        // Only a positive cost is shown; the amount is formatted by a runtime call and wrapped,
        // for example as "(+ $" followed by the formatted text and ")  ".
        if(child.cost > 0.00) {
            price.setVisibility(View.VISIBLE);

            String formattedPrice = (String) invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{double.class}, child.cost);
            price.setText("(+ $" + formattedPrice + ")  ");
        }
        else {
            price.setVisibility(View.GONE);
        }

        // For example, nutritionValue "2", nutritionUnit "g" and baseCalories "120" give "Adds 2 g
        // 120Cal"; a part whose text is the word "null" is dropped, so "null" and "50" give "Adds
        // 50Cal".
        if(this.showAdds && (!TextUtils.isEmpty(child.nutritionValue) || !TextUtils.isEmpty(child.baseCalories))){
            calTextView.setVisibility(View.VISIBLE);
            calTextView.setText("Adds "+((child.nutritionValue!= null)&&!child.nutritionValue.equalsIgnoreCase("null")?((child.nutritionValue)+" "+(child.nutritionUnit)+" "):("")) +((child.baseCalories!=null)&&!child.baseCalories.equalsIgnoreCase("null")?((child.baseCalories)+"Cal"):("")));
        }
        else{
            calTextView.setVisibility(View.GONE);
        }

        // Final alias of the row so the listeners below can pass it to onChildSelected and
        // describeView.
        final View rowResult = convertView;
        if(ChoicesAvailabeForItem){
            checkBox.setVisibility(View.VISIBLE);
            name.setText(child.name);
            // Passed to onChildSelected as its multi argument, so true means picks toggle
            // independently and false means single-select. It is true only for mandatory groups
            // whose maxSelects is empty, "null", non-numeric or any number but 1: mandatory with
            // "3" gives true, mandatory with "1" gives false, optional always gives false.
            final boolean requiresChoice = ((parentGroup.mandatory) &&
                    (TextUtils.isEmpty(parentGroup.maxSelects) ||
                            parentGroup.maxSelects.equalsIgnoreCase("null") ||
                            parseOrNegative(parentGroup.maxSelects)!=1));
            // Quantity groups show the checkbox but keep the slider hidden until the child is
            // checked after the first toggle.
            if(parentGroup.supportsChoiceQuantities){
                checkBox.setVisibility(View.VISIBLE);
                choiceLayout.setVisibility(View.GONE);
                choiceQuantityText.setVisibility(View.GONE);
                choiceMinValue.setText("0");
                // Sets the slider range and step, may apply a default quantity, and installs the
                // slider listener that writes quantity and checkedText.
                setSeekbarProgress(simplechoiceseekbar, parentGroup, child, choiceMaxValue , choiceQuantityText);
                if(this.selections.containsKey(groupPosition)) {
                    final boolean[] selectedChildren = this.selections.get(groupPosition);
                    // Before any toggle the slider stays hidden even for a checked child, and a
                    // default child is also written into the array so counts and later draws
                    // agree.
                    if (initialState) {
                        choiceLayout.setVisibility(View.GONE);
                        if(!(context.getResources().getBoolean(R.bool.is_default_modifier_enable) && this.groups.get(groupPosition).options.get(childPosition).isDefault))
                            checkBox.setChecked(selectedChildren[childPosition]);
                        else{
                            selectedChildren[childPosition] = true;
                            checkBox.setChecked(true);
                        }
                    } else {
                        // After a toggle the array alone decides the checkbox, and a checked child
                        // reveals its slider and quantity text.
                        checkBox.setChecked(selectedChildren[childPosition]);
                        if (checkBox.isChecked()) {
                            choiceLayout.setVisibility(View.VISIBLE);
                            choiceQuantityText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else{
                    // The first child drawn in a group creates the array sized to the whole group;
                    // later children of the group take the branch above and apply their own
                    // defaults while initialState holds.
                    final boolean[] selectedChildren = new boolean[this.getChildrenCount(groupPosition)];
                    this.selections.put(groupPosition, selectedChildren);
                    if((context.getResources().getBoolean(R.bool.is_default_modifier_enable) && this.groups.get(groupPosition).options.get(childPosition).isDefault)){
                        selectedChildren[childPosition] = true;
                        checkBox.setChecked(true);
                    }else
                        checkBox.setChecked(false);
                }

                // By the time this runs the checkbox has already changed state, so isChecked gives
                // the new value while the row tag still holds the drawn one.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MenuItem groupItem = OptionsAdapter.this.groups.get(groupPosition).options.get(childPosition);
                        if (groupItem != null) {
                            logItemSelection(groupItem);
                        }

                        // Quantity groups track selection in the child's checkedText.
                        // Unchecking also hides the slider and resets quantity to 0.
                        if (checkBox.isChecked()) {
                            groupItem.checkedText = "true";
                        } else {
                            choiceLayout.setVisibility(View.GONE);
                            choiceQuantityText.setVisibility(View.GONE);

                            groupItem.quantity = 0;
                            groupItem.checkedText = "false";
                        }

                        // Buy-now is offered on the opened screen only for a non-customizable
                        // child under multi-selection.
                        onChildSelected(rowResult, checkBox, groupPosition, childPosition, requiresChoice,
                                !groupItem.customizable && OptionsAdapter.this.multiSelection);
                    }
                });

                // The row's spoken description mirrors the checkbox and is refreshed by the
                // checked-change listener below.
                if (checkBox.isChecked()) {
                    describeView(rowResult, child.name, "checkbox selected", false);
                } else {
                    describeView(rowResult, child.name, "checkbox unselected", false);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            describeView(rowResult, child.name, "checkbox selected", false);

                        } else {
                            describeView(rowResult, child.name, "checkbox unselected", false);

                        }
                    }
                });

                // A row tap does not toggle the checkbox itself, so non-customizable children set
                // checkedText to the opposite of the current checkbox state and clear quantity
                // before the selection is toggled.
                rowResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MenuItem groupItem = OptionsAdapter.this.groups.get(groupPosition).options.get(childPosition);
                        // Customizable children leave checkedText and quantity alone; a checked
                        // one always asks for buy-now, an unchecked one only under the rule used
                        // by the checkbox handler.
                        if(groupItem.customizable) {
                            if (groupItem != null) {
                                logItemSelection(groupItem);
                            }
                            if (checkBox.isChecked()) {
                                onChildSelected(rowResult, checkBox, groupPosition, childPosition, requiresChoice, true);
                            } else {
                                onChildSelected(rowResult, checkBox, groupPosition, childPosition, requiresChoice,
                                        !groupItem.customizable && OptionsAdapter.this.multiSelection);
                            }
                            return;
                        }
                        if (checkBox.isChecked()) {
                            groupItem.checkedText = "false";
                        } else {
                            groupItem.checkedText = "true";
                        }
                        groupItem.quantity = 0;

                        onChildSelected(rowResult, checkBox, groupPosition, childPosition, requiresChoice, true);
                    }
                });


            }
            else{

                // Plain groups restore the checkbox the same way as quantity groups but never show
                // a slider.
                checkBox.setVisibility(View.VISIBLE);
                choiceLayout.setVisibility(View.GONE);
                choiceQuantityText.setVisibility(View.GONE);
                if(this.selections.containsKey(groupPosition)) {
                    final boolean[] selectedChildren = this.selections.get(groupPosition);
                    if (initialState) {
                        if(!(context.getResources().getBoolean(R.bool.is_default_modifier_enable) && this.groups.get(groupPosition).options.get(childPosition).isDefault))
                            checkBox.setChecked(selectedChildren[childPosition]);
                        else{
                            selectedChildren[childPosition] = true;
                            checkBox.setChecked(true);
                        }
                    } else {
                        checkBox.setChecked(selectedChildren[childPosition]);

                    }
                }
                else{
                    final boolean[] selectedChildren = new boolean[this.getChildrenCount(groupPosition)];
                    this.selections.put(groupPosition, selectedChildren);
                    if((context.getResources().getBoolean(R.bool.is_default_modifier_enable) && this.groups.get(groupPosition).options.get(childPosition).isDefault)){
                        selectedChildren[childPosition] = true;
                        checkBox.setChecked(true);
                    }else
                        checkBox.setChecked(false);
                }

                // Plain groups keep no per-child text here; the selections array is updated
                // through onChildSelected and toggleChild.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MenuItem groupItem = OptionsAdapter.this.groups.get(groupPosition).options.get(childPosition);
                        if (groupItem != null) {
                            logItemSelection(groupItem);
                        }

                        onChildSelected(rowResult, checkBox, groupPosition, childPosition, requiresChoice, true);
                    }


                });

                if (checkBox.isChecked()) {
                    describeView(rowResult, child.name, "checkbox selected", false);
                } else {
                    describeView(rowResult, child.name, "checkbox unselected", false);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                            describeView(rowResult, child.name, "checkbox selected", false);
                        else
                            describeView(rowResult, child.name, "checkbox unselected", false);
                    }
                });

                // Customizable children go straight to onChildSelected; others first make sure the
                // slider views stay hidden.
                rowResult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MenuItem groupItem = OptionsAdapter.this.groups.get(groupPosition).options.get(childPosition);
                        if(groupItem.customizable) {

                            if (groupItem != null) {
                                logItemSelection(groupItem);
                            }
                            onChildSelected(rowResult, checkBox, groupPosition, childPosition, requiresChoice, true);
                            return;
                        }

                        checkBox.setVisibility(View.VISIBLE);
                        choiceLayout.setVisibility(View.GONE);
                        choiceQuantityText.setVisibility(View.GONE);
                        if (!checkBox.isChecked()) {
                            choiceLayout.setVisibility(View.GONE);
                            choiceQuantityText.setVisibility(View.GONE);
                        }

                        onChildSelected(rowResult, checkBox, groupPosition, childPosition, requiresChoice, true);
                    }
                });

            }


        }
        else{
            // An out-of-stock child creates an all-false array for its group only when the group
            // has none yet, so earlier picks in that group are kept.
            name.setText(child.name + context.getResources().getString(R.string.out_of_stock_label));
            if (!this.selections.containsKey(groupPosition)) {
                final boolean[] selectedChildren = new boolean[this.getChildrenCount(groupPosition)];
                this.selections.put(groupPosition, selectedChildren);
            }
        }

        // The tag stores the drawn checked state; onChildSelected treats it as the state before
        // the tap. For example, an unchecked row has tag false, and a single-select toggle then
        // sets its array entry to true.
        rowResult.setTag(Boolean.valueOf(checkBox.isChecked()));
        return rowResult;
    }

    /**
     * The slider runs from 0 to maxChoiceQuantity, or 0 when that is null or not a number, and
     * steps by choiceQuantityIncrement, defaulting to 1. For example, "10" and "2" give a range of
     * 0 to 10 with step 2, and an untouched default child starts at 2.
     */
    private void setSeekbarProgress(SeekBar seekbar, final ProductOption sourcegroup, final MenuItem groupItem, final TextView choiceMaxValue , final TextView choiceQuantityText){

        String min = sourcegroup.maxChoiceQuantity;
        String initial = sourcegroup.minChoiceQuantity;
        String max = sourcegroup.choiceQuantityIncrement;
        int s_max = 0;
        int s_min = 1;

        if(min!=null){
            try {
                s_max = Integer.parseInt(sourcegroup.maxChoiceQuantity);
            } catch (Exception e) {
                s_max = 0;
            }
        }
        if(initial!=null){
            try {
                Integer.parseInt(sourcegroup.minChoiceQuantity);
            } catch (Exception e) {
                // the parsed value is not used
            }
        }
        if(max!=null){
            try {
                s_min = Integer.parseInt(sourcegroup.choiceQuantityIncrement);
            } catch (Exception e) {
                s_min = 1;
            }
        }

        // Optional groups may be treated as single-choice depending on maxSelects below.
        boolean flag = !sourcegroup.mandatory;

        int maxselectableoption = 0;
        int currentselectedoption = 0;
        if(sourcegroup.maxSelects!=null){
            try {
                maxselectableoption = Integer.parseInt(sourcegroup.maxSelects);
            } catch (NumberFormatException e) {
                maxselectableoption = 0;

            }
        }
        if(sourcegroup.minSelects!=null){
            try {
                currentselectedoption = Integer.parseInt(sourcegroup.minSelects);
            } catch (NumberFormatException e) {
                currentselectedoption = 0;

            }
        }

        // singleChoice is true for an optional group whose maxSelects is 1, 0, null or
        // unparseable, or for any group with maxSelects 1 and minSelects 1; a mandatory group with
        // maxSelects 3 gives false.
        boolean bol = (flag && (maxselectableoption == 1 || maxselectableoption == 0));
        boolean bol1 = ((maxselectableoption == 1) && currentselectedoption == 1);
        final boolean singleChoice = (bol || bol1);

        final int max_value =s_max;
        final int min_value =s_min;
        choiceMaxValue.setText(String.valueOf(max_value));
        seekbar.setMax(max_value);
        seekbar.setKeyProgressIncrement(min_value);
        // A default quantity equal to the step is applied only until the group has been changed
        // through a slider; after that the child's saved quantity is shown.
        if(!sourcegroup.modified && groupItem.isDefault && context.getResources().getBoolean(R.bool.is_default_modifier_enable))
        {
            seekbar.setProgress(min_value);
            groupItem.quantity = min_value;
            groupItem.checkedText = "true";
        } else
            seekbar.setProgress(groupItem.quantity);
        choiceQuantityText.setText(String.valueOf(groupItem.quantity));
        // The description joins minSelects and maxSelects, for example "Seekbar 1of3 is selected"
        // for values 1 and 3.
        describeView(seekbar, "Seekbar " + currentselectedoption + "of" + maxselectableoption + " is selected","seekbar", false);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // A user drag is snapped down to a multiple of the step.
                if (fromUser && min_value > 1 && progress % min_value != 0) {
                    // For example, step 3 and a drag to 7 give 6; steps of 1 or less are never
                    // adjusted.
                    seekBar.setProgress((progress / min_value) * min_value);
                }
                seekFromUser = fromUser;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
               // Saved so a drawer-mode drag that pushes the group total over its maximum can be
               // undone.
               lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar slider) {
                boolean isSingleNonDefaultChildExist = false;
                int sliderValue = slider.getProgress() ;
                if (drawerEnabled){
                    // Ignored unless the slider is on screen and the last progress change came
                    // from the user.
                    if (slider.isShown() && seekFromUser) {
                        int savedChildQuantity =  groupItem.drawerQuantity;
                         int savedGroupQuantity = sourcegroup.totalQuantity;
                        // Both branches compute total minus the old child amount plus the new one;
                        // for example, old 2, total 5 and slider 4 give total 7 and drawerQuantity
                        // 4.
                        if (groupItem.drawerQuantity > 0) {
                            if (sliderValue <= groupItem.drawerQuantity) {
                                int tmp = groupItem.drawerQuantity;
                                groupItem.drawerQuantity = slider.getProgress();
                                sourcegroup.totalQuantity-= tmp;

                                sourcegroup.totalQuantity+=groupItem.drawerQuantity;
                            } else {
                                sourcegroup.totalQuantity-= groupItem.drawerQuantity;
                                groupItem.drawerQuantity = slider.getProgress();
                                sourcegroup.totalQuantity += groupItem.drawerQuantity;
                            }
                        } else {
                            groupItem.drawerQuantity =  slider.getProgress();
                            sourcegroup.totalQuantity += groupItem.drawerQuantity;
                        }

                        sliderValue = slider.getProgress();
                        // With a null maxQuantity the counters change but quantity, checkedText
                        // and modified stay as they were.
                        if (sourcegroup.maxChoiceQuantity != null) {
                            // A non-numeric maxQuantity counts as 0, as in the slider range. If
                            // the new total passes it, both counters and the slider roll back to
                            // their state at touch start. For example, a total of 6 against a max
                            // of 5 rolls back.
                            if (sourcegroup.totalQuantity > max_value) {
                                sourcegroup.totalQuantity = savedGroupQuantity;
                                groupItem.drawerQuantity = savedChildQuantity;
                                slider.setProgress(lastProgress);
                                choiceQuantityText.setText(String.valueOf(lastProgress));
                            } else {
                                choiceQuantityText.setText(String.valueOf(sliderValue));
                                // In a single-choice group, if any other child already has a
                                // quantity, this drag is cancelled to 0 and a message is shown
                                // instead.
                                if (singleChoice && sourcegroup.options != null) {
                                    for (MenuItem child : sourcegroup.options) {
                                        if (child == groupItem)
                                            continue;
                                        if (child.quantity> 0) {
                                            slider.setProgress(0);
                                            isSingleNonDefaultChildExist = true;
                                            sliderValue = 0;
                                            break;
                                        }
                                    }
                                }
                                groupItem.quantity = sliderValue;
                                if (sliderValue > 0) {
                                    groupItem.checkedText = "true";
                                } else {
                                    groupItem.checkedText = "false";
                                }

                                // Marking the group modified stops setSeekbarProgress from
                                // reapplying default quantities on later redraws.
                                sourcegroup.modified = true;

                                if (isSingleNonDefaultChildExist) {
                                    // The message is built from the group description and shown
                                    // through a runtime call with the context.
                                    String message = "Please select between 1 and 1 options for "+ sourcegroup.description;
                                    invokeStatic(5, 42, (char) 38684, "MediaMetadataCompat",
                                            new Class<?>[]{Context.class, String.class}, context, message);

                                }
                            }


                        }
                    }
                }
                else{
                    // Without the drawer there is no running total and no maximum check; only the
                    // single-choice rule limits the value.
                    boolean isSingleNonDefaultChildExist1 = false;
                    sliderValue = slider.getProgress();
                    if (singleChoice && sourcegroup.options != null) {
                        for (MenuItem child : sourcegroup.options) {
                            if (child == groupItem)
                                continue;
                            if (child.quantity> 0) {
                                slider.setProgress(0);
                                isSingleNonDefaultChildExist1= true;
                                sliderValue = 0;
                                break;
                            }
                        }
                    }
                    groupItem.quantity = sliderValue;
                    if (sliderValue > 0) {
                        groupItem.checkedText = "true";
                    } else {
                        groupItem.checkedText = "false";
                    }

                    sourcegroup.modified = true;
                    choiceQuantityText.setText(String.valueOf(sliderValue));

                    if (isSingleNonDefaultChildExist1) {
                        String message = "Please select between 1 and 1 options for "+ sourcegroup.description;
                        invokeStatic(5, 42, (char) 38684, "MediaMetadataCompat",
                                new Class<?>[]{Context.class, String.class}, context, message);

                    }

                }

            }

        });
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children are addressed by position in the group's options list, matching the indexes of
        // the selections arrays.
        return this.groups.get(groupPosition).options.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, reported as stable by hasStableIds.
        return childPosition;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).options.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ProductOption group = (ProductOption) getGroup(groupPosition);
        if (convertView == null) {
            final LayoutInflater infalInflater = LayoutInflater.from(parent.getContext());
            convertView = infalInflater.inflate(R.layout.sub_category_header_screen, parent, false);
        }
        final TextView name = (TextView) convertView.findViewById(R.id.subCategoryNameTextView);
        final RelativeLayout contentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);

        final RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);

        contentLayout.setLayoutParams(contentLayoutParams);

        invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class, View[].class},
                context, readStaticField(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver"),
                new View[]{name});
        name.setTextColor(context.getResources().getColor(R.color.secondary_color));

        name.setText(group.description);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Single mode sets this child to the opposite of checked and clears every other entry; multi
     * mode flips the entry and ignores checked. For example, [true, false, false] with child 2 and
     * checked false becomes [false, false, true]. The whole list then redraws.
     */
    private void toggleChild(int groupPosition, int childPosition, boolean checked,boolean multi) {
        initialState = false;
        if(!multi) {
            final boolean[] selectedChildren = selections.get(groupPosition);
            if (selectedChildren != null) {
                MenuItem selectedChild = null;
                for (int idx = 0; idx < selectedChildren.length; idx++) {
                    if (idx == childPosition) {
                        selectedChildren[idx] = !checked;
                    } else {
                        // With the drawer enabled, the highest-positioned other child that was
                        // selected is remembered, and its modifiers are passed to a runtime call
                        // after the loop.
                        if (selectedChildren[idx] && drawerEnabled) {
                            selectedChild = groups.get(groupPosition).options.get(idx);
                        }
                        selectedChildren[idx] = false;
                    }
                }
                if (selectedChild!=null && drawerEnabled) {
                    List<ProductOption> selectedSubcategories = selectedChild.modifiers;
                    invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                            new Class<?>[]{List.class}, selectedSubcategories);
                }
                selections.put(groupPosition, selectedChildren);
            }
        }else{
            final boolean[] selectedChildren = selections.get(groupPosition);
            if (selectedChildren != null) {
                selectedChildren[childPosition] = !selectedChildren[childPosition];
            }
            selections.put(groupPosition, selectedChildren);
        }

        this.notifyDataSetChanged();
    }

    // Opens the sub-option screen for a child with sub groups that is not yet selected; otherwise toggles its selection.
    private void onChildSelected(View row, CheckBox checkBox, int groupPosition, int childPosition, boolean multi, boolean buyNowEnabled) {
        if (groups.get(groupPosition).options.get(childPosition).modifiers != null && !groups.get(groupPosition).options.get(childPosition).modifiers.isEmpty()) {
            // A false tag means the row was unchecked when drawn, so the tap opens the modifier
            // screen instead of toggling.
            if (!(Boolean) row.getTag()) {

                // In single mode the first other selected child is cleared and its modifiers
                // passed to a runtime call before the new child is opened.
                if (!multi) {
                    final boolean[] selectedChildren = selections.get(groupPosition);
                    MenuItem selectedChild = null;
                    if (selectedChildren != null) {
                        for (int idx = 0; idx < selectedChildren.length; idx++) {
                            if (idx == childPosition) continue;
                            if (selectedChildren[idx]) {
                                selectedChild = groups.get(groupPosition).options.get(idx);
                                selectedChildren[idx] = false;
                                break;
                            }
                        }
                        selections.put(groupPosition, selectedChildren);
                    }
                    if (selectedChild != null) {
                        List<ProductOption> selectedSubcategories = selectedChild.modifiers;
                        invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                                new Class<?>[]{List.class}, selectedSubcategories);
                    }
                    initialState = false;

                    notifyDataSetChanged();
                }

                // Lists travel through SharedCache by integer key, and the counter is bumped once
                // per list; for example, a count of 4 gives key 5 for this child's modifier groups
                // and key 6 for the synced full list.
                Intent intent = new Intent(context, BasketActivity3.class);
                SharedCache subcategoryCache = SharedCache.getInstance();
                List<ProductOption> subcategories = groups.get(groupPosition).options.get(childPosition).modifiers;
                subcategoryCache.count++;
                SharedCache.cache.put(subcategoryCache.count, subcategories);
                intent.putExtra("OptionsGroup", subcategoryCache.count);
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                SharedCache fullListCache = SharedCache.getInstance();
                List<ProductOption> modifierList = syncSelections(groupPosition, childPosition);
                fullListCache.count++;
                SharedCache.cache.put(fullListCache.count, modifierList);
                intent.putExtra("OptionsGroupFullList", fullListCache.count);
                intent.putExtra("isMultiSelectionEnable", multi);
                intent.putExtra("SelectedGroupID", groups.get(groupPosition).id);
                intent.putExtra("SelectedChildID", groups.get(groupPosition).options.get(childPosition).id);
                intent.putExtra("is_edit_item", BasketActivity3.isEditItem);
                intent.putExtra("is_buy_now_enabled", buyNowEnabled);
                // The screen is started with request code 1 only when the context is a
                // BasketActivity3.
                if (context instanceof BasketActivity3) {
                    intent.putExtra("Store", ((BasketActivity3) context).store);
                    intent.putExtra("MenuName", groups.get(groupPosition).options.get(childPosition).name);
                    ((BasketActivity3) context).startActivityForResult(intent, 1);
                }
                // The opened child is left unchecked here and its array entry is not set.
                checkBox.setChecked(false);
                return;
            }

            // An already checked child with modifiers is toggled, then the modifiers of the child
            // at the same positions in the activity's options list are passed to a runtime call;
            // index failures are printed and skipped.
            toggleChild(groupPosition, childPosition, (Boolean) row.getTag(), multi);
            BasketActivity3 basketActivity = (BasketActivity3) context;
            ProductOption selectedGroup = null;
            try {
                selectedGroup = basketActivity.options.get(groupPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (selectedGroup != null) {
                List<MenuItem> selectedGroupChildList = selectedGroup.options;
                if (selectedGroupChildList != null) {
                    MenuItem selectedChild = null;
                    try {
                        selectedChild = selectedGroupChildList.get(childPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (selectedChild != null) {
                        List<ProductOption> selectedSubcategories = selectedChild.modifiers;
                        invokeStatic(5, 42, (char) 38684, "MediaBrowserCompat$CustomActionResultReceiver",
                                new Class<?>[]{List.class}, selectedSubcategories);
                    }
                }
            }
            return;
        }
        // Children without modifiers only toggle.
        toggleChild(groupPosition, childPosition, (Boolean) row.getTag(), multi);
    }

    /**
     * Quantity groups count children whose checkedText contains "true". As a side effect, a
     * default child with an empty checkedText is marked "true". Other groups count entries of their
     * array.
     */
    public int countChecked(int groupPosition) {
        int total = 0;
        final ProductOption selectedGroup = this.groups.get(groupPosition);
        if (selectedGroup != null) {
            if (selectedGroup.supportsChoiceQuantities) {
                for (MenuItem child : selectedGroup.options) {
                    if (child != null) {
                        if (child.isDefault && TextUtils.isEmpty(child.checkedText))
                            child.checkedText = "true";
                        String checked = child.checkedText;
                        // Any text containing "true" counts, not only the exact word.
                        if ((checked != null) && (checked.contains("true"))) {
                            total++;
                        }
                    }
                }
            } else {
                final boolean[] selectedChildren = selections.get(groupPosition);
                if (selectedChildren != null) {
                    for (int i = 0; i < selectedChildren.length; i++) {
                        if (selectedChildren[i])
                            total++;
                    }
                }
            }
        }
        return total;
    }

    /**
     * Same rules and default-marking side effect as countChecked, but returns at the first checked
     * child.
     */
    public boolean hasChecked(int groupPosition) {
        final ProductOption selectedGroup = this.groups.get(groupPosition);
        if (selectedGroup != null) {
            if (selectedGroup.supportsChoiceQuantities) {
                for (MenuItem child : selectedGroup.options) {
                    if (child != null) {
                        if (child.isDefault && TextUtils.isEmpty(child.checkedText))
                            child.checkedText = "true";
                        String checked = child.checkedText;
                        if ((checked != null) && (checked.contains("true"))) {
                            return true;
                        }
                    }
                }
            } else {
                final boolean[] selectedChildren = this.selections.get(groupPosition);
                if (selectedChildren != null) {
                    for (int i = 0; i < selectedChildren.length; i++) {
                        if (selectedChildren[i]) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies the arrays into each child's checkedText, with the child being opened forced to
     * "true". Groups with no array are left alone. The list returned is the activity's
     * fullOptions, not groups.
     */
    private List<ProductOption> syncSelections(int groupPosition, int childPosition) {

        for (int parentPosition = 0; parentPosition < groups.size(); parentPosition++) {
            ProductOption group = groups.get(parentPosition);
            final boolean[] selectedChildren = selections.get(parentPosition);
            for (int childPosition1 = 0; childPosition1 < group.options.size(); childPosition1++) {
                MenuItem child = group.options.get(childPosition1);
                if (selectedChildren != null) {

                    // The child being opened is forced to "true" so the next screen sees it as
                    // selected even though its array entry stays false; quantity groups with an
                    // array are overwritten here too.
                    if (groupPosition == parentPosition && childPosition1 == childPosition) {
                        child.checkedText = "true";
                    }
                    else{
                        child.checkedText = selectedChildren[childPosition1]+"";
                    }
                }
            }
        }

        return ((BasketActivity3) context).fullOptions;
    }
    /**
     * Writes each plain group's array into its children's checkedText and returns the same list. A
     * plain group with no array has every child set to "false" unless default modifiers are
     * enabled, in which case it keeps its current text. Quantity groups are untouched because
     * their checkedText is already the source of truth.
     */
    public List<ProductOption> refreshGroups() {

        for (int parentPosition = 0; parentPosition < groups.size(); parentPosition++) {
            ProductOption group = groups.get(parentPosition);
            if(group!=null){
                if(!group.supportsChoiceQuantities) {
                    final boolean[] selectedChildren = selections.get(parentPosition);
                    if (selectedChildren != null) {
                        for (int i = 0; i < group.options.size(); i++) {
                            group.options.get(i).checkedText = selectedChildren[i]+"";
                        }
                    }
                    else if(!context.getResources().getBoolean(R.bool.is_default_modifier_enable)){
                        final List<MenuItem> childs = group.options;
                        if(childs!=null){
                            for(MenuItem child: childs){
                                if(child!=null){
                                    child.checkedText = "false";
                                }
                            }
                        }
                    }
                }
            }


        }

        return groups;
    }
    /**
     * True when any quantity-group child is marked "true" but has quantity 0. A default child with
     * an empty checkedText is first marked "true".
     */
    public boolean hasPendingSelection(){
        boolean pending=false;

        for (int parentPosition = 0; parentPosition < groups.size(); parentPosition++) {
            for (int childPosition = 0; childPosition < groups.get(parentPosition).options.size(); childPosition++) {
		 if(groups.get(parentPosition).supportsChoiceQuantities){
                MenuItem child = groups.get(parentPosition).options.get(childPosition);
                if (child.isDefault && TextUtils.isEmpty(child.checkedText))
                    child.checkedText = "true";
                // Every quantity-group child is visited, so the default marking happens for all of
                // them even after a pending one is found.
                if(child.checkedText.equals("true") && groups.get(parentPosition).options.get(childPosition).quantity == 0 ) {
                    pending= true;
                }
		 }
            }
        }

        return pending;
    }

    /**
     * Casts the context to Activity and passes it with the fixed value 3, the action string or
     * "clicked" when null, and the item name or "label" when null to a runtime-resolved static
     * method.
     */
    private void logItemSelection(MenuItem item) {
        String action = context.getResources().getString(R.string.item_select_action);
        String label = item.name;
        Activity host = (Activity) context;
        invokeStatic(5, 47, (char) 0, "IconCompatParcelizer",
                new Class<?>[]{Activity.class, int.class, String.class, String.class},
                host, 3, action == null ? "clicked" : action, label == null ? "label" : label);
    }

    /**
     * Forwards the view, label, state text and flag to a runtime-resolved static method; every
     * call shown passes false.
     */
    private static void describeView(View view, String label, String state, boolean flag) {
        invokeStatic(5, 47, (char) 0, "IconCompatParcelizer",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                view, label, state, flag);
    }

    // Resolves a class at runtime and calls one of its static methods; an exception thrown by that method is rethrown unwrapped.
    private static Object invokeStatic(int offset, int length, char key, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            return ((Class<?>) ClassDecoder.decode(offset, length, key)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the target in an InvocationTargetException,
            // so its cause is rethrown; failures without a cause, such as a missing method, are
            // rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads a public static field of a class resolved at runtime; any failure is rethrown as it
     * is, without unwrapping.
     */
    private static Object readStaticField(int offset, int length, char key, String fieldName) {
        try {
            return ((Class<?>) ClassDecoder.decode(offset, length, key)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
