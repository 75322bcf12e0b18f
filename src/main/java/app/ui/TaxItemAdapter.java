/*
 * Binds a list of invoices to tax rows in a RecyclerView, each row showing a name and a
 * dollar-prefixed amount. Each row's holder constructor derives margins from the stored width and
 * spacing. It passes the activity, a field value read by reflection and both labels to a method
 * found at runtime. It then applies row margins, an optional indent and, when the drawer flag
 * resource is true, a text size picked by the activity's type. The list is kept by reference, and
 * any throwable during holder setup leaves the constructor unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class TaxItemAdapter extends RecyclerView.Adapter {
    Activity activity;
    private boolean indented;
    private List<Invoice> invoices;
    private boolean navigationDrawerEnabled;
    /**
     * Used only for the vertical row margin, while width drives the horizontal indents.
     */
    int spacing;
    int width;

    public TaxItemAdapter(Activity activity, List<Invoice> invoices, int width, int spacing, boolean indented) {
        this.activity = activity;
        this.invoices = invoices;
        this.width = width;
        this.spacing = spacing;
        this.indented = indented;
        // Read once here, so a holder never sees a later change to this resource.
        this.navigationDrawerEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    @Override
    public final int getItemCount() {
        // Follows the stored list directly, so a null list throws NullPointerException here.
        return this.invoices.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null root, the layout_ attributes on the inflated row's own root element are not
        // applied.
        return new TaxViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_list_item_od_activetax, (ViewGroup) null));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TaxViewHolder taxViewHolder = (TaxViewHolder) viewHolder;
        Invoice invoice = this.invoices.get(position);
        taxViewHolder.taxTextView.setText(invoice.name);
        // The amount is concatenated as-is after the prefix, so an amount of 2.25 shows "$ 2.25"
        // with no rounding or padding.
        taxViewHolder.taxValueTextView.setText("$ " + invoice.amount);
    }

    public final class TaxViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout taxLayout;
        TextView taxTextView;
        TextView taxValueTextView;
        private TextView taxDividerTextView;

        TaxViewHolder(View view) {
            super(view);
            try {
                // Casting truncates: with width 1080, dividerIndent is 39 (from 39.96) and
                // textIndent is 173 (from 173.34); with spacing 1920, rowMargin is 28 (from
                // 28.608).
                int dividerIndent = (int) (((double) TaxItemAdapter.this.width) * 0.037d);
                int textIndent = (int) (0.1605d * ((double) TaxItemAdapter.this.width));
                int rowMargin = (int) (((double) TaxItemAdapter.this.spacing) * 0.0149d);
                this.taxLayout = (RelativeLayout) view.findViewById(R.id.taxLayout);
                this.taxTextView = (TextView) view.findViewById(R.id.taxTextView);
                this.taxValueTextView = (TextView) view.findViewById(R.id.taxValueTextView);
                this.taxDividerTextView = (TextView) view.findViewById(R.id.taxDividerTextViewItem);
                Activity activity = TaxItemAdapter.this.activity;
                // Resolves helper classes at runtime and passes them the activity, a static field value and the labels
                Object obj = ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 5,
                        ImageFormat.getBitsPerPixel(0) + 43,
                        (char) (38684 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                        .getField("IconCompatParcelizer").get(null);
                View[] views = {this.taxTextView, this.taxValueTextView};
                try {
                    // Slots follow the invoked method's parameters (Context, String, View[]), so
                    // the field value must be a String or invoke throws IllegalArgumentException.
                    Object[] objArr = new Object[3];
                    objArr[2] = views;
                    objArr[1] = obj;
                    objArr[0] = activity;
                    int first = 5 - View.MeasureSpec.getSize(0);
                    int second = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(first, second,
                            (char) (38685 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, objArr);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own failure; lookup errors have no cause and go out unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cast needs taxLayout's parent in the row layout to be a LinearLayout, or a
                // ClassCastException is thrown; only top and bottom margins are set.
                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.taxLayout.getLayoutParams();
                layoutParams.setMargins(0, rowMargin, 0, rowMargin);
                this.taxLayout.setLayoutParams(layoutParams);
                // Only indented adapters shift the label and the divider; otherwise both keep
                // their XML margins.
                if (TaxItemAdapter.this.indented) {
                    ViewGroup.MarginLayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.taxTextView.getLayoutParams();
                    layoutParams2.setMargins(textIndent, 0, 0, 0);
                    this.taxTextView.setLayoutParams(layoutParams2);
                    // The divider's parent must likewise be a LinearLayout for this cast to
                    // succeed.
                    ViewGroup.MarginLayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.taxDividerTextView.getLayoutParams();
                    layoutParams3.setMargins(dividerIndent, 0, 0, 0);
                    this.taxDividerTextView.setLayoutParams(layoutParams3);
                }
                // An activity matching none of the four types keeps the text sizes from the XML.
                if (TaxItemAdapter.this.navigationDrawerEnabled) {
                    if (TaxItemAdapter.this.activity instanceof AddressEntryDialog) {
                        // getDimension already returns pixels, so the size is not scaled a second time.
                        this.taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.order_detail_list_text_size));
                        this.taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.order_detail_list_text_size));
                    } else if (TaxItemAdapter.this.activity instanceof BasketActivity) {
                        this.taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.basket_content_text_size));
                        this.taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.basket_content_text_size));
                    } else if (TaxItemAdapter.this.activity instanceof GiftCardActivity) {
                        this.taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.place_order_title_text_size));
                        this.taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.place_order_title_text_size));
                    } else if (TaxItemAdapter.this.activity instanceof ConfirmationScreen) {
                        this.taxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.order_placed_list_text_size));
                        this.taxValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TaxItemAdapter.this.activity.getResources().getDimension(R.dimen.order_placed_list_text_size));
                    }
                }
            } catch (Throwable thrown) {
                // Routing every throwable through rethrow lets checked reflection exceptions
                // escape a constructor that declares none.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
            // and the RuntimeException return type only lets callers write throw in front of the
            // call.
            throw (T) thrown;
        }
    }
}
