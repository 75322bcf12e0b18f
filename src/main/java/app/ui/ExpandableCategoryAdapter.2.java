package app.ui;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter for ExpandableListView that displays product option groups and their choices.
 */
public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {

    /**
     * Product option groups (categories) containing items and selections.
     */
    public List<ProductOption> groups;
    Context context;
    public HashMap<Integer, boolean[]> expandedMap;
    private List<String> selectedNames = new ArrayList<>();
    private boolean decorated = false;
    private int horizontalMargin;
    private int verticalMargin;

    public interface Callback {
        void onChanged();

        void onReset();
    }

    /**
     * Currently selected size text.
     */
    String sizeSelection = "";

    /**
     * List of checked choice keys in the format "categoryName:itemName".
     */
    public List<String> checkedKeys = new ArrayList<>();

    /**
     * Gets the header view for an option group in the expandable list.
     * The header displays the group name, the expand/collapse arrow
     * and a summary of the selected items.
     *
     * @param groupPosition the position of the group in the groups list
     * @param isExpanded whether the group is currently expanded
     * @param convertView reusable view for recycling
     * @param parent parent view group
     * @return the group header view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Every failure in this method, including checked exceptions from the reflective calls,
        // ends at the outer catch and is passed through rethrow$, whose result is thrown.
        try {
            ProductOption headerTitle = this.groups.get(groupPosition);
            View rowView = convertView;
            // Recycled rows keep the previous group's margins, visibility, text and arrow, so each
            // of these is set again on every bind.
            if (rowView == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                rowView = layoutInflater.inflate(R.layout.add_item_header_list, parent, false);
            }

            View itemDividerView = rowView.findViewById(R.id.itemDividerView);
            TextView addItemBelowHeaderTextView = rowView.findViewById(R.id.addItemBelowHeaderTextView);
            TextView addItemHeaderTextView = rowView.findViewById(R.id.addItemHeaderTextView);
            ImageView odModifierUpArrow = rowView.findViewById(R.id.odModifierUpArrow);
            RelativeLayout layout = rowView.findViewById(R.id.contentLayout);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();

            // The content margins come from the adapter's fields and are applied on every bind, so
            // recycled rows pick up current values.
            relativeLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            layout.setLayoutParams(relativeLayoutParams);

            Context context = this.context;
            // Header styling and accessibility helpers live in classes resolved at runtime.
            Object styleValue = ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class<?>) ClassResolver.resolve(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, context, styleValue, new View[]{addItemHeaderTextView});
            } catch (Throwable e) {
                // A reflectively invoked method wraps its exception, so the cause is rethrown to
                // surface the original error. A lookup failure has no cause and is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addItemHeaderTextView.setTextColor(context.getResources().getColor(R.color.secondary_color));
            addItemHeaderTextView.setText(headerTitle.name);
            try {
                ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, addItemHeaderTextView, headerTitle.name, "heading", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams bottomSpacingParams = (RelativeLayout.LayoutParams) addItemHeaderTextView.getLayoutParams();
            bottomSpacingParams.setMargins(0, 0, 0, 0);
            addItemHeaderTextView.setLayoutParams(bottomSpacingParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addItemBelowHeaderTextView.getLayoutParams();
            // The sub-header gets half the vertical margin above and below. With verticalMargin 20
            // this gives 10 on each side.
            layoutParams.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            addItemBelowHeaderTextView.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) odModifierUpArrow.getLayoutParams();

            // These LayoutParams values are raw pixels, not scaled by density: a 60 by 60 arrow
            // with an 8 pixel top margin.
            arrowLayoutParams.setMargins(0, 8, 0, 0);
            arrowLayoutParams.width = 60;
            arrowLayoutParams.height = 60;

            odModifierUpArrow.setLayoutParams(arrowLayoutParams);

            boolean isOpenDiningEnabled = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
            if (isOpenDiningEnabled) {
                if (groups.isEmpty()) {
                    return rowView;
                }
                String subHeaderText = "";
                if (this.groups.size() > 0) {
                    if (this.groups.get(groupPosition).type.equalsIgnoreCase("pizzaCustomisation")) {
                        for (int x = 0; x < this.groups.get(groupPosition).items.size(); x++) {
                            // Pizza groups count an item as chosen when pizzaSelection is
                            // non-empty, whatever its selected flag says.
                            if (!this.groups.get(groupPosition).items.get(x).pizzaSelection.equalsIgnoreCase("")) {
                                selectedNames.add(this.groups.get(groupPosition).items.get(x).name);
                            }
                        }
                        subHeaderText = TextUtils.join(", ", selectedNames);
                    } else {
                        for (int x = 0; x < this.groups.get(groupPosition).items.size(); x++) {
                            if (this.groups.get(groupPosition).items.get(x).selectedByDefault && TextUtils.isEmpty(this.groups.get(groupPosition).items.get(x).selected)) {
                                // This writes to the model. A default item becomes selected only
                                // while its selected value is empty, so a value set later is never
                                // overwritten by the default.
                                this.groups.get(groupPosition).items.get(x).selected = "true";
                            }
                            if (this.groups.get(groupPosition).items.get(x).selected.equalsIgnoreCase("true")) {
                                String sBackSizeId = this.groups.get(groupPosition).items.get(x).sizeId;
                                // An item without a sizeId counts for every size. One with a
                                // sizeId counts only when it matches sizeSelection, ignoring case.
                                // With sizeSelection "Large", sizeId "large" is listed and "Small"
                                // is not.
                                if (TextUtils.isEmpty(sBackSizeId) || sBackSizeId.equalsIgnoreCase(sizeSelection)) {
                                    selectedNames.add(this.groups.get(groupPosition).items.get(x).name);
                                }
                            }
                        }
                        subHeaderText = TextUtils.join(", ", selectedNames);
                    }
                }
                // An empty summary hides the sub-header and divider here. A collapsed header shows
                // them again below.
                if (subHeaderText.length() == 0) {
                    addItemBelowHeaderTextView.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.GONE);
                }

                // loadGroups is called on every header draw until decorated becomes true.
                if (!decorated) {
                    loadGroups();
                }

                if (!isExpanded) {
                    addItemBelowHeaderTextView.setVisibility(View.VISIBLE);
                    itemDividerView.setVisibility(View.VISIBLE);
                    odModifierUpArrow.setImageResource(R.drawable.open_dining_item_modifier_down_arrow);
                    if (TextUtils.isEmpty(subHeaderText)) {
                        subHeaderText = headerTitle.summary;
                    }
                    addItemBelowHeaderTextView.setText(subHeaderText);
                    // When the sub-header is still empty after the summary fallback, the text
                    // passed for the header names the group and says whether one or several
                    // options may be chosen. Otherwise it names the group and the chosen items.
                    if (TextUtils.isEmpty(addItemBelowHeaderTextView.getText().toString())) {
                        if (headerTitle.multipleSelection) {
                            String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + headerTitle.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, addItemHeaderTextView, description, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + headerTitle.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_singleselection_text);
                            try {
                                ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, addItemHeaderTextView, description, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (addItemBelowHeaderTextView.getText().toString() != null && addItemBelowHeaderTextView.getText().toString().length() > 0) {
                        String description = headerTitle.name + " ," + context.getResources().getString(R.string.ada_comboitem_sideselection_customizedwith_text) + " " + subHeaderText;
                        try {
                            ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, addItemHeaderTextView, description, "", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    String description = context.getResources().getString(R.string.ada_comboitem_sideselection_optionsfor_text) + " " + headerTitle.name + " " + context.getResources().getString(R.string.ada_comboitem_sideselection_multipleselection_text);
                    try {
                        ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, addItemHeaderTextView, description, "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    addItemBelowHeaderTextView.setVisibility(View.GONE);
                    itemDividerView.setVisibility(View.GONE);
                    // Expanding clears the summary. A later collapsed draw with no selection then
                    // shows no summary text, and a sizeSelection copied from it may become null,
                    // which the TextUtils.isEmpty checks treat as empty.
                    headerTitle.summary = null;
                    odModifierUpArrow.setImageResource(R.drawable.open_dining_item_modifier_down_up_arrow);
                }
                boolean isEligibleForRemoving = true;
                // The group named exactly "Size" sets sizeSelection. An empty sizeSelection takes
                // this header's joined selection. Once set, it is replaced by the summary only
                // when nothing is selected.
                if (headerTitle.name.equals("Size")) {
                    if (TextUtils.isEmpty(sizeSelection)) {
                        sizeSelection = subHeaderText;
                    } else if (TextUtils.isEmpty(subHeaderText)) {
                        sizeSelection = headerTitle.summary;
                    }
                }

                // Only collapsed headers with a known size are filtered. A group that lists sizes
                // stays eligible only if one of them equals sizeSelection, ignoring case. A group
                // without sizes is not size-restricted.
                if (!isExpanded && !TextUtils.isEmpty(sizeSelection)) {
                    if (headerTitle.sizes != null && headerTitle.sizes.size() > 0) {
                        isEligibleForRemoving = false;
                        for (int x = 0; x < headerTitle.sizes.size(); x++) {
                            if (sizeSelection.equalsIgnoreCase(headerTitle.sizes.get(x))) {
                                isEligibleForRemoving = true;
                                break;
                            }
                            layout.setVisibility(View.GONE);
                        }
                        if (isEligibleForRemoving) {
                            layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
                layout.setVisibility(View.GONE);

                // A conditional group is shown only when at least one of its required choices is
                // checked. A choice in category "Toppings" with item "Cheese" matches the key
                // "Toppings:Cheese" in checkedKeys.
                if (headerTitle.conditional && isEligibleForRemoving) {
                    if (headerTitle.requiredChoices != null && !headerTitle.requiredChoices.isEmpty()) {
                        boolean isEligibleForRemoval = false;
                        Iterator<List<OptionChoice>> itr = headerTitle.requiredChoices.iterator();
                        List<OptionChoice> selectedChoices;
                        while (itr.hasNext()) {
                            selectedChoices = itr.next();
                            for (OptionChoice optionChoice : selectedChoices) {
                                String key = optionChoice.categoryName + ":" + optionChoice.itemName;
                                if (checkedKeys.contains(key)) {
                                    isEligibleForRemoval = true;
                                    layout.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        // Clearing conditional changes the shared model, so later draws of this
                        // group take the non-conditional branch.
                        if (!isEligibleForRemoval) {
                            this.groups.get(groupPosition).conditional = false;
                        }
                    } else {
                        if (isEligibleForRemoving) {
                            layout.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    layout.setVisibility(View.GONE);
                }
                // selectedNames is a field shared by all headers. Clearing it after each draw
                // keeps one group's names out of the next group's summary. It is filled and
                // cleared only when open dining is enabled.
                selectedNames.clear();
            }
            return rowView;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
