/*
 * Binds a list of CompositeRecord entries to rows of a RecyclerView that show a transaction's
 * detail lines. Each row shows a name and amount, a block of modifier lines, and a block of
 * discount lines. onCreateViewHolder inflates the row and builds an ItemViewHolder, which sets
 * view margins from the width and height given to the constructor. onBindViewHolder then picks the
 * first non-null part of the record and fills the six text views from it. Every amount is a string
 * parsed with Double.parseDouble and shown as the currency-sign resource followed by two decimals.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;
import java.util.Locale;

/**
 * Holds the record list, typeface, context and size given at construction. The constructor must
 * run before any holder is built, because ItemViewHolder reads width and height from this outer
 * instance.
 */
public final class TransactionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list are seen by getItemCount and
     * onBindViewHolder.
     */
    private List<CompositeRecord> items;
    private Typeface typeface;
    private Context context;
    /**
     * Width and height are only read by ItemViewHolder to derive row margins.
     */
    private int width;
    private int height;

    public TransactionDetailAdapter(Context context, List<CompositeRecord> pbmTransactionDetailItems,
                                    Typeface typeface, int width, int height) {
        this.context = context;
        this.items = pbmTransactionDetailItems;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // The typeface is reapplied to all six views on every bind, so a reused holder always
        // matches the adapter's typeface.
        itemViewHolder.tvItemName.setTypeface(typeface);
        itemViewHolder.tvModifierName.setTypeface(typeface);
        itemViewHolder.tvAmount.setTypeface(typeface);
        itemViewHolder.tvModifiAmount.setTypeface(typeface);
        itemViewHolder.tvDiscountName.setTypeface(typeface);
        itemViewHolder.tvDiscountPrice.setTypeface(typeface);

        // Only the first non-null part of the record is drawn, checked in this order: shipping (an
        // item line), order, customer, payment, discount.
        if (items != null) {
            if (items.get(position).shipping != null) {
                ItemHolder2 itemHolder2 = items.get(position).shipping;

                // A null or non-numeric amount string makes parseDouble throw and aborts the bind.
                // Zero and positive amounts take this branch, and negative amounts take the else
                // branch.
                if (Double.parseDouble(itemHolder2.details.amount) >= 0) {
                    itemViewHolder.tvAmount.setVisibility(View.VISIBLE);
                    itemViewHolder.tvItemName.setVisibility(View.VISIBLE);
                    itemViewHolder.tvItemName.setText(itemHolder2.details.name);
                    String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                    // Locale.ENGLISH fixes the decimal point whatever the device locale. For
                    // example, "12.5" becomes the currency sign followed by "12.50".
                    String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemHolder2.details.amount));
                    itemViewHolder.tvAmount.setText(itemAmount);
                    // A name containing "Px Loyalty Accr" gets the low-contrast color. Its amount
                    // is hidden when it is exactly zero.
                    if (itemHolder2.details.name.contains("Px Loyalty Accr")) {
                        itemViewHolder.tvItemName.setTextColor(ColorHelper.getColor(context, R.color.low_contrast_color));
                        if (Double.parseDouble(itemHolder2.details.amount) == 0) {
                            // INVISIBLE keeps the amount's space in the layout, so the name does
                            // not shift sideways.
                            itemViewHolder.tvAmount.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        itemViewHolder.tvAmount.setVisibility(View.VISIBLE);
                        itemViewHolder.tvItemName.setTextColor(ColorHelper.getColor(context, R.color.secondary_color));
                    }
                } else {
                    // For a negative amount, the sign is kept after the currency sign, so "-3"
                    // shows as the sign then "-3.00". Name visibility and color are not set here
                    // and keep whatever the holder last had.
                    itemViewHolder.tvAmount.setVisibility(View.VISIBLE);
                    itemViewHolder.tvItemName.setText(itemHolder2.details.name);
                    String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                    String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemHolder2.details.amount));
                    itemViewHolder.tvAmount.setText(itemAmount);
                }

                if (itemHolder2.details.labels != null) {
                    List<LabelPair> labelPair = itemHolder2.details.labels;
                    String labelText = "";
                    String amountText = "";
                    // Builds two parallel newline-joined strings, names in the modifier name view
                    // and amounts in the modifier amount view. Both views are rewritten on each
                    // pass, so after the loop they hold every processed label. Labels with a
                    // negative amount match neither branch and are skipped entirely.
                    for (int i = 0; i < labelPair.size(); i++) {
                        if (Double.parseDouble(labelPair.get(i).amount) > 0) {
                            itemViewHolder.tvModifierName.setVisibility(View.VISIBLE);
                            itemViewHolder.tvModifiAmount.setVisibility(View.VISIBLE);
                            labelText = labelText.equals("") ? labelPair.get(i).name : labelText + "\n" + labelPair.get(i).name;
                            // For example, labels ("Extra", "1.5") then ("Sauce", "0.75") give
                            // names "Extra\nSauce" and amounts "<sign>1.50\n<sign>0.75".
                            amountText = amountText.equals("") ? context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(labelPair.get(i).amount)) : amountText + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(labelPair.get(i).amount));
                            itemViewHolder.tvModifierName.setText(labelText);
                            itemViewHolder.tvModifiAmount.setText(amountText);

                            // A name that starts with "PI-" and ends with "**" hides the whole
                            // amount column and dims the names. Because visibility and color are
                            // set on each pass, the last qualifying label decides them for all
                            // lines.
                            if ((labelPair.get(i).name.startsWith("PI-") && labelPair.get(i).name.endsWith("**"))) {
                                itemViewHolder.tvModifiAmount.setVisibility(View.INVISIBLE);
                                itemViewHolder.tvModifierName.setTextColor(ColorHelper.getColor(context, R.color.low_contrast_color));
                                itemViewHolder.tvModifierName.setText(labelText);
                            } else {
                                itemViewHolder.tvModifiAmount.setVisibility(View.VISIBLE);
                                itemViewHolder.tvModifierName.setTextColor(ColorHelper.getColor(context, R.color.secondary_color));
                            }
                        } else if (Double.parseDouble(labelPair.get(i).amount) == 0) {
                            // The GONE set next is always replaced below by INVISIBLE or VISIBLE,
                            // depending on the "PI-"/"**" test.
                            itemViewHolder.tvModifierName.setVisibility(View.VISIBLE);
                            itemViewHolder.tvModifiAmount.setVisibility(View.GONE);
                            labelText = labelText.equals("") ? labelPair.get(i).name : labelText + "\n" + labelPair.get(i).name;
                            // A zero-amount label adds a blank amount line, including when it is
                            // the first entry. This keeps later amounts on the same line as their
                            // names.
                            amountText = amountText.equals("") ? " " : amountText + "\n" + " ";
                            itemViewHolder.tvModifierName.setText(labelText);
                            itemViewHolder.tvModifiAmount.setText(amountText);
                            if ((labelPair.get(i).name.startsWith("PI-") && labelPair.get(i).name.endsWith("**"))) {
                                itemViewHolder.tvModifiAmount.setVisibility(View.INVISIBLE);
                                itemViewHolder.tvModifierName.setTextColor(ColorHelper.getColor(context, R.color.low_contrast_color));
                                itemViewHolder.tvModifierName.setText(labelText);
                                // setTextSize(12) uses scaled-pixel units. Only this zero-amount
                                // "PI-" path shrinks the modifier text, and nothing here sets it
                                // back for other labels.
                                itemViewHolder.tvModifierName.setTextSize(12);
                            }else {
                                itemViewHolder.tvModifiAmount.setVisibility(View.VISIBLE);
                                itemViewHolder.tvModifierName.setText(labelText);
                                itemViewHolder.tvModifierName.setTextColor(ColorHelper.getColor(context, R.color.secondary_color));
                            }
                        }
                    }
                } else {
                    // Clearing text as well as hiding the views keeps stale modifier lines from a
                    // previous bind from reappearing.
                    itemViewHolder.tvModifierName.setVisibility(View.GONE);
                    itemViewHolder.tvModifiAmount.setVisibility(View.GONE);
                    itemViewHolder.tvModifierName.setText("");
                    itemViewHolder.tvModifiAmount.setText("");
                }


                if (itemHolder2.details.lineItems != null) {
                    List<LineItem> lineItem = itemHolder2.details.lineItems;
                    String labelText = "";
                    String amountText = "";
                    // Fills the discount name and price views the same way as labels, but negative
                    // amounts are included. All three branches use the primary color.
                    for (int i = 0; i < lineItem.size(); i++) {
                        if (Double.parseDouble(lineItem.get(i).amount) > 0) {
                            itemViewHolder.tvDiscountName.setVisibility(View.VISIBLE);
                            itemViewHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                            labelText = labelText.equals("") ? lineItem.get(i).name : labelText + "\n" + lineItem.get(i).name;
                            amountText = amountText.equals("") ? context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(lineItem.get(i).amount)) : amountText + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(lineItem.get(i).amount));
                            itemViewHolder.tvDiscountName.setText(labelText);
                            itemViewHolder.tvDiscountPrice.setText(amountText);
                            itemViewHolder.tvDiscountPrice.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                            itemViewHolder.tvDiscountName.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                        } else if (Double.parseDouble(lineItem.get(i).amount) == 0) {
                            itemViewHolder.tvDiscountName.setVisibility(View.VISIBLE);
                            // A zero amount still appends "<sign>0.00" to the price text, so names
                            // and prices stay line-aligned. The price view is hidden only if this
                            // zero entry is the last one processed.
                            itemViewHolder.tvDiscountPrice.setVisibility(View.GONE);
                            labelText = labelText.equals("") ? lineItem.get(i).name : labelText + "\n" + lineItem.get(i).name;
                            amountText = amountText.equals("") ? context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(lineItem.get(i).amount)) : amountText + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(lineItem.get(i).amount));
                            itemViewHolder.tvDiscountName.setText(labelText);
                            itemViewHolder.tvDiscountPrice.setText(amountText);
                            itemViewHolder.tvDiscountName.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                            itemViewHolder.tvDiscountPrice.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                        } else if (Double.parseDouble(lineItem.get(i).amount) < 0) {
                            // For example, ("Promo", "-2") appends "Promo" and "<sign>-2.00".
                            itemViewHolder.tvDiscountName.setVisibility(View.VISIBLE);
                            itemViewHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
                            labelText = labelText.equals("") ? lineItem.get(i).name : labelText + "\n" + lineItem.get(i).name;
                            amountText = amountText.equals("") ? context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(lineItem.get(i).amount)) : amountText + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(lineItem.get(i).amount));
                            itemViewHolder.tvDiscountName.setText(labelText);
                            itemViewHolder.tvDiscountPrice.setText(amountText);
                            itemViewHolder.tvDiscountPrice.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                            itemViewHolder.tvDiscountName.setTextColor(ColorHelper.getColor(context, R.color.primary_color));

                        }
                    }
                } else {
                    // Hides and empties the discount views when the record has no line items.
                    itemViewHolder.tvDiscountName.setVisibility(View.GONE);
                    itemViewHolder.tvDiscountPrice.setVisibility(View.GONE);
                    itemViewHolder.tvDiscountName.setText("");
                    itemViewHolder.tvDiscountPrice.setText("");
                }

            } else if (items.get(position).order != null) {
                OrderWrapper orderWrapper = items.get(position).order;
                // The order header fills the name and amount first. Any items below then overwrite
                // both views.
                if (orderWrapper.order != null) {
                    itemViewHolder.tvItemName.setText(orderWrapper.order.name);
                    String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                    String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(orderWrapper.order.amount));
                    itemViewHolder.tvAmount.setText(itemAmount);
                }
                if (orderWrapper.items != null) {
                    List<ItemHolder2> itemHolder2List = orderWrapper.items;
                    // Each item overwrites the same name and amount views, so only the last item
                    // stays visible. The amount shown is always orderWrapper.order.amount, never
                    // the item's own amount. That means details must be non-null whenever this
                    // list has entries.
                    for (int i = 0; i < itemHolder2List.size(); i++) {
                        ItemHolder2 itemHolder2 = itemHolder2List.get(i);
                        // Both branches write the same text, so the item's own amount only has to
                        // be parseable. The amount shown still comes from orderWrapper.order.
                        if (Double.parseDouble(itemHolder2.details.amount) >= 0) {
                            itemViewHolder.tvItemName.setText(itemHolder2.details.name);
                            String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                            String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(orderWrapper.order.amount));
                            itemViewHolder.tvAmount.setText(itemAmount);
                        } else {
                            itemViewHolder.tvItemName.setText(itemHolder2.details.name);
                            String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                            String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(orderWrapper.order.amount));
                            itemViewHolder.tvAmount.setText(itemAmount);
                        }
                        if (itemHolder2.details.labels != null) {
                            List<LabelPair> labelPair = itemHolder2.details.labels;
                            String labelText = "";
                            String amountText = "";
                            // Unlike the shipping branch, label names and amounts here are written
                            // into the main item name and amount views, replacing the item's name.
                            // The modifier views only have their visibility changed.
                            for (int j = 0; j < labelPair.size(); j++) {
                                if (Double.parseDouble(labelPair.get(j).amount) > 0) {
                                    itemViewHolder.tvModifierName.setVisibility(View.VISIBLE);
                                    itemViewHolder.tvModifiAmount.setVisibility(View.VISIBLE);
                                    labelText = labelText.equals("") ? labelPair.get(j).name : labelText + "\n" + labelPair.get(j).name;
                                    amountText = amountText.equals("") ? context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(labelPair.get(j).amount)) : amountText + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(labelPair.get(j).amount));
                                    itemViewHolder.tvItemName.setText(labelText);
                                    itemViewHolder.tvAmount.setText(amountText);
                                } else if (Double.parseDouble(labelPair.get(j).amount) == 0) {
                                    itemViewHolder.tvModifierName.setVisibility(View.VISIBLE);
                                    itemViewHolder.tvModifiAmount.setVisibility(View.GONE);
                                    // A zero-amount label adds a name line but no amount line, so
                                    // later amounts can sit on a different line than their names.
                                    labelText = labelText.equals("") ? labelPair.get(j).name : labelText + "\n" + labelPair.get(j).name;
                                    itemViewHolder.tvItemName.setText(labelText);
                                } else if (Double.parseDouble(labelPair.get(j).amount) < 0) {
                                    // Negative label amounts are shown, with the minus sign after
                                    // the currency sign, and both main views are colored with the
                                    // primary color.
                                    itemViewHolder.tvItemName.setVisibility(View.VISIBLE);
                                    itemViewHolder.tvModifiAmount.setVisibility(View.VISIBLE);
                                    labelText = labelText.equals("") ? labelPair.get(j).name : labelText + "\n" + labelPair.get(j).name;
                                    amountText = amountText.equals("") ? context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(labelPair.get(j).amount)) : amountText + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(labelPair.get(j).amount));
                                    itemViewHolder.tvItemName.setText(labelText);
                                    itemViewHolder.tvAmount.setText(amountText);
                                    itemViewHolder.tvItemName.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                                    itemViewHolder.tvAmount.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                                }
                            }
                        } else {
                            // With no labels, the modifier views are hidden and emptied for this
                            // item. A later item can make them visible again.
                            itemViewHolder.tvModifierName.setVisibility(View.GONE);
                            itemViewHolder.tvModifiAmount.setVisibility(View.GONE);
                            itemViewHolder.tvModifierName.setText("");
                            itemViewHolder.tvModifiAmount.setText("");
                        }
                    }
                }
            } else if (items.get(position).customer != null) {
                // Customer, payment and discount rows have no modifier lines, so those views are
                // hidden and emptied first.
                itemViewHolder.tvModifierName.setVisibility(View.GONE);
                itemViewHolder.tvModifiAmount.setVisibility(View.GONE);
                itemViewHolder.tvModifierName.setText("");
                itemViewHolder.tvModifiAmount.setText("");

                ItemHolder itemHolder = items.get(position).customer;
                // itemHolder.lineItem must be non-null, and its amount must be numeric.
                itemViewHolder.tvItemName.setText(itemHolder.lineItem.name);
                itemViewHolder.tvItemName.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemHolder.lineItem.amount));
                itemViewHolder.tvAmount.setText(itemAmount);
                itemViewHolder.tvAmount.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
            } else if (items.get(position).payment != null) {

                itemViewHolder.tvModifierName.setVisibility(View.GONE);
                itemViewHolder.tvModifiAmount.setVisibility(View.GONE);
                itemViewHolder.tvModifierName.setText("");
                itemViewHolder.tvModifiAmount.setText("");


                // Only the payment row forces the name and amount back to visible, undoing an
                // earlier INVISIBLE from a zero loyalty amount on the same holder.
                itemViewHolder.tvItemName.setVisibility(View.VISIBLE);
                itemViewHolder.tvAmount.setVisibility(View.VISIBLE);
                PaymentInfo payment = items.get(position).payment;
                itemViewHolder.tvItemName.setText(payment.name);
                String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(payment.amount));
                itemViewHolder.tvAmount.setText(itemAmount);
                itemViewHolder.tvItemName.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
                itemViewHolder.tvAmount.setTextColor(ColorHelper.getColor(context, R.color.primary_color));
            } else if (items.get(position).discount != null) {
                itemViewHolder.tvModifierName.setVisibility(View.GONE);
                itemViewHolder.tvModifiAmount.setVisibility(View.GONE);
                itemViewHolder.tvModifierName.setText("");
                itemViewHolder.tvModifiAmount.setText("");


                Discount discount = items.get(position).discount;
                // Colors and visibility of the name and amount are left as the holder last had
                // them.
                itemViewHolder.tvItemName.setText(discount.description);
                String amountSign = context.getResources().getString(R.string.pbm_currency_sign);
                String itemAmount = amountSign + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.amount));
                itemViewHolder.tvAmount.setText(itemAmount);

            }
        }

    }

    @Override
    public final int getItemCount() {
        // The count is the list's current size, so the list must be set before the RecyclerView
        // asks for it.
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row the correct layout params, and false leaves attaching to
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pbm_transaction_detail_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets its own view type. RecyclerView pools holders by type, so a holder
        // is only reused for the same position.
        return position;
    }

    /**
     * Caches the six text views of one row and sets their margins once, when the holder is
     * created.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemName;
        private TextView tvModifierName;
        private TextView tvAmount;
        private TextView tvModifiAmount;
        private TextView tvDiscountName;
        private TextView tvDiscountPrice;

        public ItemViewHolder(View v) {
            super(v);
            // The IDs must exist in pbm_transaction_detail_list_item, or the fields are null and
            // binding fails.
            tvItemName = (TextView) itemView.findViewById(R.id.tvItemName);
            tvModifierName = (TextView) itemView.findViewById(R.id.tvModifierName);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
            tvModifiAmount = (TextView) itemView.findViewById(R.id.tvModifiAmount);
            tvDiscountName = (TextView) itemView.findViewById(R.id.tvDiscountName);
            tvDiscountPrice = (TextView) itemView.findViewById(R.id.tvDiscountPrice);

            // Margins scale with the given width and height.
            int margin = (int) (0.0153 * width);
            // For example, width 1080 and height 1920 give margin (int)16.524 = 16 and
            // topbottommargin (int)17.088 = 17. The item name then gets left 16, top 34, right 64
            // and bottom 34.
            int topbottommargin = (int) (0.0089 * height);
            // The cast requires each of these views to sit directly in a RelativeLayout. Otherwise
            // a ClassCastException is thrown.
            ViewGroup.MarginLayoutParams lp = (RelativeLayout.LayoutParams) tvItemName.getLayoutParams();
            // Only the name and amount get a top margin. The modifier and discount lines get zero
            // top margin so they sit close under them.
            lp.setMargins(margin, topbottommargin*2, margin*4, topbottommargin*2);
            tvItemName.setLayoutParams(lp);
            lp = (RelativeLayout.LayoutParams) tvModifierName.getLayoutParams();
            // The modifier and discount views use twice the side margin on the left, which indents
            // them under the item name.
            lp.setMargins(margin*2, 0, margin*4, topbottommargin*2);
            tvModifierName.setLayoutParams(lp);
            lp = (RelativeLayout.LayoutParams) tvAmount.getLayoutParams();
            lp.setMargins(margin*2, topbottommargin*2, margin*4, topbottommargin*2);
            tvAmount.setLayoutParams(lp);
            lp = (RelativeLayout.LayoutParams) tvModifiAmount.getLayoutParams();
            lp.setMargins(margin*2, 0, margin*4, topbottommargin*2);
            tvModifiAmount.setLayoutParams(lp);
            lp = (RelativeLayout.LayoutParams) tvDiscountName.getLayoutParams();
            lp.setMargins(margin*2, 0, margin*4, topbottommargin*2);
            tvDiscountName.setLayoutParams(lp);
            lp = (RelativeLayout.LayoutParams) tvDiscountPrice.getLayoutParams();
            lp.setMargins(margin*2, 0, margin*4, topbottommargin*2);
            tvDiscountPrice.setLayoutParams(lp);
        }

    }
}
