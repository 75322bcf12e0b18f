/*
 * Fills a RecyclerView with an order summary: row 0 is a header built from the OrderRecord, and
 * every later row is one ItemSpec. The constructor puts a placeholder spec at the front of the
 * list so adapter positions match list indexes. getItemViewType maps position 0 to type 0 and
 * every other position to type 1, and onCreateViewHolder picks HeaderHolder or ItemHolder from
 * that type. Each holder sets margins scaled from screenWidth and passes its text views to a
 * method on a class looked up through ClassLocator. Binding fills in the text and hides an empty
 * description or amount view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class ItemDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, so the insert in the constructor also makes the
     * caller's list one longer.
     */
    private List<ItemSpec> items;
    private Activity activity;
    /**
     * Holders multiply this by fixed fractions to get their margins, so a width of 0 gives zero
     * margins.
     */
    int screenWidth = 0;
    private OrderRecord record;

    public ItemDetailsAdapter(List<ItemSpec> items, Activity activity, int screenWidth, OrderRecord record) {
        this.items = items;
        this.activity = activity;
        this.record = record;
        this.screenWidth = screenWidth;
        // The placeholder copies only quantity, option and amount from the record, and its name
        // stays unset; position 0 binds through HeaderHolder, which reads record directly and
        // never reads this spec.
        ItemSpec spec = new ItemSpec();
        spec.quantity = record.quantity;
        spec.option = record.description;
        spec.amount = record.totalAmount;
        // Inserting at index 0 moves every real item up by one, so items.get(position) in
        // onBindViewHolder lines up with adapter positions; building a second adapter on the same
        // list would insert a second placeholder.
        items.add(0, spec);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameView, amountView, descView;
        private View dividerView;

        ItemHolder(View itemView) {
            super(itemView);
            // Margins scale with screenWidth: a width of 1080 gives topMargin (int) 27.0 = 27 and
            // dividerMargin (int) 18.36 = 18.
            int topMargin = (int) (screenWidth * .025);
            int dividerMargin = (int) (screenWidth * .017);
            nameView = (TextView) itemView.findViewById(R.id.nameTextView);
            descView = (TextView) itemView.findViewById(R.id.namedecView);
            amountView = (TextView) itemView.findViewById(R.id.nameamountView);
            dividerView = itemView.findViewById(R.id.itemDividerView);
            // The views are passed to a class resolved at run time.
            Object detailStyle;
            // Reads a static field from the class that ClassLocator.locate returns, with the
            // locate arguments computed from platform calls at run time; any failure, including a
            // missing field, is rethrown unchecked through sneakyThrow.
            try {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                detailStyle = ((Class<?>) ClassLocator.locate(5 - Long.signum(groupPosition),
                        AndroidCharacter.getMirror('0') - 6, (char) (38684 - Color.green(0))))
                        .getField("IconCompatParcelizer").get(null);
            } catch (Throwable e) { throw sneakyThrow(e); }
            // Passes the context, the field value just read, and the amount and description views
            // to a static method on a located class; that method receives the views in the order
            // of the array.
            try {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassLocator.locate(Long.signum(cpuTime) + 4, Long.signum(groupPosition) + 42,
                        (char) (Long.signum(realtimeNanos) + 38683)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, itemView.getContext(), detailStyle, new View[]{amountView, descView});
            } catch (Throwable e) {
                // A reflective invoke wraps whatever the target throws in
                // InvocationTargetException, so the cause is rethrown when there is one; a lookup
                // failure has no cause and is rethrown as it is.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // The name view goes through the same two steps: read a static field, then pass it
            // with the context to a method of the same name.
            Object nameStyle;
            try {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                nameStyle = ((Class<?>) ClassLocator.locate((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                        View.resolveSizeAndState(0, 0, 0) + 42, (char) (38685 - Long.signum(cpuTime))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            } catch (Throwable e) { throw sneakyThrow(e); }
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassLocator.locate(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        Long.compare(threadTime, -1L) + 41, (char) (38684 - (android.os.Process.myPid() >> 22))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, itemView.getContext(), nameStyle, new View[]{nameView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // Margins are set only after the reflective calls; each text view gets topMargin above
            // it and no other margin, and the casts need the inflated layout to hold these views
            // in a LinearLayout.
            LinearLayout.LayoutParams nameViewParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            nameViewParams.setMargins(0, topMargin,
                    0, 0);
            nameView.setLayoutParams(nameViewParams);
            LinearLayout.LayoutParams subheadLayoutParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
            subheadLayoutParams.setMargins(0, topMargin,
                    0, 0);
            descView.setLayoutParams(subheadLayoutParams);
            LinearLayout.LayoutParams amountLayoutParams = (LinearLayout.LayoutParams) amountView.getLayoutParams();
            amountLayoutParams.setMargins(0, topMargin,
                    0, 0);
            amountView.setLayoutParams(amountLayoutParams);
            // The divider gets the smaller dividerMargin, 18 for a width of 1080, in place of
            // topMargin.
            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
            dividerParams.setMargins(0, dividerMargin,
                    0, 0);
            dividerView.setLayoutParams(dividerParams);

        }
    }

    /**
     * Holder for position 0; it keeps only the description and amount views, and only the
     * description gets a margin.
     */
    final class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView amountView, descView;

        private HeaderHolder(View itemView) {
            super(itemView);
            // This is a little larger than the item margin: a width of 1080 gives (int) 29.16 =
            // 29.
            int topMargin = (int) (screenWidth * .027);
            amountView = (TextView) itemView.findViewById(R.id.bottomSheetAmountTextView);
            descView = (TextView) itemView.findViewById(R.id.bottomSheetDescTextView);
            // The views are passed to a class resolved at run time.
            Object detailStyle;
            try {
                float origin = PointF.length(0.0F, 0.0F);
                detailStyle = ((Class<?>) ClassLocator.locate(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) ((origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 38684)))
                        .getField("IconCompatParcelizer").get(null);
            } catch (Throwable e) { throw sneakyThrow(e); }
            // Unlike ItemHolder, this array puts the description before the amount.
            try {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassLocator.locate(4 - ImageFormat.getBitsPerPixel(0), 42 - Long.signum(groupPosition),
                        (char) (38684 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, itemView.getContext(), detailStyle, new View[]{descView, amountView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            LinearLayout.LayoutParams subheadDescLayoutParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
            subheadDescLayoutParams.setMargins(0, topMargin, 0, 0);
            descView.setLayoutParams(subheadDescLayoutParams);
        }
    }

    /**
     * type comes from getItemViewType, which only returns 0 or 1, so the null return below is
     * reached only for some other type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_itemdetails, parent, false);
            return new ItemHolder(itemView);
        } else if (type == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_header_layout, parent, false);
            return new HeaderHolder(itemView);
        }

        return null;
    }

    /**
     * The branch goes by holder class instead of position, since the holder type already tells
     * whether the row is the header.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) viewHolder;
            // The header reads record and not items.get(0), so changes to the placeholder spec
            // never show here.
            if(record.description != null && !record.description.isEmpty()) {
                header.descView.setVisibility(View.VISIBLE);
                header.descView.setText(record.description.toString().trim());
            }else{
                header.descView.setVisibility(View.GONE);
            }

            if (record.totalAmount != null && !record.totalAmount.isEmpty()) {
                header.amountView.setVisibility(View.VISIBLE);
                // Only the dollar sign is stripped: "$12.50" parses to 12.5, but any other
                // non-numeric character, such as a thousands comma, makes parseDouble throw
                // NumberFormatException.
                Double totalAmount = Double.parseDouble(record.totalAmount.replace("$", ""));
                String formattedAmount;
                // The parsed double goes to a static method on a located class, and its return
                // value, cast to String, is the amount that gets shown.
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    formattedAmount = (String) ((Class<?>) ClassLocator.locate((ViewConfiguration.getTouchSlop() >> 8) + 5,
                            43 - Long.signum(zoomTimeout), (char) (38684 - View.combineMeasuredStates(0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
                            .invoke(null, totalAmount);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // The dollar sign stripped before parsing is put back here, followed by a space,
                // in front of the formatted value.
                header.amountView.setText("$ " + formattedAmount);
            }else {
                header.amountView.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ItemHolder) {
            // position is at least 1 here, and because of the placeholder at index 0 it reads the
            // matching real item.
            ItemSpec item = items.get(position);
            // quantity has no null check, so an item without a quantity throws
            // NullPointerException here.
            String quantity = item.quantity.toString().trim();
            // Stays null when option is null; the check further down keeps the view hidden in that
            // case.
            String itemOption = item.option != null ? item.option.toString().trim() : null;
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            itemHolder.nameView.setText(item.name + " x " + quantity.toString().trim());
            // Joins the name, a space, a localized phrase and the quantity; there is no space
            // before the quantity unless the string resource ends with one.
            String spokenName = item.name + " " + activity.getResources().getString(R.string.ada_combo_item_quantityof_text) + quantity;
            // Passes the name view and the spoken label to a static write method on a located
            // class.
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassLocator.locate(ExpandableListView.getPackedPositionGroup(0L) + 5,
                        47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, itemHolder.nameView, spokenName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // The check tests the raw option, so an option made only of spaces still makes the
            // view visible, showing an empty string after the trim.
            if(items.get(position).option != null && !items.get(position).option.isEmpty()) {
                itemHolder.descView.setVisibility(View.VISIBLE);
                itemHolder.descView.setText(itemOption);
            }else{
                itemHolder.descView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Position 0 is always the header built from record; every other position is an item row.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }

}
