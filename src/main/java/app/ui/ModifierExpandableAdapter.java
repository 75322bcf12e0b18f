/*
 * Builds an expandable list with a single header group whose children are the SelectionGroup
 * entries. Each child row shows the entry's name, with a price suffix styled by a span when the
 * price is positive. Its check box is checked only for the entry at the static
 * EditFlags.editPosition, and only while EditFlags.editing is set. For that checked row the
 * adapter also fills the EditFlags views with the title, price, description and image. A check box
 * tap either stores a new edit position and redraws, or saves the quantity and opens
 * CateringExtrasActivity for a result.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class ModifierExpandableAdapter extends BaseExpandableListAdapter {

    Activity activity;
    boolean isEdit;

    /**
     * Margins and check box size in pixels, set once in the constructor from width and height.
     */
    private int horizontalMargin = 0;
    private int verticalMargin = 0;
    private int checkBoxWidth = 0;
    private int checkBoxHeight = 0;
    public List<SelectionGroup> selectionGroups;
    Store store;
    private int height;
    private int width;
    /**
     * Reassigned on each getChildView call, so it holds the check box of the row bound most
     * recently.
     */
    private CheckBox checkBox;
    private String imagePrefix;

    /**
     * Used only for its look: it colors the price suffix with color_text_fourth and turns off the
     * underline a ClickableSpan draws by default. Its click does nothing.
     */
    private final ClickableSpan priceSpan = new ClickableSpan() {
        @Override
        public final void onClick(View widget) {

        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.color_text_fourth));
            ds.setUnderlineText(false);
        }
    };

    public ModifierExpandableAdapter(Activity activity, List<SelectionGroup> selectionGroups, int width, int height, Store store, String imagePrefix, boolean isEdit) {
        this.activity = activity;
        this.selectionGroups = selectionGroups;
        this.height = height;
        this.width = width;
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectionGroups.size();
        this.store = store;
        this.imagePrefix = imagePrefix;
        this.isEdit = isEdit;

        // With width 1000 and height 2000, horizontalMargin is 37 and verticalMargin is 44 (44.8
        // truncated). The check box is 86 by 86 (86.4 truncated).
        horizontalMargin = (int) (((double) width) * 0.037d);
        verticalMargin = (int) (((double) height) * 0.0224d);
        checkBoxWidth = (int) (((double) width) * 0.0864d);
        checkBoxHeight = checkBoxWidth;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // There is only one group, so the group position is ignored and the child index picks the
        // entry directly.
        return selectionGroups.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids are the child index, which is unique within the single group.
        return (long) childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Kept final so the check box listener created below can capture this row's entry.
        final SelectionGroup routeDetail = selectionGroups.get(childPosition);

        View view;
        // A recycled convertView is reused, so every setting below is applied again on each call.
        // That way a reused row shows the new entry's state.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.catering_modifiers_list_items, parent, false);
        } else {
            view = convertView;
        }

        RelativeLayout contentLayout = view.findViewById(R.id.contentLayout);
        TextView modifierItemTextView = view.findViewById(R.id.modifierItemTextView);
        checkBox = view.findViewById(R.id.modifierItemCheckBox);
        View modifierItemDividerView = view.findViewById(R.id.modifierItemDividerView);

        // Hands the item text view to a helper class that is loaded at runtime.
        try {
            Object fieldValue = ((Class) ReflectionLoader
                    .load(5, 42, (char) 38684))
                    .getField("IconCompatParcelizer")
                    .get(null);
            View[] views = {modifierItemTextView};
            try {
                Object[] args = {activity, fieldValue, views};
                ((Class) ReflectionLoader
                        .load(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        RelativeLayout.LayoutParams contentLaoutParam = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLaoutParam.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        contentLayout.setLayoutParams(contentLaoutParam);

        RelativeLayout.LayoutParams checkBoxLayoutParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
        checkBoxLayoutParams.width = checkBoxWidth;
        checkBoxLayoutParams.height = checkBoxHeight;
        checkBox.setLayoutParams(checkBoxLayoutParams);
        // The box is drawn through this drawable set as its background.
        checkBox.setBackground(activity.getResources()
                .getDrawable(R.drawable.item_radio_button_selector));

        RelativeLayout.LayoutParams dividerLaoutParams = (RelativeLayout.LayoutParams) modifierItemDividerView.getLayoutParams();
        dividerLaoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        modifierItemDividerView.setLayoutParams(dividerLaoutParams);

        final String name = routeDetail.name;
        double price = routeDetail.price;
        String description = routeDetail.description;
        String backgroundPhoto = routeDetail.image;

        String modifierNameText;
        // An empty name clears the text, so a recycled row does not keep its earlier text.
        if (!name.isEmpty() && price > 0) {
            // The price text comes from a helper class that is loaded at runtime.
            String formattedPrice;
            // The price text comes from a runtime helper that takes a double and returns a String.
            // A failure is rethrown as the helper's own exception, unwrapped from the reflective
            // wrapper when it has a cause.
            try {
                Object[] args = {price};
                formattedPrice = (String) ((Class) ReflectionLoader
                        .load(5, 42, (char) 38684))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            String priceStr = " - $ " + formattedPrice;
            modifierNameText = name + priceStr;
            // Example: name "Cone" and formatted price "2.50" give "Cone - $ 2.50". indexOf finds
            // the suffix at 4, and lastIndex is 4 plus the suffix length of 9, which is 13, the
            // end of the text.
            int firstIndex = modifierNameText.indexOf(priceStr);
            int lastIndex = firstIndex + priceStr.length();
            Spannable spanText = new SpannableString(modifierNameText);
            spanText.setSpan(priceSpan, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            modifierItemTextView.setText(spanText);
        } else {
            // A price of zero or less, or an empty name, shows the plain name with no span. The
            // name must not be null, because isEmpty is called on it.
            modifierItemTextView.setText(name);
        }

        // The static EditFlags fields hold shared edit state. The row at editPosition counts as
        // the selected one and pushes its details into the EditFlags title, price, description and
        // image views.
        if (EditFlags.editing && EditFlags.editPosition == childPosition) {
            checkBox.setChecked(true);
            EditFlags.titleView.setText(name);
            // The price here uses the default double text, so 2.5 shows as "$ 2.5", unlike the
            // helper-formatted suffix in the row.
            EditFlags.priceView.setText("$ " + price);
            EditFlags.selectedIndex = childPosition;

            if (description != null && description.length() > 0) {
                // The description is parsed as HTML twice. The first pass turns escaped markup
                // such as &lt;b&gt; into tag text, and the second pass renders those tags.
                EditFlags.descriptionView.setText(Html.fromHtml(Html.fromHtml(description).toString()));
            } else {
                EditFlags.descriptionView.setText(Html.fromHtml(EditFlags.defaultDescription));
            }

            if (backgroundPhoto != null && backgroundPhoto.length() > 0) {
                // On this path the activity must be an EditFlags instance, or the cast throws
                // ClassCastException.
                EditFlags editFlags = (EditFlags) activity;
                String photoUrl = imagePrefix + backgroundPhoto;
                editFlags.imageBackgroundView.setBackground(null);
                if (!TextUtils.isEmpty(photoUrl)) {
                    editFlags.imageBackgroundView.setBackgroundColor(ColorResolver.resolveColor(editFlags,
                            R.color.high_contrast_color));
                    ImageView itemImageView = editFlags.itemImageView;
                    // The image is loaded by a helper class that is loaded at runtime.
                    try {
                        // The helper receives the activity as its Context, the full image URL, the
                        // target image view and the add_item_image drawable id.
                        Object[] args = {editFlags, photoUrl, itemImageView, R.drawable.add_item_image};
                        ((Class) ReflectionLoader
                                .load(5, 42, (char) 38684))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, ImageView.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
            }
        } else {
            // Unchecks every other row, including a recycled view that was checked before.
            checkBox.setChecked(false);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Entries with selection groups open the extras screen and leave edit mode. Entries without
                // them become the edited choice, and the redraw moves the check.
                if (routeDetail.selectionGroups.size() > 0) {
                    // Clearing the flag first means the redraw from notifyDataSetChanged leaves
                    // every box unchecked.
                    EditFlags.editing = false;

                    if (activity instanceof EditFlags) {
                        EditFlags editFlags = (EditFlags) activity;
                        String quantity = editFlags.quantityView.getText().toString();
                        // commit writes synchronously, so the quantity is stored before the next
                        // activity starts.
                        editFlags.preferences.sharedPreferences.edit().putString("quantity", quantity).commit();
                    }

                    Intent intent = new Intent((Context) activity, CateringExtrasActivity.class);
                    intent.putExtra("selection_group_items", routeDetail);
                    intent.putExtra("store_arg", store);
                    intent.putExtra("isEditItem", isEdit);
                    intent.putExtra("ChildPositionArg", childPosition);
                    // Request code 16 identifies this result when it returns to the activity.
                    activity.startActivityForResult(intent, 16);
                    notifyDataSetChanged();
                } else {
                    // The redraw then checks only this row, because getChildView compares each
                    // child position with editPosition.
                    EditFlags.editPosition = childPosition;
                    EditFlags.editing = true;
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Each entry is a child of the one group, so the count is the whole list size whatever
        // groupPosition is.
        return selectionGroups.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        // No group object exists; the header is built entirely in getGroupView.
        return null;
    }

    @Override
    public final int getGroupCount() {
        return 1;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sub_category_header_screen, parent, false);
        } else {
            view = convertView;
        }

        TextView subCategoryNameTextView = view.findViewById(R.id.subCategoryNameTextView);
        RelativeLayout contentLayout = view.findViewById(R.id.contentLayout);

        RelativeLayout.LayoutParams contentLayoutLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // The bottom margin is half the vertical margin by integer division, so 44 becomes 22.
        contentLayoutLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin / 2);
        contentLayout.setLayoutParams(contentLayoutLayoutParams);
        subCategoryNameTextView.setText(activity.getResources().getString(R.string.combo_select_menu_items_text));
        subCategoryNameTextView.setTextColor(activity.getResources().getColor(R.color.theme_one_color_text_primary));
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Lets checked exceptions from the reflective calls escape getChildView without a throws
     * clause. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
