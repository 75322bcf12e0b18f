/*
 * Shows a list of card number strings as rows that read "Credit Card", then a string resource,
 * then the card's ending digits. The constructor turns the given width and height into margins and
 * an icon size once. Each new view holder applies those sizes to its row views, then makes a
 * reflective static call with the activity and the name view. Tapping a row shows or hides its
 * payment icon, but only when the list has more than one item.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class TipCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<String> items;
    private Activity activity;
    private int width = 0;
    private int height = 0;
    int verticalMargin = 0;
    int horizontalMargin = 0;
    int cardWidth = 0;
    int cardHeight = 0;

    public TipCardAdapter(Activity activity, ArrayList<String> items, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.width = width;
        this.height = height;

        // Sizes scale with the given dimensions and are truncated to int. For example, width 1080
        // and height 1920 give a vertical margin of 13, a horizontal margin of 25 and a square 66
        // by 66 icon.
        this.verticalMargin = (int) (height * .007);
        this.horizontalMargin = (int) (width * .024);
        this.cardWidth = (int) (width * .0617);
        this.cardHeight = cardWidth;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tip_payment_list, parent, false);
        return new TipCardAdapter.TipCardViewHolder(view);
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView pools holders by type,
     * so a holder made for one position is never rebound to another, and onCreateViewHolder runs
     * once for each distinct position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final TipCardViewHolder holder = (TipCardViewHolder) viewHolder;
        String text = "Credit Card " + activity.getString(R.string.tip_card_ending_text);
        String itemString = items.get(position);
        // Strings of exactly three characters are shown whole, longer ones keep their last four
        // (e.g. "4111111111111111" gives "1111"), and shorter ones, including empty, become empty.
        if (itemString.length() != 3 ) {
            if (itemString.length() > 3) {
                itemString = itemString.substring(itemString.length() - 4);
            } else{
                itemString = "";
            }
        }
        holder.nameTextView.setText(text + itemString);

        holder.contentLayout.setTag(position);
        // The listener only captures this holder's views, so each tap changes the icon of the row
        // that was tapped.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getTag();
                // With one item or none, a tap does nothing. Otherwise the icon switches between
                // VISIBLE and INVISIBLE, so the row keeps its space. An icon that is GONE is not
                // VISIBLE, so a tap makes it VISIBLE.
                if (items.size() > 1) {
                    if (holder.paymentImageView.getVisibility() == View.VISIBLE) {
                        holder.paymentImageView.setVisibility(View.INVISIBLE);
                    } else{
                        holder.paymentImageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public final class TipCardViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout contentLayout;
        private TextView nameTextView;
        ImageView paymentImageView;

        public TipCardViewHolder(final View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            paymentImageView = itemView.findViewById(R.id.paymentImageView);

            // The row gets a margin on the top, right and bottom, with none on the left, all taken
            // from the values the adapter computed.
            final int left = 0;
            final int top = verticalMargin;
            int right = horizontalMargin;
            final int buttom = verticalMargin;

            // The cast needs the row's parent in the inflated layout to be a LinearLayout, and the
            // cast at the next step needs the icon's parent to be a RelativeLayout. Any other
            // parent throws ClassCastException while the holder is being built.
            ViewGroup.MarginLayoutParams linearParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            linearParams.setMargins(left, top, right, buttom);
            contentLayout.setLayoutParams(linearParams);

            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) paymentImageView.getLayoutParams();
            relativeParams.width = cardWidth;
            relativeParams.height = cardHeight;
            paymentImageView.setLayoutParams(relativeParams);

            // Calls a static helper resolved at runtime with the activity, a static field value and the name view
            try {
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                int start = 6 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
                int count = Color.alpha(0) + 42;
                long threadMillis = SystemClock.currentThreadTimeMillis();
                Object fieldValue = ((Class<?>) ClassResolver.resolve(start, count,
                        (char) (38685 - (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1))))
                        .getField("IconCompatParcelizer").get(null);
                View[] views = {nameTextView};
                try {
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                            42 - ExpandableListView.getPackedPositionGroup(0L), (char) (Color.rgb(0, 0, 0) + 16815900)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class)
                            .invoke(null, new Object[]{activity, fieldValue, views});
                } catch (Throwable e) {
                    // Method.invoke wraps anything the called method throws, so the cause is
                    // thrown when there is one. This lets the caller see the original exception
                    // instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure, checked or not, escapes the constructor unchanged, so creating the
                // holder fails.
                throw rethrow(thrown);
            }
        }

        /**
         * The cast to T is erased, so the original Throwable is thrown without being wrapped or
         * checked. The RuntimeException return type never yields a value; it lets callers write
         * "throw rethrow(...)" so the compiler sees the path ends there.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
