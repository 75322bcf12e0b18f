/*
 * Feeds a RecyclerView with gift card images that repeat around the cards list, sized from the
 * screen width passed in. onCreateViewHolder inflates each item, and the CardViewHolder
 * constructor also sets the shared margin from that width, so margin is set before any bind.
 * onBindViewHolder maps the position back onto cards by modulo, sizes and pads the card, hands
 * image loading and accessibility labels to methods looked up through ClassRegistry, and shows the
 * border only for unselected records. Any failure in a bind is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

public final class GiftCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Public and filled from outside; the adapter only reads it, so callers must notify the
     * adapter after changing it.
     */
    public List<ConfigRecord> cards = new ArrayList<>();
    int screenWidth = 0;
    /**
     * Pixel margin, zero until the first CardViewHolder is built; see the holder constructor for
     * how it is derived.
     */
    int margin;

    public GiftCardAdapter(Activity activity, int screenWidth) {
        this.activity = activity;
        this.screenWidth = screenWidth;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.e_gift_card_list_adapter, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        // Counts are inflated so cards repeat: 0 cards give 0, 1 gives 1, 2 give 6, 3 give 6, 4
        // give 8. With 0 nothing is bound, so the modulo in onBindViewHolder never divides by
        // zero.
        if (this.cards.size() > 1) {
            return this.cards.size() > 2 ? this.cards.size() * 2 : this.cards.size() * 3;
        }
        return this.cards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            // Position is folded onto the list, e.g. with 3 cards positions 0, 3 and 6 all show
            // cards.get(0).
            ConfigRecord configRecord = this.cards.get(i % this.cards.size());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardViewHolder.card.getLayoutParams();
            this.cards.size();
            this.cards.size();
            this.cards.size();
            layoutParams.setMargins(this.margin, 0, this.margin, 0);
            // Integer division comes first: a 1080 px screen gives 108 * 6 = 648 px, about 60% of
            // the width.
            layoutParams.width = (this.screenWidth / 10) * 6;
            // loads the card image into the view, with a placeholder drawable
            try {
                // Arguments are filled in the order of the looked-up signature: Context, String
                // url, ImageView, int drawable id.
                Object[] args = new Object[4];
                args[3] = R.drawable.e_gift_placeholder_img;
                args[2] = cardViewHolder.image;
                args[1] = configRecord.imageUrl;
                args[0] = this.activity;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassRegistry.write((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                        47 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps errors from the called method; the cause is thrown instead so the
                // real exception reaches the outer catch, and the wrapper itself is thrown only
                // when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View view = cardViewHolder.container;
            this.cards.size();
            this.cards.size();
            this.cards.size();
            view.setPadding(this.margin, this.margin, this.margin, this.margin);
            // reflective helper applied to the image view
            View[] views = {cardViewHolder.image};
            try {
                Object[] args = {views};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassRegistry.write((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!configRecord.selected) {
                AspectRatioView aspectRatioView = cardViewHolder.image;
                // The label gets a 1-based place and the total: with 3 cards, position 4 reads as
                // card 2 of 3.
                String string = this.activity.getResources().getString(R.string.ada_label_for_egift_create_card_un_selected_card_image, Integer.valueOf((i % this.cards.size()) + 1), Integer.valueOf(this.cards.size()));
                // sets the accessibility label of the image
                try {
                    Object[] args = new Object[2];
                    args[1] = string;
                    args[0] = aspectRatioView;
                    ((Class) ClassRegistry.write((android.os.Process.myTid() >> 22) + 5, ImageFormat.getBitsPerPixel(0) + 48,
                            (char) View.combineMeasuredStates(0, 0))).getMethod("write", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unselected cards show the border. The return skips the
                // selected branch.
                cardViewHolder.border.setVisibility(View.VISIBLE);
                return;
            }
            String string2 = this.activity.getResources().getString(R.string.ada_label_for_egift_create_card_selected_card_image, configRecord.description);
            // sets the accessibility label of the image
            try {
                Object[] args = new Object[2];
                args[1] = string2;
                args[0] = cardViewHolder.image;
                int first = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int second = 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassRegistry.write(first, second,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Selected cards hide the border.
            cardViewHolder.border.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            // Every exception from the bind, checked ones included, leaves through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is while the
        // compiler treats it as unchecked; the RuntimeException return type lets callers write
        // throw rethrow(...) so the compiler sees the path ends.
        throw (T) thrown;
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        AspectRatioView image;
        ImageView border;
        CardView card;
        LinearLayout container;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Sets the outer adapter's margin to 1.53% of screen width each time a holder is made;
            // 1080 px gives (int) 16.52 = 16 px.
            margin = (int) (GiftCardAdapter.this.screenWidth * 0.0153);
            this.image = itemView.findViewById(R.id.e_gift_image);
            this.card = itemView.findViewById(R.id.e_gift_image_card);
            this.container = itemView.findViewById(R.id.e_gift_image_con_ll);
            this.border = itemView.findViewById(R.id.e_gift_image_border);
        }
    }
}
