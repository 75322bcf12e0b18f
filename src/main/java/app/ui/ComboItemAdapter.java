/*
 * Builds an expandable list where each ItemSpec is one group row with no children. Each row is
 * filled from its spec and from any matching entry in ComboActivity.payloads. getGroupView
 * inflates the row and wraps it in ViewHolder, whose constructor sizes views from the static
 * screenWidth that the adapter constructor sets, so an adapter must exist first. It then sets
 * texts, visibility and layout and passes the texts to classes looked up through ClassTable. A tap
 * saves JSON to preferences, starts OrderActivity or MenuItemsActivity from a ComboActivity, and
 * records the group and credit in ComboActivity's static fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Gson;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComboItemAdapter extends BaseExpandableListAdapter {
    /**
     * Row data; a group position is an index into this list, so its size is the group count.
     */
    List<ItemSpec> items;
    /**
     * Source of resources in getGroupView and, when it is a ComboActivity, the screen that
     * launches the next activity on a tap.
     */
    Activity activity;

    /**
     * Static, so every adapter and every ViewHolder shares the last width passed to any
     * constructor; row padding and icon size are fractions of it.
     */
    static int screenWidth;
    /**
     * When true, each row shows its arrow centred, may take its texts from the first location's
     * order, and is disabled.
     */
    private boolean centerIcon;
    PreferenceStore preferences;
    /**
     * Chooses the description sent to OrderActivity: the ItemSpec's when true, the serialized
     * order's "description" field otherwise; also forwarded as an extra to MenuItemsActivity.
     */
    boolean useStepDescription;

    public ComboItemAdapter(Activity activity, List<ItemSpec> items,
                            int screenWidth, PreferenceStore preferences,
                            boolean centerIcon, boolean useStepDescription) {
        super();
        this.items = items;
        this.activity = activity;
        // Written through this but static, so constructing a second adapter changes the width used
        // by rows built for the first.
        this.screenWidth = screenWidth;
        this.preferences = preferences;
        this.centerIcon = centerIcon;
        this.useStepDescription = useStepDescription;

    }


    /**
     * Rows are never list selections; taps are handled by the listener on contentLayout instead.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Every group has zero children, so expanding a group shows nothing and getChildView and
     * getChild supply no content.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        // One group row per item; a null items list throws NullPointerException here.
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            // A new row is inflated on every call and convertView is not reused, so the ViewHolder
            // constructor's sizing runs each time too.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.add_combo_item_header_list, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            items.get(groupPosition);
            if (items != null) {
                // A positive qty prefixes the count, so qty 2 and name "Side" give "2 x Side";
                // zero or a negative qty shows the bare name.
                if (items.get(groupPosition).qty > 0) {
                    holder.header.setText(items.get(groupPosition).qty + " x " + items.get(groupPosition).name);
                } else {
                    holder.header.setText(items.get(groupPosition).name);
                }
            }
            // The description fills the sub-header first; later branches may hide it or replace
            // its text.
            holder.subHeader.setText(items.get(groupPosition).description);

            // Hidden by default; shown again only when a matching payload is found or when
            // centerIcon is set.
            holder.optionsText.setVisibility(View.GONE);
            boolean isSelectedPayload = false;
            String selectedPayload = "";

            // Select the payload corresponding to the current groupPosition
            for (Payload payload : ComboActivity.payloads) {
                // The loop never breaks and the assignment below restarts the text, so when
                // several payloads share this group position the last one wins.
                if (payload.groupPosition == groupPosition) {
                    List<Payload.Option> options = payload.options;

                    // Start selectedPayload with the payload information
                    selectedPayload = payload.itemName +
                            ((!TextUtils.isEmpty(payload.size)) ? "\n+ Size: " + payload.size : "");

                    // Append options information to selectedPayload
                    if (options != null && !options.isEmpty()) {
                        for (Payload.Option option : options) {
                            // Example: itemName "Cone", size "Large" and one option titled "Extra
                            // Toppings" with kind "quantityEnabled", quantity 2, amount "$1",
                            // value "Sprinkles" and type "double" give "Cone\n+ Size: Large\n+
                            // Extra Toppings - Whole: Sprinkles 2 x $1 - double". title, kind and
                            // type must be non-null or equalsIgnoreCase throws.
                            String title = (option.title.equalsIgnoreCase("Extra Toppings")) ? option.title + " - Whole" : option.title;
                            String amount = (option.kind.equalsIgnoreCase("quantityEnabled")) ? option.quantity + " x " + option.amount : option.amount;
                            String type = option.type;
                            String value = option.value;

                            // Append option information to selectedPayload
                            selectedPayload += (!TextUtils.isEmpty(selectedPayload) ? "\n" : "") +
                                    "+ " + title + ": " + value + " " + amount +
                                    (type.equalsIgnoreCase("double") ? " - " + type : "");
                        }
                    }

                    isSelectedPayload = true; // Set the flag to indicate that a payload has been found.
                }
            }

            // Both sizes are truncated fractions of the screen width: at 1080 pixels, 1080 × 0.037
            // = 39.96 becomes 39 and 1080 × 0.0494 = 53.35 becomes 53.
            final int PADDING_SMALL = (int) (screenWidth * 0.037);
            final int IMAGE_SIZE_COMBO = (int) (screenWidth * 0.0494);


            // Divider logic
            if (!items.get(groupPosition).showDivider) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Hide header logic
            if (items.get(groupPosition).hideHeader) {
                // With the header gone, the arrow becomes an IMAGE_SIZE_COMBO square pinned to the
                // top with no margins, replacing the bottom margin and centring the ViewHolder
                // constructor gave it.
                holder.header.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.arrow.getLayoutParams();
                layoutParams.width = IMAGE_SIZE_COMBO;
                layoutParams.height = IMAGE_SIZE_COMBO;
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                holder.arrow.setLayoutParams(layoutParams);
            } else {
                holder.header.setVisibility(View.VISIBLE);
            }

            // A matching payload replaces the sub-header with the options summary and swaps in the
            // selected icon; otherwise the sub-header stays visible and the arrow keeps the
            // layout's image.
            if (isSelectedPayload) {
                holder.optionsText.setText(selectedPayload);
                RelativeLayout content = holder.contentLayout;
                // The text for the call below joins the item name, a string resource and the whole
                // payload summary.
                String ada = items.get(groupPosition).name +
                        this.activity.getResources().getString(R.string.ada_combotiem_sideitem_customization_complete_text) +
                        selectedPayload;
                // Passes the view and its text to a class resolved at runtime
                try {
                    // The ClassTable.lookup arguments are computed from platform calls at run
                    // time; the returned class must have a static write(View, String), which is
                    // invoked with a null receiver.
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassTable.lookup((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                            Color.rgb(0, 0, 0) + 16777263, (char) View.resolveSize(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, content, ada);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown inside the invoked method, so the cause is
                    // rethrown to surface the original error, and the outer catch passes it on
                    // unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.optionsText.getLayoutParams();
                // A 20-pixel right margin, set in pixels rather than scaled by screenWidth.
                layoutParams.setMargins(0, 0, 20, 0);
                holder.optionsText.setLayoutParams(layoutParams);
                holder.subHeader.setVisibility(View.GONE);
                holder.optionsText.setVisibility(View.VISIBLE);
                holder.arrow.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.combo_side_selected_icon));
            } else {
                holder.subHeader.setVisibility(View.VISIBLE);
                RelativeLayout content = holder.contentLayout;
                // Example: qty 1 and name "Fries" give "1 ", the resource text, then " Fries";
                // unlike the header, a qty of zero is still written out.
                String quantityOfText =
                        String.valueOf(items.get(groupPosition).qty)
                                + " " + this.activity.getResources().getString(R.string.ada_combo_item_quantityof_text) + " " + items.get(groupPosition).name;
                try {
                    // Same lookup and write call as above, here with the content layout and the
                    // quantity text.
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassTable.lookup(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 47,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("write", View.class, String.class).invoke(null, content, quantityOfText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Hands the header and the text views to a class resolved at runtime
            Activity headerContext = this.activity;
            // Reads the static field MediaBrowserCompat$CustomActionResultReceiver from a
            // looked-up class; its value becomes the String argument of the call below, alongside
            // the activity and an array holding only the header.
            Object headerKey = ((Class<?>) ClassTable.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                    42 - (android.os.Process.myTid() >> 22),
                    (char) (ExpandableListView.getPackedPositionType(0L) + 38684)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] headerViews = {holder.header};
            try {
                int first = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassTable.lookup(first,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 43,
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, headerContext, headerKey, headerViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Activity textContext = this.activity;
            // Same pattern for the sub-header and options text: the static field
            // IconCompatParcelizer is read and passed with both views in one array.
            Object textKey = ((Class<?>) ClassTable.lookup(TextUtils.getTrimmedLength("") + 5,
                    Color.argb(0, 0, 0, 0) + 42, (char) (38684 - (android.os.Process.myTid() >> 22))))
                    .getField("IconCompatParcelizer").get(null);
            View[] textViews = {holder.subHeader, holder.optionsText};
            try {
                int first = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassTable.lookup(first, 42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (38684 - ExpandableListView.getPackedPositionType(0L))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, View[].class).invoke(null, textContext, textKey, textViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Text for the header's write call: qty 3 and name "Cone" give "choose 3 Cone"; a qty
            // of zero or less gives just the name.
            if (items.get(groupPosition).qty > 0) {
                TextView header = holder.header;
                String ada = "choose " + items.get(groupPosition).qty + " " + items.get(groupPosition).name;
                try {
                    ((Class<?>) ClassTable.lookup(TextUtils.getTrimmedLength("") + 5,
                            (ViewConfiguration.getTapTimeout() >> 16) + 47, (char) TextUtils.getOffsetBefore("", 0)))
                            .getMethod("write", View.class, String.class).invoke(null, header, ada);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                TextView header = holder.header;
                String ada = items.get(groupPosition).name;
                try {
                    ((Class<?>) ClassTable.lookup(5 - (android.os.Process.myTid() >> 22),
                            TextUtils.indexOf("", '0', 0) + 48, (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, header, ada);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Runs after the payload branch and overrides its arrow layout and text visibility,
            // and may replace the sub-header and options text with the first location's order.
            if (centerIcon) {
                holder.arrow.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.arrow.getLayoutParams();
                layoutParams.width = IMAGE_SIZE_COMBO;
                layoutParams.height = IMAGE_SIZE_COMBO;
                layoutParams.setMargins(0, PADDING_SMALL, 0, PADDING_SMALL);
                // -1 is the value of RelativeLayout.TRUE, so the arrow is centred with
                // PADDING_SMALL above and below.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                holder.arrow.setLayoutParams(layoutParams);

                // Space between the arrow icon and the included text

                final RelativeLayout.LayoutParams optionTextLayoutParameters = (RelativeLayout.LayoutParams) holder.optionsText.getLayoutParams();
                optionTextLayoutParameters.setMargins(0, 0, 20, 0);
                holder.optionsText.setLayoutParams(optionTextLayoutParameters);


                holder.subHeader.setVisibility(View.VISIBLE);
                holder.optionsText.setVisibility(View.VISIBLE);
                // Only the first location is read; a null or empty locations list leaves the
                // earlier texts, and a present location's order must be non-null.
                if (items.get(groupPosition).locations != null
                        && items.get(groupPosition).locations.size() > 0) {
                    if (items.get(groupPosition).locations.get(0).order.name != null) {
                        holder.subHeader.setText(items.get(groupPosition).locations.get(0).order.name);
                    }
                    if (items.get(groupPosition).locations.get(0).order.prices != null &&
                            items.get(groupPosition).locations.get(0).order.prices.size() > 0) {
                        // A null or empty first price name hides the options line; a null or empty
                        // prices list leaves it as set earlier.
                        if (items.get(groupPosition).locations.get(0).order.prices.get(0).name != null && !items.get(groupPosition).locations.get(0).order.prices.get(0).name.isEmpty()) {
                            holder.optionsText.setText("+ Size: " + items.get(groupPosition).locations.get(0).order.prices.get(0).name);
                        } else {
                            holder.optionsText.setVisibility(View.GONE);
                        }
                    }
                }

                holder.arrow.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.combo_side_selected_icon));
                // A disabled view does not fire its click listener, so tapping these rows starts
                // nothing.
                holder.contentLayout.setEnabled(false);

            } else {
                holder.arrow.setVisibility(View.VISIBLE);
                // Enabled explicitly so rows without centerIcon respond to the listener below.
                holder.contentLayout.setEnabled(true);
            }

            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single choice with modifiers or more than one price opens the options
                    // screen directly. Every other case, including one choice with at most one
                    // price and no modifiers, goes to the slot screen with the whole ItemSpec.
                    // locations must be non-null here.
                    if (items.get(groupPosition).locations.size() == 1 &&
                            (((items.get(groupPosition).locations.get(0).order.optionGroups != null &&
                                    items.get(groupPosition).locations.get(0).order.optionGroups.size() > 0) ||
                                    items.get(groupPosition).locations.get(0).order.prices != null &&
                                            items.get(groupPosition).locations.get(0).order.prices.size() > 1))) {
                        Gson gson = new Gson();
                        // The order is serialized with Gson and saved under "SelectedItem" before
                        // any activity starts.
                        String selectedItem = gson.toJson(items.get(groupPosition).locations.get(0).order);
                        preferences.prefs.edit().putString("SelectedItem", selectedItem).commit();

                        String description = "";
                        try {
                            // The saved JSON is parsed back; getString throws JSONException when a
                            // key is missing, and because "name" is read first, a missing name
                            // leaves description empty even when useStepDescription is true.
                            JSONObject selectedItemObject = new JSONObject(selectedItem);
                            selectedItemObject.getString("name");
                            description = useStepDescription ? items.get(groupPosition).description : selectedItemObject.getString("description");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Nothing below runs unless the activity is a ComboActivity, but the
                        // selection statics after this block are set either way.
                        if (activity instanceof ComboActivity) {
                            ComboActivity comboActivity = (ComboActivity) activity;
                            ItemSpec itemSpec = items.get(groupPosition);
                            long position = groupPosition;
                            // The first check is compared before any intent is built; a mismatch
                            // throws CheckFailedException, so nothing starts and the selection
                            // statics stay unchanged.
                            CheckResult check = Checks.get(0);
                            int expected = check.expected();
                            if (check.actual() != expected) {
                                new ArrayList<>().add(check.details());
                                throw new CheckFailedException("-225196239");
                            }
                            Intent intent = new Intent(comboActivity, OrderActivity.class);
                            intent.putExtra("BackgroundImageUrl", comboActivity.backgroundImageUrl);
                            // The title comes from the order's own name rather than the combo's
                            // menuName; id, quantity and both credits come from the first
                            // location.
                            intent.putExtra("MenuName", itemSpec.locations.get(0).order.name);
                            intent.putExtra("MenuDescription", comboActivity.menuDescription);
                            intent.putExtra("Store", comboActivity.store);
                            intent.putExtra("itemprice", comboActivity.itemPrice);
                            intent.putExtra("fromCategoryGroup", comboActivity.fromCategoryGroup);
                            intent.putExtra("categoryGroupName", comboActivity.categoryGroupName);
                            intent.putExtra("combo_enable", true);
                            intent.putExtra("comboItemId", itemSpec.locations.get(0).id);
                            intent.putExtra("optionQuantity", itemSpec.locations.get(0).quantity);
                            intent.putExtra("optionCredit", itemSpec.locations.get(0).credit);
                            intent.putExtra("allOptionCredit", itemSpec.locations.get(0).allCredit);
                            // Group position goes as a long extra and child position as an int 0,
                            // so a receiver must read them with getLongExtra and getIntExtra.
                            intent.putExtra("comboGroupPosition", position);
                            intent.putExtra("comboChildPosition", 0);
                            intent.putExtra("description", description);
                            // The store is also saved as JSON in the activity's preferences before
                            // the activity starts.
                            String store = new Gson().toJson(comboActivity.store);
                            comboActivity.preferences.prefs.edit().putString("Store", store).commit();
                            comboActivity.startActivity(intent);
                        }
                        // The tapped group and its credit are kept in static fields of
                        // ComboActivity, shared by all its instances.
                        ComboActivity.selectedGroup = groupPosition;
                        ComboActivity.selectedCredit = items.get(groupPosition).credit;
                    } else {
                        if (activity instanceof ComboActivity) {
                            ComboActivity comboActivity = (ComboActivity) activity;
                            ItemSpec itemSpec = items.get(groupPosition);
                            boolean stepDescription = useStepDescription;
                            long position = groupPosition;
                            Intent intent = new Intent(comboActivity, MenuItemsActivity.class);
                            // The whole ItemSpec travels as the "itemSlot" extra, so the slot
                            // screen gets every location, not only the first.
                            intent.putExtra("itemSlot", itemSpec);
                            intent.putExtra("BackgroundImageUrl", comboActivity.backgroundImageUrl);
                            intent.putExtra("MenuName", comboActivity.menuName);
                            intent.putExtra("MenuDescription", comboActivity.menuDescription);
                            intent.putExtra("Store", comboActivity.store);
                            intent.putExtra("itemprice", comboActivity.itemPrice);
                            intent.putExtra("fromCategoryGroup", comboActivity.fromCategoryGroup);
                            intent.putExtra("categoryGroupName", comboActivity.categoryGroupName);
                            intent.putExtra("use_step_description", stepDescription);
                            intent.putExtra("comboGroupPosition", position);
                            String store = new Gson().toJson(comboActivity.store);
                            comboActivity.preferences.prefs.edit().putString("Store", store).commit();
                            comboActivity.startActivity(intent);
                        }
                        ComboActivity.selectedGroup = groupPosition;
                        ComboActivity.selectedCredit = items.get(groupPosition).credit;
                    }
                }
            });
            // ViewHolder only finds and sizes the views; the inflated row is what the list
            // displays.
            return holder.itemView;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, since getGroupView
            // cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
        // returned.
        throw (T) thrown;
    }

    /**
     * Holds a row's six views and sizes them from the adapter's static screenWidth at
     * construction; it extends RecyclerView.ViewHolder for the itemView field, though an
     * expandable list adapter uses it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private TextView header;
        private TextView subHeader;
        private TextView optionsText;
        private RelativeLayout contentLayout;
        private ImageView arrow;
        private View divider;

        public ViewHolder(View itemView) {
            super(itemView);

            // Casts are unchecked; a layout without these ids gives null and the sizing below
            // throws NullPointerException.
            this.header = (TextView) itemView
                    .findViewById(R.id.addItemHeaderTextView);
            this.subHeader = (TextView) itemView
                    .findViewById(R.id.addItemBelowHeaderTextView);
            this.optionsText = (TextView) itemView
                    .findViewById(R.id.comboOptionsTextView);

            this.contentLayout = (RelativeLayout) itemView
                    .findViewById(R.id.contentLayout);

            this.arrow = (ImageView) itemView
                    .findViewById(R.id.odModifierUpArrow);
            this.divider = itemView
                    .findViewById(R.id.itemDividerView);

            // Same fractions as in getGroupView; a screenWidth of 0, before any adapter is built,
            // gives zero padding and a zero-size arrow.
            final int PADDING_SMALL = (int) (ComboItemAdapter.screenWidth * 0.037);
            final int IMAGE_SIZE_COMBO = (int) (ComboItemAdapter.screenWidth * 0.0494);
            // Padding goes on the left, right and bottom only, none on top.
            this.contentLayout.setPadding(PADDING_SMALL, 0, PADDING_SMALL, PADDING_SMALL);

            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
            layoutParams.width = IMAGE_SIZE_COMBO;
            layoutParams.height = IMAGE_SIZE_COMBO;
            // The default arrow is a centred square with a bottom margin; getGroupView may later
            // pin it to the top or re-centre it with top and bottom margins.
            layoutParams.setMargins(0, 0, 0, PADDING_SMALL);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            arrow.setLayoutParams(layoutParams);

            // Divider margin
            final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            // The divider gets a top margin of PADDING_SMALL, for example 39 pixels at a width of
            // 1080.
            layoutParams2.setMargins(0, PADDING_SMALL, 0, 0);

            divider.setLayoutParams(layoutParams2);
        } // Constructor ends here
    }
}
