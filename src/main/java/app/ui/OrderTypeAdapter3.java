/*
 * Binds a list of order-type options to curved buttons in a RecyclerView, one button per option.
 * Each bind colours the button from the option's selected flag and sets a Pickup, Delivery or
 * fallback elvetro text. It also passes the button and a second label string to a runtime-resolved
 * write method, then attaches an OrderTypeClickListener2 for that position. That listener changes
 * selected and elvetro on this adapter and calls notifyDataSetChanged, so every row is rebound
 * with the new state. In elvetro mode, the elvetro flag decides whether a Pickup row is forced to
 * look selected.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class OrderTypeAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources during binding, and read by each ViewHolder when it is built.
     */
    Context context;

    /**
     * Set only by OrderTypeClickListener2 while elvetroMode is on; read during binding to style
     * Pickup rows.
     */
    boolean elvetro;

    boolean elvetroMode;

    /**
     * The list passed in is kept by reference; click listeners flip the selected flags of its
     * elements in place.
     */
    List<OrderTypeOption> items;

    /**
     * Click listeners cast this to AddressActionCallback, so the activity must implement that
     * interface.
     */
    Activity activity;

    public OrderTypeAdapter3(Activity activity, Context context, List<OrderTypeOption> data,
                             boolean isElvetroMode) {
        this.items = data;
        this.context = context;
        this.activity = activity;
        // A PreferenceStore is built from the context here, but the instance is not stored.
        new PreferenceStore(this.context);
        this.elvetroMode = isElvetroMode;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ordertype_curved_layout, null);
        ViewHolder myVH = new ViewHolder(view);
        return (myVH);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            ViewHolder vh = (ViewHolder) holder;

            OrderTypeOption curbsideinfo = items.get(position);
            // The colours chosen here from the selected flag can be overridden by the
            // elvetro-mode check further down.
            if (!curbsideinfo.selected) {

                vh.button.setTextColor(context.getResources().getColor(R.color.secondary_color));
                vh.button.setBackgroundResource(R.drawable.od_order_type_disable);

            } else {
                vh.button.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                vh.button.setBackgroundResource(R.drawable.od_order_type_enabled);
            }
            // Each label string is handed, together with the button, to a class resolved at runtime.
            if(curbsideinfo.type.equalsIgnoreCase("Pickup")){
                // Type matching ignores case, so "pickup" and "PICKUP" both land here.
                vh.button.setText(context.getResources().getString(R.string.od_order_type_text_pickup));
                Button button = vh.button;
                java.lang.String label = context.getResources().getString(R.string.od_order_type_text_pickup_ada_label);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = label;
                    args[0] = button;
                    ((java.lang.Class) RuntimeClassResolver.write(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                            (char) (android.os.Process.getGidForName("") + 1)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the exception thrown by the invoked method in the same way as the
                    // other reflective calls in this file.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }else if(curbsideinfo.type.equalsIgnoreCase("Delivery")){
                vh.button.setText(context.getResources().getString(R.string.od_order_type_text_delivery));
                Button button = vh.button;
                java.lang.String label = context.getResources().getString(R.string.od_order_type_text_delivery_ada_label);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = label;
                    args[0] = button;
                    int classKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) RuntimeClassResolver.write(classKey,
                            48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }else{
                // Any type other than Pickup or Delivery falls here and gets the elvetro text.
                vh.button.setText(context.getResources().getString(R.string.od_order_type_text_elvetro));
                Button button = vh.button;
                java.lang.String label = context.getResources().getString(R.string.od_order_type_text_elvetro_ada_label);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = label;
                    args[0] = button;
                    int classKey = 5 - ExpandableListView.getPackedPositionType(0L);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) RuntimeClassResolver.write(classKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                            (char) (Color.rgb(0, 0, 0) + 16777216)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // In elvetro mode, a Pickup row is drawn as selected whenever elvetro is false, even
            // if its own flag is false. elvetro starts false, so Pickup is highlighted until a
            // Elvetro option is clicked.
            if (elvetroMode == true) {
                // This check runs after the first colour choice, so when it matches it overwrites
                // the unselected colours set above.
                if (items.get(position).type.equalsIgnoreCase("Pickup") && elvetro == false) {
                    vh.button.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                    vh.button.setBackgroundResource(R.drawable.od_order_type_enabled);

                }
            }
            // A new listener per bind captures this position. Each click calls
            // notifyDataSetChanged, which rebinds every row and so keeps the captured positions
            // current.
            vh.button.setOnClickListener(new OrderTypeClickListener2(this,position));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets checked throwables from reflection leave onBindViewHolder and the constructor
     * unchanged, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This is an inner class, not a static one, so it can read the adapter's context; a holder can
     * be built only through an adapter instance.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        ViewHolder(View itemView) {
            super(itemView);
            try {
                // The inflated layout must contain curved_ordertype_btn. Otherwise button is null
                // and later binds fail when they set its text.
                this.button = (Button) itemView.findViewById(R.id.curved_ordertype_btn);
                Context ownerContext = context;
                float complexToFloat = TypedValue.complexToFloat(0);
                // A static field named read is fetched from one runtime-resolved class. It is then
                // passed, with the context and the button wrapped in an array, to a static method
                // resolved the same way.
                java.lang.Object resolvedValue = ((java.lang.Class) RuntimeClassResolver.write((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 5, 42 - Color.blue(0),
                        (char) (38683 - MotionEvent.axisFromString("")))).getField("read").get(null);
                View[] views = {button};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = resolvedValue;
                    args[0] = ownerContext;
                    int classKey = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) RuntimeClassResolver.write(classKey,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41,
                            (char) (38684
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
