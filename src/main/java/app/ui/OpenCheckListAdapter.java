/*
 * Binds a list of composite check records to RecyclerView rows, each showing an item name and
 * amount, an optional stack of modifier lines and an optional stack of discount lines. The
 * ItemViewHolder constructor finds the six text views of one inflated row and sizes their margins
 * from the adapter's pixel dimensions. onBindViewHolder then takes the first non-null part of the
 * record in the order item, order, itemHolder, detail, group and fills the views from it. Amounts
 * arrive as strings and are parsed with Double.parseDouble to decide how each line is shown, and
 * shown amounts are prefixed with the currency sign string resource.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and
 * onBindViewHolder casts them; onCreateViewHolder only ever builds ItemViewHolder, so that cast
 * holds.
 */
public final class OpenCheckListAdapter extends RecyclerView.Adapter{

    /**
     * Used during binding to look up the currency sign string and the row colors.
     */
    private Context context;
    /**
     * Applied to all six text views on every bind, not once at creation.
     */
    private Typeface typeface;
    /**
     * Pixel dimensions read only by the ItemViewHolder constructor, which derives every row margin
     * from them.
     */
    private int widthPx,heightPx;
    /**
     * Backing records, kept by reference, so edits to this list reach the screen only after the
     * adapter is notified.
     */
    private List<CompositeRecord> composites;

    /**
     * Stores its arguments without checks; getItemCount reads composites.size(), so a null list
     * fails there before any bind.
     */
    public OpenCheckListAdapter(Context context, List<CompositeRecord> composites, Typeface typeface, int widthPx, int heightPx) {
        this.context = context;
        this.composites = composites;
        this.typeface = typeface;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public int getItemCount() {
        // One row per record, so positions passed to bind index directly into composites.
        return composites.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; attachToRoot is false because RecyclerView
        // adds the row to the parent itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(com.jalvivio.client.android.app.andysfrozencustard.R.layout.activity_pbm_open_check_list_items, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position, and layout rules added while binding (as in the detail branch) stay
        // with that row.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe cast, since onCreateViewHolder returns only ItemViewHolder instances.
        final ItemViewHolder vh = (ItemViewHolder) holder;
        vh.itemName.setTypeface(typeface);
        vh.modifierName.setTypeface(typeface);
        vh.amount.setTypeface(typeface);
        vh.discountName.setTypeface(typeface);
        vh.discountPrice.setTypeface(typeface);
        vh.modifierAmount.setTypeface(typeface);
        if(composites != null) {
            // Restores the text colors captured when the holder was built, undoing a dimmed or
            // primary color set by an earlier bind of this holder.
            vh.itemName.setTextColor(vh.itemNameColors);
            // Discount views start hidden for every record kind; only the item branch with line
            // items turns them back on.
            vh.discountName.setVisibility(View.GONE);
            vh.discountPrice.setVisibility(View.GONE);
            // The checks run in a fixed order, so a record with several parts set is shown only by
            // the first non-null one.
            if (composites.get(position).item != null) {
                ItemHolder2 itemHolder = composites.get(position).item;
                // The amount string must parse as a decimal; a malformed value throws
                // NumberFormatException out of the bind.
                if (Double.parseDouble(itemHolder.info.amount) >= 0) {
                    vh.amount.setVisibility(View.VISIBLE);
                    vh.itemName.setVisibility(View.VISIBLE);

                    vh.itemName.setText(itemHolder.info.name);
                    vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + itemHolder.info.amount);

                    // Names containing this marker text are shown in the low-contrast color
                    // instead of the default.
                    if (itemHolder.info.name.contains("Px Loyalty Accr")) {
                        vh.itemName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.low_contrast_color));
                        // A zero amount on a marked name is hidden with INVISIBLE, which keeps its
                        // space so the row layout does not shift.
                        if (Double.parseDouble(itemHolder.info.amount) == 0) {
                            vh.amount.setVisibility(View.INVISIBLE);
                        }
                    } else
                        vh.amount.setVisibility(View.VISIBLE);
                } else {
                    // Negative amounts are shown as given, with no marker check, so the minus sign
                    // from the string appears after the currency sign.
                    vh.itemName.setVisibility(View.VISIBLE);
                    vh.amount.setVisibility(View.VISIBLE);
                    vh.itemName.setText(itemHolder.info.name);
                    vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + itemHolder.info.amount);
                }

