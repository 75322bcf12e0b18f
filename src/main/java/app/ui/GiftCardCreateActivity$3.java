/*
 * Keeps the gift card design carousel looping and syncs the selected design with the rest of the
 * screen on every scroll callback. The first visible position is folded back toward the start of
 * the list so the carousel can scroll without end. The snapped card's position, reduced modulo the
 * number of designs, then becomes selectedCardIndex. That index drives the designs' selected
 * flags, the dot indicator, the card name and its description, a read call on the carousel and
 * indicator views, access$900 and a rebind of the card adapter.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class GiftCardCreateActivity$3 extends RecyclerView.OnScrollListener {
    private GiftCardCreateActivity activity;

    GiftCardCreateActivity$3(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView listView, int dx, int dy) {
        try {
            super.onScrolled(listView, dx, dy);
            LinearLayoutManager manager = (LinearLayoutManager) listView.getLayoutManager();
            // The modulo steps below divide by cardDesigns.size(), so the list must not be empty
            // or they throw ArithmeticException.
            int position = manager.findFirstVisibleItemPosition();
            // Keeps the endless card carousel inside the range of the card list
            if (position != 1 && position % activity.cardDesigns.size() == 1) {
                manager.scrollToPosition(1);
            } else if (position != 1 && position > activity.cardDesigns.size()
                    && position % activity.cardDesigns.size() > 1) {
                manager.scrollToPosition(position % activity.cardDesigns.size());
                activity.cardDesigns.size();
            } else if (position == 0) {
                int size = activity.cardDesigns.size();
                int offset = -listView.computeHorizontalScrollOffset();
                // Jumps to the same card in the next round of the carousel, keeping the offset.
                manager.scrollToPositionWithOffset(size, offset);
                listView.computeHorizontalScrollOffset();
            }
            // The snapped card, not the first visible one, decides the selection; with 4 designs,
            // a snap at position 6 gives index 6 % 4 = 2.
            View snapView = activity.snapHelper.findSnapView(activity.cardLayoutManager);
            activity.selectedCardIndex = activity.cardLayoutManager.getPosition(snapView);
            int size = activity.cardDesigns.size();
            if (activity.selectedCardIndex >= size) {
                activity.selectedCardIndex %= size;
            }
            // Exactly one design is flagged selected, the one at selectedCardIndex.
            for (int i = 0; i < activity.cardDesigns.size(); i++) {
                activity.cardDesigns.get(i).selected = (activity.selectedCardIndex == i);
            }
            DotIndicatorAdapter indicatorAdapter = activity.dotIndicatorAdapter;
            int selectedIndex = activity.selectedCardIndex;
            int cardCount = activity.cardDesigns.size();
            // The indicator adapter's fields are set directly, then notifyDataSetChanged rebinds
            // it.
            indicatorAdapter.selectedPosition = selectedIndex;
            indicatorAdapter.itemCount = cardCount;
            indicatorAdapter.notifyDataSetChanged();
            activity.cardNameText.setText(activity.cardDesigns.get(activity.selectedCardIndex).title);
            TextView cardNameText = activity.cardNameText;
            String description = activity.cardDesigns.get(activity.selectedCardIndex).title + " " + activity.getResources().getString(R.string.ada_label_for_egift_create_card_selected_card_text);
            // Passes the name view and a description made of the title plus the selected-card
            // label to write(View, String) on the class ClassResolver.resolve returns, rethrowing
            // the cause of any wrapped failure.
            try {
                Object[] args = new Object[2];
                args[1] = description;
                args[0] = cardNameText;
                int first = 5 - Gravity.getAbsoluteGravity(0, 0);
                int second = 47 - Color.red(0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(first, second,
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both views go as a single View[] argument to a static read method found the same
            // way.
            View[] views = {activity.cardCarouselView, activity.cardIndicatorView};
            try {
                Object[] args = {views};
                float length = PointF.length(0.0F, 0.0F);
                long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (packedChildPosition < 0L ? -1 : packedChildPosition == 0L ? 0 : 1) + 48,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                        .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            GiftCardCreateActivity.access$900(activity, activity.cardDesigns.get(activity.selectedCardIndex));
            activity.cardDesigns.get(activity.selectedCardIndex);
            // Rebinds the carousel after the selected flags changed.
            activity.cardAdapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // onScrolled declares no checked exceptions, so sneakyThrow rethrows whatever escaped
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
