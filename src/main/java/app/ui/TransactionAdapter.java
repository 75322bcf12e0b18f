/*
 * Shows a list of transactions; each row holds a reformatted date and a currency price, and
 * tapping a row asks the transaction list activity to load that transaction's details. The
 * constructor works out margins and arrow size from the base size and container width and loads
 * two fonts from assets. All of these must be set before any view holder exists, because the inner
 * holder reads them. The holder constructor writes the adapter's shared view fields and then
 * copies them into its own fields. onBindViewHolder points the shared fields back at the bound
 * holder's views before filling them. Because getItemViewType returns the position, every row has
 * its own view type.
 */
package app.ui;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter class to show list of transactions
 */
public final class TransactionAdapter extends RecyclerView.Adapter {
    Activity activity;
    ArrayList<PostalAddress> items;

    private int containerWidth;

    private int horizontalMargin, verticalMargin, arrowWidth = 0, arrowHeight = 0, baseSize, innerMargin;

    private TextView dateTextView, amountTextView, priceTextView;

    private LinearLayout contentLayout;


    // Fonts for labels
    private Typeface primaryTypeface, secondaryTypeface;


    /**
     * Custom Adapter class constructor
     */
    public TransactionAdapter(Activity activity, ArrayList<PostalAddress> items, int baseSize, int containerWidth) {
        this.activity = activity;
        this.items = items;
        this.containerWidth = containerWidth;
        this.baseSize = baseSize;

        // For a container width of 1000 the vertical margin is 22; for a base size of 1000 the
        // horizontal and inner margins are 30, and the arrow is 37 by 37.
        verticalMargin = (int) (containerWidth * 0.022);
        horizontalMargin = (int) (baseSize * 0.03);
        innerMargin = horizontalMargin;
        arrowWidth = (int) (baseSize * 0.037);
        arrowHeight = arrowWidth;

        String primaryFont = activity.getResources().getString(R.string.primary_font);
        String secondaryFont = this.activity.getResources().getString(R.string.secondary_font);

        // Set typeface for labels
        if (!TextUtils.isEmpty(primaryFont)) {
            // A font that fails to load is only logged, and its typeface field stays null.
            try {
                primaryTypeface = Typeface.createFromAsset(this.activity.getAssets(), primaryFont);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Set secondary typeface
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(this.activity.getAssets(), secondaryFont);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PostalAddress transactionInfo = items.get(position);

        TransactionViewHolder transactionHolder = (TransactionViewHolder) holder;
        // The adapter's shared view fields are pointed at this holder's views, so the lines below
        // change this row and not the last holder that was created.
        contentLayout = transactionHolder.itemContentLayout;
        dateTextView = transactionHolder.itemDateTextView;
        amountTextView = transactionHolder.itemAmountTextView;
        priceTextView = transactionHolder.itemPriceTextView;

        if (transactionInfo != null) {

            // The date must have at least three parts separated by dashes, or indexing throws.
            // Parts p0-p1-p2 are shown as p1/p2/p0.
            String[] separated = transactionInfo.date.split("-");

            String date = separated[0];
            String month = separated[1];
            String year = separated[2];
            String fullDate = month + "/" + year + "/" + date;

            dateTextView.setText(fullDate);

            // concat currency sign with transaction price
            String pointPriceText = activity.getResources().getString(R.string.pbm_currency_sign) +
                    String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(transactionInfo.amount));

            priceTextView.setText(pointPriceText);

            // set typeface for labels
            dateTextView.setTypeface(primaryTypeface);
            amountTextView.setTypeface(secondaryTypeface);
            priceTextView.setTypeface(secondaryTypeface);

            contentLayout.setTag(position);

            contentLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        if (activity instanceof TransactionListActivity) {
                            String transactionDate, transactionNumber;
                            TransactionListActivity transactionListActivity = (TransactionListActivity) activity;

                            // The item is looked up again with the position captured at bind time.
                            // If the list has shrunk since then, the IndexOutOfBoundsException is
                            // caught and logged below.
                            PostalAddress address = items.get(position);
                            transactionDate = address.date;
                            transactionNumber = address.code;


                            // get transaction details
                            transactionListActivity.new TransactionDetailTask(transactionNumber, transactionDate, (byte) 0).execute();
                        }
                    } catch (IndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pbm_transaction_list_item, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a view type of its own. As a result a holder is
        // never reused for another position, and onCreateViewHolder runs once for each new
        // position.
        return position;
    }


    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemContentLayout;
        private TextView itemDateTextView, itemAmountTextView, itemPriceTextView;

        public TransactionViewHolder(View itemView) {
            super(itemView);

            // These assignments go to the adapter's shared fields, which the layout code and the
            // reflective calls below use; the holder then keeps its own copies for binding.
            contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
            dateTextView = (TextView) itemView.findViewById(R.id.itemDateTextView);
            RelativeLayout amountPriceRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.itemAmountPriceRelativeLayout);
            amountTextView = (TextView) itemView.findViewById(R.id.itemAmountTextView);
            priceTextView = (TextView) itemView.findViewById(R.id.itemPriceTextView);
            itemContentLayout = contentLayout;
            itemDateTextView = dateTextView;
            itemAmountTextView = amountTextView;
            itemPriceTextView = priceTextView;
            ImageView rightArrowIcon = (ImageView) itemView.findViewById(R.id.rightArrowIcon);

            // set margin for date text view
            LinearLayout.LayoutParams dateTextViewLayoutParams = (LinearLayout.LayoutParams) dateTextView.getLayoutParams();
            dateTextViewLayoutParams.setMargins(horizontalMargin, verticalMargin, 0, 0);
            dateTextView.setLayoutParams(dateTextViewLayoutParams);

            // set margin for amount, price relative layout
            LinearLayout.LayoutParams amountPriceRelativeLayoutParams = (LinearLayout.LayoutParams) amountPriceRelativeLayout.getLayoutParams();
            amountPriceRelativeLayoutParams.setMargins(innerMargin, 0, 0, verticalMargin);
            amountPriceRelativeLayout.setLayoutParams(amountPriceRelativeLayoutParams);

            // set height and width for right arrow image
            RelativeLayout.LayoutParams rightArrowLayoutParams = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
            rightArrowLayoutParams.height = arrowHeight;
            rightArrowLayoutParams.width = arrowWidth;
            // The arrow's bottom margin is a fixed 10 pixels, not scaled from the base size like
            // the other sizes.
            rightArrowLayoutParams.setMargins(0, 0, horizontalMargin, 10);
            rightArrowIcon.setLayoutParams(rightArrowLayoutParams);


            // apply text styles through the class resolved at runtime
            try {
                // The class to invoke is picked from values computed from framework calls; its
                // IconCompatParcelizer method is called statically with the date view and the
                // integer 17.
                Class<?> styleClass = (Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 5,
                        View.MeasureSpec.getMode(0) + 47,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                styleClass.getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                        .invoke(null, dateTextView, null, null, 17);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // Same reflective call for the amount view, with its own computed class arguments and
            // the integer 16.
            try {
                int classKey = 5 - TextUtils.indexOf("", "", 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0F, 0.0F);
                Class<?> styleClass = (Class<?>) ClassResolver.resolve(classKey,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                styleClass.getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                        .invoke(null, amountTextView, null, null, 16);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // Same reflective call for the price view, with its own computed class arguments and
            // the integer 10.
            try {
                int classKey = 5 - View.getDefaultSize(0, 0);
                int classOffset = TextUtils.lastIndexOf("", '0') + 48;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class<?> styleClass = (Class<?>) ClassResolver.resolve(classKey, classOffset,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                styleClass.getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
                        .invoke(null, priceTextView, null, null, 10);
            } catch (Throwable e) {
                // As in the two blocks above, the cause of a failed invocation is rethrown
                // unchecked, so an error raised inside a style call aborts creation of the holder.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The generic cast is erased, so any throwable, checked or not, propagates without a
            // throws clause at the call site.
            throw (T) thrown;
        }
    }
}
