/*
 * Shows a list of payment cards, each a JSONObject, as rows with the card type, an optional masked
 * card number and a formatted amount. The constructor keeps the list and derives a bottom margin
 * of about 1.5% of the given width. Each CardHeaderHolder applies that margin when its row view is
 * created. Binding reads cardType, cardNumber and amount, relabels creditcard, and passes the
 * number and the amount through reflectively resolved helpers for the last digits and the price
 * text. Failures, checked or not, are rethrown unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * *
 * Helper class that binds the payment cards to item view used in RecyclerView list
 **/

public final class PaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount reads it directly, so a null list fails there even though
     * onBindViewHolder checks for null.
     */
    private ArrayList<JSONObject> cards;
    private Activity activity;
    /**
     * Overwritten on every bind, so these fields only refer to the row bound most recently.
     */
    TextView cardTypeView;
    TextView detailsView;
    TextView priceView;
    RelativeLayout contentLayout;
    private int bottomMargin;

    public PaymentCardAdapter(final Activity activity, final int width, final ArrayList<JSONObject> paymentCards) {
        this.activity = activity;
        this.cards = paymentCards;
        // For a width of 1080, bottomMargin is (int) 16.092 = 16 pixels.
        this.bottomMargin = (int) (width * 0.0149);
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.place_order_card_header_list, viewGroup, false);
        return new CardHeaderHolder(v);
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder across
        // positions; onCreateViewHolder ignores the type and inflates the same layout every time.
        return position;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            if ((cards != null) && (!cards.isEmpty())) {
                JSONObject paymentCard = cards.get(position);
                // A missing cardNumber key comes back from optString as no text, which hides the
                // details line below.
                String cardType = paymentCard.optString("cardType");
                String cardNumber = paymentCard.optString("cardNumber");
                String paymentAmount = paymentCard.optString("amount");
                // The comparison ignores case, so creditcard, CreditCard and CREDITCARD all show
                // as Credit Card; other types are shown as stored.
                if (cardType.equalsIgnoreCase("creditcard")) {
                    cardType = "Credit Card";
                }
                CardHeaderHolder holder = (CardHeaderHolder) viewHolder;
                cardTypeView = holder.cardTypeView;
                detailsView = holder.detailsView;
                priceView = holder.priceView;
                cardTypeView.setText(cardType);
                if ((cardNumber != null) && (!cardNumber.isEmpty())) {
                    String lastDigits;
                    try {
                        lastDigits = (String) ((Class<?>) ClassResolver.resolve(5 - Color.argb(0, 0, 0, 0),
                                AndroidCharacter.getMirror('0') - 6, (char) (Color.alpha(0) + 38684)))
                                .getMethod("IconCompatParcelizer", String.class).invoke(null, new Object[]{cardNumber});
                    } catch (Throwable e) {
                        // Unwraps the helper's own exception from InvocationTargetException;
                        // lookup failures have no cause and are thrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The helper's returned digits are appended after a fixed masked prefix.
                    detailsView.setText("Ending with ****" + lastDigits);
                    detailsView.setVisibility(View.VISIBLE);
                } else {
                    detailsView.setVisibility(View.GONE);
                }
                // Double.parseDouble throws NumberFormatException for a missing or non-numeric
                // amount, which ends this bind with that exception.
                Double amount = Double.parseDouble(paymentAmount);
                CharSequence formattedAmount;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    formattedAmount = (CharSequence) ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 5,
                            42 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38683)))
                            .getMethod("read", Object.class).invoke(null, new Object[]{amount});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                priceView.setText(formattedAmount);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Finds the row's views, sets the bottom margin on the content container, and passes the three
     * text views to a reflectively resolved helper.
     */
    public final class CardHeaderHolder extends RecyclerView.ViewHolder {

        TextView cardTypeView;
        TextView detailsView;
        TextView priceView;

        public CardHeaderHolder(final View view) {
            super(view);
            try {
                // contentLayout exists only on the adapter, so each new holder overwrites the
                // adapter's field.
                contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
                // These three names resolve to the holder's own fields, which shadow the adapter's
                // fields of the same name.
                cardTypeView = (TextView) view.findViewById(R.id.creditCardTitleTextView);
                detailsView = (TextView) view.findViewById(R.id.detailsTitleTextView);
                priceView = (TextView) view.findViewById(R.id.priceTextView);
                // Assumes the content container's parent is a LinearLayout; any other parent type
                // makes this cast throw.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                lp.setMargins(0, 0, 0, bottomMargin);
                contentLayout.setLayoutParams(lp);
                // hands the text views to a reflectively resolved helper
                Object fieldValue = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        TextUtils.lastIndexOf("", '0') + 43,
                        (char) (38684 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                        .getField("IconCompatParcelizer").get(null);
                // The helper receives the views in this order: price, details, card type.
                View[] views = {priceView, detailsView, cardTypeView};
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                            43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (38683 - android.os.Process.getGidForName(""))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class)
                            .invoke(null, new Object[]{activity, fieldValue, views});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Rethrows any failure from view lookup or the reflective calls unchanged, so a
                // broken card layout surfaces when the holder is created.
                throw sneakyThrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
