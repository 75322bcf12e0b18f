/*
 * Binds a cart of gift-card sale groups, followed by extra promotion rows, into a RecyclerView,
 * with one row layout for every entry. getItemCount adds extraCount to the group count, and
 * onBindViewHolder splits positions at items.size(). Lower positions show the first SaleItem of a
 * group with a styled title, price, recipient, delivery date and discount. Higher positions show a
 * quantity-and-label title taken from extraItems. Image loading, accessibility text and text
 * styling all run through static methods looked up by name on the class that helperClass resolves.
 * Edit and delete taps report the group number to the public listener field, which each tap
 * dereferences.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.ConstraintContainer;
import androidx.cardview.widget.CardView;

public final class GiftCardCartAdapter extends RecyclerView.Adapter {

    /**
     * Holds a row's views, found once by id, and styles them in its constructor. It is an inner
     * class because the constructor reads the adapter's activity field, so that field must be set
     * before onCreateViewHolder runs.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView cardImage;
        private final TextView title;
        private final TextView receiverName;
        private final TextView deliveryDate;
        private final TextView discountAmount;
        private final TextView totalPriceAmount;

        private final ImageView deleteIcon;
        private final ImageView editIcon;

        private final CardView imageContainer;
        private final LinearLayout dateEditDeleteLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cardImage = itemView.findViewById(R.id.eGiftCardImage);
            title = itemView.findViewById(R.id.eGiftCardTitle);
            receiverName = itemView.findViewById(R.id.eGiftCardReceiverName);
            deliveryDate = itemView.findViewById(R.id.eGiftCardDeliveryDate);
            discountAmount = itemView.findViewById(R.id.eGiftCardDiscountAmount);
            totalPriceAmount = itemView.findViewById(R.id.eGiftCardTotalPriceAmount);

            deleteIcon = itemView.findViewById(R.id.eGiftDeleteIcon);
            editIcon = itemView.findViewById(R.id.eGiftEditIcon);

            imageContainer = itemView.findViewById(R.id.e_gift_image_card);
            dateEditDeleteLayout = itemView.findViewById(R.id.dateEditDelete_ll);

            // Styling happens once per holder, not on each bind: the title and total price get the
            // value of the helper's "MediaBrowserCompat$ItemReceiver" field, and the next call
            // gives the other three texts the "MediaMetadataCompat" one.
            applyStyle(activity, "MediaBrowserCompat$ItemReceiver", title, totalPriceAmount);

            applyStyle(activity, "MediaMetadataCompat", receiverName, deliveryDate, discountAmount);

        }

    }

    public interface OnActionListener {
        /**
         * isDelete is true for the delete icon and false for the edit icon, and saleId carries the
         * bound SaleGroup's groupNumber.
         */
        void onAction(boolean isDelete, Integer saleId);
    }

    public OnActionListener listener;

    private List<SaleGroup> items;
    /**
     * A null or non-positive value means no extra rows. The value can exceed extraItems.size().
     */
    private Integer extraCount;
    private List<PromotionItem> extraItems;
    /**
     * Basis for the image card width set in onBindViewHolder; the local width variables there are
     * item quantities, not this value.
     */
    private int width;
    Activity activity;
    private Typeface priceTypeface;
    private Typeface dimensionTypeface;
    private boolean hideActions;

    public GiftCardCartAdapter(Activity activity, int width, List<SaleGroup> items, List<PromotionItem> extraItems, Integer extraCount, Typeface dimensionTypeface, Typeface priceTypeface, boolean hideActions) {
        this.activity = activity;
        this.width = width;
        this.items = items;
        this.extraItems = extraItems;
        this.extraCount = extraCount;
        this.dimensionTypeface = dimensionTypeface;
        this.priceTypeface = priceTypeface;
        this.hideActions = hideActions;
    }

    @Override
    public int getItemCount() {
        // Extra items are counted after the local items and bound in onBindViewHolder
        if (extraCount != null && extraCount > 0) {
            return items.size() + extraCount;
        }
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final View chooseGiftAmountView = inflater.inflate(R.layout.egift_card_payment_adapter, parent, false);
        return new ViewHolder(chooseGiftAmountView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ConstraintContainer.LayoutParams imageParams = (ConstraintContainer.LayoutParams) holder.imageContainer.getLayoutParams();
        // The expression parses as (width / 10) << 1, which is a tenth doubled: 1080 gives 108 <<
        // 1 = 216. Integer division drops the remainder first, so 1085 also gives 216. The params
        // object is changed in place.
        imageParams.width = width / 10 << 1;

        // The icons are hidden here but never shown again in this method, so hideActions holds for
        // the adapter's whole life.
        if (hideActions) {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.GONE);
        }

        // Checking if the postition is greater or equals the local item size
        if (position >= items.size() && extraCount != null && extraCount > 0) {
            // Extra rows take the extraItems entry at their place after the sale groups. An extra
            // row past the last extra item returns with the views unchanged.
            int nextExtraIndex = position - items.size();
            if (nextExtraIndex >= extraItems.size()) {
                return;
            }
            // quantity is a decimal string, so "2.0" rounds to 2 and the title reads "2 X " plus
            // the label. A non-numeric string makes parseFloat throw NumberFormatException.
            int width = Math.round(Float.parseFloat(extraItems.get(nextExtraIndex).quantity));
            String widthString = width + " X ";
            String title = widthString + extraItems.get(nextExtraIndex).itemLabel;
            holder.title.setText(title);
            holder.title.setVisibility(View.VISIBLE);
            holder.discountAmount.setVisibility(View.GONE);
            holder.totalPriceAmount.setVisibility(View.GONE);
            // INVISIBLE keeps the space of the date row and receiver in the layout, while GONE
            // collapses price and discount.
            holder.dateEditDeleteLayout.setVisibility(View.INVISIBLE);
            holder.receiverName.setVisibility(View.INVISIBLE);

            loadImage(this.activity, extraItems.get(nextExtraIndex).imageUrl, holder.cardImage, R.drawable.e_gift_placeholder_img);
            setAccessibilityText(holder.cardImage, extraItems.get(nextExtraIndex).itemLabel + " " + activity.getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_image));
            // Removing " X " leaves only the count, so the spoken title is the number joined
            // directly to the label.
            setAccessibilityText(holder.title, widthString.replace(" X ", "") + extraItems.get(nextExtraIndex).itemLabel);

            return;
        }
        SaleGroup saleGroup = items.get(position);
        // A group without saleItems, or whose first entry is null, returns early and leaves the
        // holder showing whatever it last bound. Only the first SaleItem of a group is ever shown.
        if (saleGroup.saleItems == null) {
            return;
        }

        SaleItem saleItem = saleGroup.saleItems.get(0);
        if (saleItem == null) {
            return;
        }

        final int width = Math.round(Float.parseFloat(saleItem.quantity));

        String widthString = width + " X ";
        String dimensionString = widthString + saleItem.label;
        String amountString = "($" + saleItem.price + ")";
        String title = dimensionString + " " + amountString;

        SpannableStringBuilder spanString = new SpannableStringBuilder(title);
        // With dimensionString "2 X Classic" (11 characters) and amountString "($10)" (5
        // characters), the title is 17 characters long. The dimension spans cover 0 to 11 and the
        // price spans cover 12 to 17, so the space at index 11 gets neither typeface.
        spanString.setSpan(new TypefaceStyleSpan("", dimensionTypeface), 0, dimensionString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new TypefaceStyleSpan("", priceTypeface), spanString.length() - amountString.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.background_color)), 0, dimensionString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.low_contrast_color)), spanString.length() - amountString.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The single-argument AbsoluteSizeSpan takes the size in pixels, so 35 is not scaled by
        // screen density.
        spanString.setSpan(new AbsoluteSizeSpan(35), spanString.length() - amountString.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.title.setText(spanString);
        holder.title.setVisibility(View.VISIBLE);
        holder.dateEditDeleteLayout.setVisibility(View.VISIBLE);

        // These fields are set to VISIBLE when their value is present and hidden when it is null,
        // so a recycled holder shows no text of its previous row.
        if (saleItem.totalPrice != null) {
            String totalPrice = "$" + saleItem.totalPrice;
            holder.totalPriceAmount.setText(totalPrice);
            holder.totalPriceAmount.setVisibility(View.VISIBLE);
            setAccessibilityText(holder.totalPriceAmount, activity.getResources().getString(R.string.ada_label_e_gift_total_price_of) + saleItem.label + " is " + totalPrice);
        } else {
            holder.totalPriceAmount.setVisibility(View.GONE);
        }

        if (saleItem.recipientName != null) {
            holder.receiverName.setText(saleItem.recipientName);
            holder.receiverName.setVisibility(View.VISIBLE);
            setAccessibilityText(holder.receiverName,activity.getResources().getString(R.string.ada_label_e_gift_recipient_name_hint) + " is " + saleItem.recipientName);
        } else {
            holder.receiverName.setVisibility(View.GONE);
        }

        if (saleItem.deliveryDate != null) {

            String inputDate = saleItem.deliveryDate;
            Date date = null;
            // The input must be yyyy-MM-dd. The output pattern gives the full month name, a
            // two-digit day and the year, formatted in the device's default locale, while parsing
            // always uses English.
            SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                date = inputSdf.parse(inputDate);
            } catch (ParseException e) {
                // On a parse failure date stays null, and the row shows the delivery-date text
                // followed by a space and nothing else.
                e.printStackTrace();
            }
            String outputDate = "";
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                SimpleDateFormat outputSdf = new SimpleDateFormat("MMMM dd, yyyy");
                outputDate = outputSdf.format(calendar.getTime());
            }

            String deliveryDateString = activity.getResources().getString(R.string.e_gift_card_cart_screen_delivery_date_text) + " " + outputDate;
            holder.deliveryDate.setText(deliveryDateString);
            holder.deliveryDate.setVisibility(View.VISIBLE);
            setAccessibilityText(holder.deliveryDate,deliveryDateString);
        } else {
            holder.deliveryDate.setVisibility(View.GONE);
        }

        // An amount adds "$amount", the discount text and a trailing space, and a percent is
        // appended in parentheses. With both null the view still becomes visible, but with empty
        // text.
        if (saleItem.discount != null) {
            String discountString = "";
            if (saleItem.discount.amount != null) {
                discountString += "$" + saleItem.discount.amount + " " + activity.getResources().getString(R.string.e_gift_card_card_screen_delivery_discount_text) + " ";
            }
            if (saleItem.discount.percent != null) {
                discountString += "(" + saleItem.discount.percent + ")";
            }
            holder.discountAmount.setText(discountString);
            holder.discountAmount.setVisibility(View.VISIBLE);
            setAccessibilityText(holder.discountAmount,discountString);
        } else {
            holder.discountAmount.setVisibility(View.GONE);
        }

        loadImage(this.activity, saleItem.imageUrl, holder.cardImage, R.drawable.e_gift_placeholder_img);
        setAccessibilityText(holder.cardImage, saleItem.label + " " + activity.getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_image));
        setAccessibilityText(holder.title, width + " " + saleItem.label + " cards the amount is$" + saleItem.price);
        setAccessibilityText(holder.editIcon, "Edit " + saleItem.label + " Card");
        setAccessibilityText(holder.deleteIcon, "Delete " + saleItem.label + " Card");

        // Allow action to be passed up.
        final SaleGroup finalGroup = saleGroup;
        holder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(false, finalGroup.groupNumber);
            }
        });


        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(true, finalGroup.groupNumber);
            }
        });


    }

    // The class whose static helpers load images, set accessibility text and style views
    private static Class<?> helperClass() {
        // Resolved again on every helper call, and the result is cast to Class without a type
        // check.
        return (Class<?>) ClassResolver.resolve(5, 47, (char) 0);
    }

    // Calls a static helper by name; a failure is rethrown as its cause when it has one
    private static void invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // getMethod finds only public methods, and a null receiver requires them to be static.
            // A helper's own exception arrives wrapped in InvocationTargetException, so getCause
            // unwraps it. NoSuchMethodException and IllegalArgumentException carry no cause and
            // are rethrown as they are.
            helperClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    private static void loadImage(Context context, String url, ImageView view, int placeholder) {
        // The parameter types must match the helper's signature exactly, including the primitive
        // int.class for the placeholder drawable id.
        invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, ImageView.class, int.class}, context, url, view, placeholder);
    }

    private static void setAccessibilityText(View view, String text) {
        invokeHelper("write", new Class<?>[]{View.class, String.class}, view, text);
    }

    // Reads the named static field of the helper class and passes it with the views to its "read" method
    private static void applyStyle(Context context, String fieldName, View... views) {
        Object value;
        try {
            // A missing field is rethrown as NoSuchFieldException. The value goes where "read"
            // declares a String, so it must be a String or null, or invoke fails with
            // IllegalArgumentException.
            value = helperClass().getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        // The views travel as a single View[] argument, which matches the View[].class parameter
        // type.
        invokeHelper("read", new Class<?>[]{Context.class, String.class, View[].class}, context, value, views);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable, checked or not, propagates without
        // being declared. The RuntimeException return type lets callers write throw sneakyThrow(e)
        // to end a branch.
        throw (T) thrown;
    }
}