                // Labels become two parallel newline-joined strings, names in one view and amounts
                // in the other, so line k of each column belongs to label k.
                if (itemHolder.info.labels != null) {
                    List<LabelPair> labels = itemHolder.info.labels;
                    // The empty string means no line yet; the first entry is written without a
                    // leading newline and later ones are prefixed with one.
                    String modifierNameNew = "", modifierAmountNew = "";
                    for (int k = 0; k < labels.size(); k++) {

                        // Positive labels add both a name line and a sign-prefixed amount line;
                        // negative labels match neither branch and are left out entirely.
                        if (Double.parseDouble(labels.get(k).amount) > 0) {
                            if (modifierNameNew.equals(""))
                                modifierNameNew = labels.get(k).label;
                            else
                                modifierNameNew = modifierNameNew + "\n" + labels.get(k).label;

                            // Here the sign is prepended to each line. For labels ("Extra","1.50")
                            // and ("Add","0.75") the amount text becomes sign1.50, a newline, then
                            // sign0.75.
                            if (modifierAmountNew.equals(""))
                                modifierAmountNew = context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + labels.get(k).amount;
                            else
                                modifierAmountNew = modifierAmountNew + "\n" + context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + labels.get(k).amount;

                            vh.modifierName.setText(modifierNameNew);
                            vh.modifierAmount.setText(modifierAmountNew);
                            vh.modifierName.setVisibility(View.VISIBLE);
                            vh.modifierAmount.setVisibility(View.VISIBLE);
                            // Each iteration resets visibility and color for the whole view, so
                            // the last label processed decides whether the amount column is hidden
                            // and the names are dimmed.
                            if (labels.get(k).label.startsWith("PI-") && labels.get(k).label.endsWith("**")) {
                                vh.modifierAmount.setVisibility(View.INVISIBLE);
                                vh.modifierName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.low_contrast_color));
                                vh.modifierName.setText(modifierNameNew);
                            } else {
                                vh.modifierName.setText(modifierNameNew);
                                vh.modifierName.setVisibility(View.VISIBLE);
                                vh.modifierAmount.setText(modifierAmountNew);
                                vh.modifierAmount.setVisibility(View.VISIBLE);
                                vh.modifierName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                            }
                        } else if (Double.parseDouble(labels.get(k).amount) == 0) {
                            // Zero-priced labels show a name line; the amount column is set GONE
                            // here and made visible again below unless the marker check matches.
                            vh.modifierName.setVisibility(View.VISIBLE);
                            vh.modifierAmount.setVisibility(View.GONE);
                            if (modifierNameNew.equals(""))
                                modifierNameNew = labels.get(k).label;
                            else
                                modifierNameNew = modifierNameNew + "\n" + labels.get(k).label;

                            // A blank line of two spaces is added for the zero label so the amount
                            // column keeps one line per name. For ("Extra","1.50") then
                            // ("Plain","0") the amounts become sign1.50, a newline, then two
                            // spaces.
                            if (modifierAmountNew.equals(""))
                                modifierAmountNew = TextUtils.concat("", " ", "", " ").toString();
                            else
                                modifierAmountNew = TextUtils.concat(modifierAmountNew, "\n", " ", " ").toString();

                            vh.modifierName.setText(modifierNameNew);
                            vh.modifierAmount.setText(modifierAmountNew);
                            // Same marker rule as for positive labels, applied to the whole view
                            // based on this label alone.
                            if (labels.get(k).label.startsWith("PI-") && labels.get(k).label.endsWith("**")) {
                                vh.modifierAmount.setVisibility(View.INVISIBLE);
                                vh.modifierName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.low_contrast_color));
                                vh.modifierName.setText(modifierNameNew);
                            } else {
                                vh.modifierAmount.setText(modifierAmountNew);
                                vh.modifierName.setText(modifierNameNew);
                                vh.modifierAmount.setVisibility(View.VISIBLE);
                                vh.modifierName.setVisibility(View.VISIBLE);
                                vh.modifierName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.secondary_color));
                            }
                        }
                    }
                } else {
                    // Without labels the modifier views are hidden and cleared so text from an
                    // earlier bind of this holder does not show.
                    vh.modifierName.setVisibility(View.GONE);
                    vh.modifierAmount.setVisibility(View.GONE);
                    vh.modifierName.setText("");
                    vh.modifierAmount.setText("");
                }

                // Without line items the discount views are cleared as well as hidden, for the
                // same reuse reason.
                if (itemHolder.info.lineItems == null) {
                    vh.discountName.setVisibility(View.GONE);
                    vh.discountPrice.setVisibility(View.GONE);
                    vh.discountName.setText("");
                    vh.discountPrice.setText("");
                } else {
                    List<LineItem> lineItems = itemHolder.info.lineItems;
                    String discountNameNew = "";
                    // Held as a CharSequence because the zero branch stores the result of
                    // TextUtils.concat.
                    CharSequence discountAmountNew = "";
                    for (int k = 0; k < lineItems.size(); k++) {
                        // Positive, zero and negative discount amounts each add a name line; only
                        // zero hides the price column, and the next non-zero line shows it again.
                        if (Double.parseDouble(lineItems.get(k).amount) > 0) {
                            vh.discountName.setVisibility(View.VISIBLE);
                            vh.discountPrice.setVisibility(View.VISIBLE);
                            if (discountNameNew.equals(""))
                                discountNameNew = lineItems.get(k).label;
                            else
                                discountNameNew = discountNameNew + "\n" + lineItems.get(k).label;

                            // Unlike modifiers, raw amounts are joined here and the sign is
                            // prepended once to the joined text. For "2.00" then "-1.00" the price
                            // shows sign2.00, a newline, then -1.00.
                            if (discountAmountNew.equals(""))
                                discountAmountNew = lineItems.get(k).amount;
                            else
                                discountAmountNew = discountAmountNew + "\n" + lineItems.get(k).amount;

                            vh.discountName.setText(discountNameNew);
                            vh.discountPrice.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + discountAmountNew);
                            // Discount lines always use the primary color, whatever their amount.
                            vh.discountPrice.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));
                            vh.discountName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));

                        } else if (Double.parseDouble(lineItems.get(k).amount) == 0) {
                            vh.discountName.setVisibility(View.VISIBLE);
                            vh.discountPrice.setVisibility(View.GONE);
                            if (discountNameNew.equals(""))
                                discountNameNew = lineItems.get(k).label;
                            else
                                discountNameNew = discountNameNew + "\n" + lineItems.get(k).label;

                            // Two-space placeholder keeps the price lines aligned with the name
                            // lines while the price column is GONE.
                            if (discountAmountNew.equals(""))
                                discountAmountNew = TextUtils.concat("", " ", "", " ");
                            else
                                discountAmountNew = TextUtils.concat(discountAmountNew, "\n", " ", " ");

                            vh.discountName.setText(discountNameNew);
                            vh.discountPrice.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + discountAmountNew);
                            vh.discountName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));
                            vh.discountPrice.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));

                        } else if (Double.parseDouble(lineItems.get(k).amount) < 0) {
                            // Negative discounts are handled the same way as positive ones; the
                            // minus sign comes from the amount string itself.
                            vh.discountName.setVisibility(View.VISIBLE);
                            vh.discountPrice.setVisibility(View.VISIBLE);
                            if (discountNameNew.equals(""))
                                discountNameNew = lineItems.get(k).label;
                            else
                                discountNameNew = discountNameNew + "\n" + lineItems.get(k).label;

                            if (discountAmountNew.equals(""))
                                discountAmountNew = lineItems.get(k).amount;
                            else
                                discountAmountNew = discountAmountNew + "\n" + lineItems.get(k).amount;


                            vh.discountName.setText(discountNameNew);
                            vh.discountPrice.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + discountAmountNew);
                            vh.discountPrice.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));
                            vh.discountName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));

                        }
                    }
                }
            } else if (composites.get(position).order != null) {
                OrderWrapper order = composites.get(position).order;
                // The order's own item sets the first name and amount; the loop below can
                // overwrite both.
                if (order.item != null) {
                    vh.itemName.setText(order.item.name);
                    vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + order.item.amount);
                    vh.itemName.setVisibility(View.VISIBLE);
                    vh.amount.setVisibility(View.VISIBLE);
                }
                // Each entry in the order overwrites the same views, so only the last item's
                // amount, and the last negative item's name, remain visible.
                if (order.items != null) {

                    List<ItemHolder2> items = order.items;
                    for (int j = 0; j < items.size(); j++) {
                        ItemHolder2 itemHolder = items.get(j);
                        // Non-negative entries replace only the amount and keep the name shown so
                        // far.
                        if (Double.parseDouble(itemHolder.info.amount) >= 0) {
                            vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + itemHolder.info.amount);
                            vh.amount.setVisibility(View.VISIBLE);
                        } else {
                            vh.itemName.setText(itemHolder.info.name);
                            vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + itemHolder.info.amount);
                            vh.itemName.setVisibility(View.VISIBLE);
                            vh.amount.setVisibility(View.VISIBLE);

                        }

                        // The modifier strings restart for each entry, so the text left at the end
                        // comes from the last entry that has labels.
                        if (itemHolder.info.labels != null) {
                            List<LabelPair> labels = itemHolder.info.labels;
                            String modifierNameNew = "", modifierAmountNew = "";
                            for (int i = 0; i < labels.size(); i++) {
                                if (Double.parseDouble(labels.get(i).amount) > 0) {
                                    vh.modifierName.setVisibility(View.VISIBLE);
                                    vh.modifierAmount.setVisibility(View.VISIBLE);
                                    if (modifierNameNew.equals(""))
                                        modifierNameNew = labels.get(i).label;
                                    else
                                        modifierNameNew = modifierNameNew + "\n" + labels.get(i).label;

                                    // The sign is prepended once to the joined string at display
                                    // time, not to each line.
                                    if (modifierAmountNew.equals(""))
                                        modifierAmountNew = labels.get(i).amount;
                                    else
                                        modifierAmountNew = modifierAmountNew + "\n" + labels.get(i).amount;

                                    vh.modifierName.setText(modifierNameNew);
                                    vh.modifierAmount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + modifierAmountNew);
                                } else if (Double.parseDouble(labels.get(i).amount) == 0) {
                                    // Zero labels add only a name line with no amount placeholder,
                                    // so name and amount lines can fall out of step.
                                    vh.modifierName.setVisibility(View.VISIBLE);
                                    vh.modifierAmount.setVisibility(View.GONE);
                                    if (modifierNameNew.equals(""))
                                        modifierNameNew = labels.get(i).label;
                                    else
                                        modifierNameNew = modifierNameNew + "\n" + labels.get(i).label;

                                    vh.modifierName.setText(modifierNameNew);
                                } else if (Double.parseDouble(labels.get(i).amount) < 0) {
                                    // Negative labels are shown here, unlike in the item branch,
                                    // with the same joining as positive ones.
                                    vh.modifierName.setVisibility(View.VISIBLE);
                                    vh.modifierAmount.setVisibility(View.VISIBLE);
                                    if (modifierNameNew.equals(""))
                                        modifierNameNew = labels.get(i).label;
                                    else
                                        modifierNameNew = modifierNameNew + "\n" + labels.get(i).label;

                                    if (modifierAmountNew.equals(""))
                                        modifierAmountNew = labels.get(i).amount;
                                    else
                                        modifierAmountNew = modifierAmountNew + "\n" + labels.get(i).amount;

                                    vh.modifierName.setText(modifierNameNew);
                                    vh.modifierAmount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign) + modifierAmountNew);
                                }

                            }
                        } else {
                            // An entry without labels hides and clears the modifiers, even if an
                            // earlier entry filled them.
                            vh.modifierName.setVisibility(View.GONE);
                            vh.modifierAmount.setVisibility(View.GONE);
                            vh.modifierName.setText("");
                            vh.modifierAmount.setText("");
                        }
                    }
                }
            } else if(composites.get(position).itemHolder != null){
                // Single-item records show just a name and amount, so modifier views are hidden
                // and cleared first.
                vh.modifierName.setVisibility(View.GONE);
                vh.modifierAmount.setVisibility(View.GONE);
                vh.modifierName.setText("");
                vh.modifierAmount.setText("");

                ItemHolder oHolder = composites.get(position).itemHolder;
                vh.itemName.setText(oHolder.item.name);
                // Both name and amount use the primary color; the name color is restored at the
                // next bind by the reset near the top.
                vh.itemName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));
                vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign)+oHolder.item.amount);
                vh.amount.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));
                vh.itemName.setVisibility(View.VISIBLE);
                vh.amount.setVisibility(View.VISIBLE);

            }else if(composites.get(position).detail != null){
                // Detail records have no modifiers; the views are hidden and cleared before the
                // name and amount are set.
                vh.modifierName.setVisibility(View.GONE);
                vh.modifierAmount.setVisibility(View.GONE);
                vh.modifierName.setText("");
                vh.modifierAmount.setText("");
                vh.itemName.setVisibility(View.VISIBLE);
                vh.amount.setVisibility(View.VISIBLE);

                ItemDetail oDetail = composites.get(position).detail;
                vh.itemName.setText(oDetail.name);
                vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign)+oDetail.amount);
                vh.itemName.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));
                vh.amount.setTextColor(ContextCompat.getColor(context, com.jalvivio.client.android.app.andysfrozencustard.R.color.primary_color));

                // Centers the name vertically against the row's start edge; the added rules
                // persist on the view's LayoutParams and are not removed on later binds.
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) vh.itemName.getLayoutParams();
                layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START,RelativeLayout.TRUE);
                vh.itemName.setLayoutParams(layoutParams1);

                // Mirrors the name rules on the amount, pinning it to the row's end edge and
                // centering it vertically.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.amount.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END,RelativeLayout.TRUE);
                vh.amount.setLayoutParams(layoutParams);

            }else if(composites.get(position).group != null){
                // Group records show the group item's name and amount only, with modifiers hidden
                // and cleared.
                vh.modifierName.setVisibility(View.GONE);
                vh.modifierAmount.setVisibility(View.GONE);
                vh.modifierName.setText("");
                vh.modifierAmount.setText("");

                ItemGroup oGroup = composites.get(position).group;
                vh.itemName.setText(oGroup.item.name);
                vh.amount.setText(context.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.pbm_currency_sign)+oGroup.item.amount);
                vh.itemName.setVisibility(View.VISIBLE);
                vh.amount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inner class rather than static, because its constructor reads the adapter's widthPx and
     * heightPx.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView itemName,modifierName,amount,modifierAmount,discountName,discountPrice;
        private ColorStateList itemNameColors;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemName = itemView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvItemName);
            // Captured right after lookup, before any bind changes the color, so binds can restore
            // the layout's default name colors.
            itemNameColors = itemName.getTextColors();
            modifierName = itemView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvModifierName);
            amount = itemView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvAmount);
            modifierAmount = itemView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvModifiAmount);
            discountName = itemView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvDiscountName);
            discountPrice = itemView.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.tvDiscountPrice);

            // Margins are proportional to the dimensions passed to the adapter
            int horizontalMargin = (int) (widthPx * 0.0153);
            // Both values are truncated to int. With widthPx 1080 and heightPx 1920 the results
            // are 16 and 17.
            int verticalMargin = (int) (heightPx * 0.0089);

            RelativeLayout.LayoutParams itemNameParams = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            // Name margins, given in left, top, right, bottom order; with the sample values above
            // they are 16, 34, 16, 34.
            itemNameParams.setMargins(horizontalMargin, verticalMargin*2, horizontalMargin, verticalMargin*2);
            itemName.setLayoutParams(itemNameParams);

            RelativeLayout.LayoutParams modifierNameParams = (RelativeLayout.LayoutParams) modifierName.getLayoutParams();
            // Modifier names get a double start margin (32 in the sample) and no top margin, so
            // they sit indented directly under the item name.
            modifierNameParams.setMargins(horizontalMargin*2, 0, horizontalMargin, verticalMargin*2);
            modifierName.setLayoutParams(modifierNameParams);

            RelativeLayout.LayoutParams amountParams = (RelativeLayout.LayoutParams) amount.getLayoutParams();
            // The amount gets four times the horizontal margin on its end side (64 in the sample).
            amountParams.setMargins(horizontalMargin, verticalMargin*2, horizontalMargin*4, verticalMargin*2);
            amount.setLayoutParams(amountParams);

            RelativeLayout.LayoutParams modifiAmountParams = (RelativeLayout.LayoutParams) modifierAmount.getLayoutParams();
            // Modifier amounts match the amount's end margin so their lines share its right edge.
            modifiAmountParams.setMargins(horizontalMargin, 0, horizontalMargin*4, verticalMargin*2);
            modifierAmount.setLayoutParams(modifiAmountParams);

            RelativeLayout.LayoutParams discountNameParams = (RelativeLayout.LayoutParams) discountName.getLayoutParams();
            // Discount names use the same indent and spacing as modifier names.
            discountNameParams.setMargins(horizontalMargin*2, 0, horizontalMargin, verticalMargin*2);
            discountName.setLayoutParams(discountNameParams);

            RelativeLayout.LayoutParams discountPriceParams = (RelativeLayout.LayoutParams) discountPrice.getLayoutParams();
            // Discount prices use the same end margin as the amount column.
            discountPriceParams.setMargins(horizontalMargin, 0,horizontalMargin*4, verticalMargin*2);
            discountPrice.setLayoutParams(discountPriceParams);

            if((modifierName == null && TextUtils.isEmpty((CharSequence) modifierName)) || (modifierAmount == null && TextUtils.isEmpty((CharSequence) modifierName))){
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
                layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START,RelativeLayout.TRUE);
                itemName.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) amount.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END,RelativeLayout.TRUE);
                amount.setLayoutParams(layoutParams);
            }
        }

    }
}
