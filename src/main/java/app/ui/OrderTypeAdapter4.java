/*
 * Shows order service types as tappable rows and draws the row whose name matches the given
 * selection (ignoring case) with the selected background and text color. Each row's background
 * shape depends on whether its position is even, odd, or an even last row. Tapping an unselected
 * row either opens CateringDetailsActivity for "Catering" or, inside HomeActivity6, clears basket
 * and catering preferences, runs a helper resolved through ClassResolver (and a second one if the
 * first returns a positive count), saves the new type and notifies the activity. The adapter
 * constructor sets padding before any holder is built, because every holder reads it.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;


public final class OrderTypeAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity = null;
    Store store;
    PreferenceStore preferenceStore;
    List<OrderLine> entries = new ArrayList<>();

    /**
     * Compared case-insensitively with each entry's name, both for the highlight and to ignore
     * taps on the current type. It is not reassigned anywhere in this adapter, so the highlight
     * always reflects the constructor's value.
     */
    private String selectedType = "";
    private int screenWidth;
    private int padding = 0;

    public OrderTypeAdapter4(Activity activity, List<OrderLine> entryList, String selectedType, Store store, int screenWidth) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.entries = entryList;
        this.selectedType = selectedType;
        this.store = store;
        this.preferenceStore = new PreferenceStore(activity);
        // Padding is 1.55% of the screen width, truncated (for example, 1080 gives 16.74, which
        // becomes 16 px). It is applied to the top and bottom of each row's text in the holder
        // constructor.
        padding = (int) (this.screenWidth * 0.0155);
    }

    @Override
    public final int getItemCount() {
        return entries.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position it was created for.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_service_type_list_items, parent, false);
        OrderTypeViewHolder vh = new OrderTypeViewHolder(v);
        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderTypeViewHolder viewHolder = (OrderTypeViewHolder) holder;
        // The entries list is the caller's own list, held by reference. A null entry skips all
        // binding for that row.
        final OrderLine entry = entries.get(position);

        if (entry != null) {
            final String curentType = entry.name;

            viewHolder.orderTypeSelectionTextView.setText(curentType);

            // For example, with three entries position 0 gets the left-corner shape, position 1
            // the right-corner shape, and position 2, being even and last, the all-corner shape.
            // The unselected drawables follow the same split.
            if (curentType.equalsIgnoreCase(selectedType)) {
                if (position % 2 == 0 && position == entries.size() - 1) {
                    viewHolder.orderTypeSelectionLayout.setBackground(activity.getResources().getDrawable(R.drawable.order_type_selected_all_corner_rectangle));
                } else if (position % 2 == 0) {
                    viewHolder.orderTypeSelectionLayout.setBackground(activity.getResources().getDrawable(R.drawable.order_type_selected_left_corner_rectangle));
                } else {
                    viewHolder.orderTypeSelectionLayout.setBackground(activity.getResources().getDrawable(R.drawable.order_type_selected_right_corner_rectangle));
                }
                viewHolder.orderTypeSelectionTextView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
            } else {
                if (position % 2 == 0 && position == entries.size() - 1) {
                    viewHolder.orderTypeSelectionLayout.setBackground(activity.getResources().getDrawable(R.drawable.order_type_un_selected_all_corner_rectangle));
                } else if (position % 2 == 0) {
                    viewHolder.orderTypeSelectionLayout.setBackground(activity.getResources().getDrawable(R.drawable.order_type_un_selected_left_corner_rectangle));
                } else {
                    viewHolder.orderTypeSelectionLayout.setBackground(activity.getResources().getDrawable(R.drawable.order_type_un_selected_right_corner_rectangle));
                }
                viewHolder.orderTypeSelectionTextView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
            }

            viewHolder.orderTypeSelectionLayout.setTag(position);
            // The listener captures the bound position and re-reads entries at click time, so it
            // acts on whatever entry sits there when the row is tapped.
            viewHolder.orderTypeSelectionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        OrderLine option = entries.get(position);

                        if (option != null) {
                            final String option_type = option.name;
                            if (!selectedType.equalsIgnoreCase(option_type)) {
                                // "Catering" is matched ignoring case and opens
                                // CateringDetailsActivity with the store and a flag marking
                                // navigation from the menu screen. No preferences change on this
                                // path.
                                if (option_type.equalsIgnoreCase("Catering")) {
                                    Intent intent = new Intent(activity, CateringDetailsActivity.class);
                                    intent.putExtra("store", store);
                                    intent.putExtra("navigate_from_menu_screen", true);
                                    activity.startActivity(intent);
                                } else if (activity instanceof HomeActivity6) {
                                    // commit() writes synchronously, so the cleared basket id is
                                    // already stored before the helper calls below run.
                                    preferenceStore.preferences.edit().putString("BasketID", "").commit();
                                    if (preferenceStore.preferences.getString("catering_item_request", "") != null) {
                                        preferenceStore.preferences.edit().putString("catering_item_request", "").commit();
                                    }

                                    // Resolves a helper class at run time and reads a count through it.
                                    int count;
                                    try {
                                        Object[] args = {activity};
                                        int classArg = 5 - View.MeasureSpec.getMode(0);
                                        int lengthArg = View.combineMeasuredStates(0, 0) + 42;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // The invoked method must be public and static (invoke
                                        // gets a null target), accept a Context and return an
                                        // Integer, which is unboxed into count.
                                        count = (Integer) ((Class<?>) ClassResolver.resolve(classArg, lengthArg,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38683)))
                                                .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Method.invoke wraps an exception thrown by the target in
                                        // InvocationTargetException. Rethrowing the cause surfaces
                                        // the target's own exception; a throwable with no cause is
                                        // rethrown as is.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The second helper is called with the activity and 0 only
                                    // when the count above is positive, and its return value is
                                    // ignored.
                                    if (count > 0) {
                                        try {
                                            Object[] args = {activity, 0};
                                            ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                    ImageFormat.getBitsPerPixel(0) + 43,
                                                    (char) (38684 - Gravity.getAbsoluteGravity(0, 0))))
                                                    .getMethod("read", Context.class, int.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // The new type is committed before onOrderServiceTypeChanged
                                    // runs, so the activity finds it already stored.
                                    preferenceStore.preferences.edit().putString("selected_order_service_type", option_type).commit();
                                    ((HomeActivity6) activity).onOrderServiceTypeChanged();

                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any throwable from the click handler, checked ones included, leaves
                        // onClick unchanged through rethrow.
                        throw rethrow(throwable);
                    }
                }

                // Rethrows a checked throwable without declaring it.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // The cast to T is erased at run time, so the original throwable is thrown
                    // unwrapped. The RuntimeException return type lets callers write throw
                    // rethrow(...), so the compiler treats the branch as ending there.
                    throw (T) thrown;
                }
            });
        }
    }

    public final class OrderTypeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout orderTypeSelectionLayout, optionsLayout;
        private TextView orderTypeSelectionTextView;

        public OrderTypeViewHolder(View itemView) {
            super(itemView);
            try {
                optionsLayout = (LinearLayout) itemView.findViewById(R.id.optionsLayout);
                orderTypeSelectionLayout = (LinearLayout) itemView.findViewById(R.id.orderTypeSelectionLayout);
                orderTypeSelectionTextView = (TextView) itemView.findViewById(R.id.orderTypeSelectionTextView);
                // Uses the adapter's padding, computed in its constructor, for equal top and
                // bottom text padding.
                orderTypeSelectionTextView.setPadding(0, padding, 0, padding);
                // Each row shows only the selection layout; optionsLayout stays hidden.
                optionsLayout.setVisibility(View.GONE);
                orderTypeSelectionLayout.setVisibility(View.VISIBLE);

                // Resolves helper classes at run time and passes a static field value and the text view to a static method.
                int classArg = 5 - TextUtils.indexOf("", "", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // getField finds only public fields, and get(null) requires the field to be
                // static. Its value is passed as the String argument below, so it must be a String
                // or null, or invoke fails with IllegalArgumentException.
                Object fieldValue = ((Class<?>) ClassResolver.resolve(classArg,
                        43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 38685))).getField("RemoteActionCompatParcelizer")
                        .get(null);
                View[] views = {orderTypeSelectionTextView};
                try {
                    Object[] args = {activity, fieldValue, views};
                    int methodClassArg = 5 - Drawable.resolveOpacity(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(methodClassArg, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42,
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38684)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // A failure anywhere in this constructor propagates out of it and so out of
                // onCreateViewHolder.
                throw rethrow(throwable);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
