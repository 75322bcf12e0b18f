/*
 * Shows vehicle colors as a RecyclerView of round swatches, sized from a base length given at
 * construction. Each bind fills the swatch from the item's color code, or draws a plus icon for
 * the last item, outlines selected items in the primary color, and attaches a ColorClickListener2
 * that reports taps and reads the public selected flag. Each new view holder calls a
 * runtime-resolved helper with the activity and its label, then sets its sizes. The static
 * accessors give the listener and holder the private state.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;


public final class VehicleColorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with ColorClickListener2, which reads its size for the announcement; the last entry
     * is drawn as the plus icon.
     */
    ArrayList<VehicleColor> colors;
    private Activity activity;
    private int rightMargin = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int padding = 0;
    /**
     * Read by ColorClickListener2 to pick its message and cleared after each announcement;
     * construction starts it false.
     */
    public boolean selected = false;
    /**
     * May be null; the click listener checks before calling it.
     */
    DetailBinder detailBinder;
    private int baseSize;

    /**
     * All sizes come from baseSize with integer truncation: for baseSize 1000, rightMargin is 24,
     * width and height are 123 and padding is 12.
     */
    public VehicleColorAdapter2(Activity activity, ArrayList<VehicleColor> colors, int baseSize, DetailBinder detailBinder){
        this.activity = activity;
        this.colors = colors;
        this.baseSize = baseSize;
        this.detailBinder =detailBinder;
        rightMargin = (int)(this.baseSize*0.0247);
        itemWidth = itemHeight = (int)(this.baseSize*0.1235);
        padding = (int)(this.baseSize*0.0123);
        selected = false;
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Not attached to parent here, since the RecyclerView attaches each holder's view
            // itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.od_vehicle_color_items, parent,
                            false);

            return new VehicleColorAdapter2.ColorViewHolder(view);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleColorAdapter2.ColorViewHolder colorViewHolder = (VehicleColorAdapter2.ColorViewHolder) holder;
        VehicleColor element = colors.get(position);
        String modelName = element.name;
        String colorCode = element.colorCode;
        // This local shadows the adapter's selected field and comes from the item itself.
        boolean selected = element.selected;
        colorViewHolder.colorName.setText(modelName);

        GradientDrawable shapeNOTSELECTED = new GradientDrawable();
        shapeNOTSELECTED.setShape(GradientDrawable.RECTANGLE);
        // A radius of 100 turns a square swatch of up to 200 pixels into a circle, as with 123 in
        // the constructor example.
        shapeNOTSELECTED.setCornerRadius(100.0F);

        // A white swatch gets a 2-pixel black outline; a null name throws here, before the try
        // block.
        if (modelName.equalsIgnoreCase("white")) {
            shapeNOTSELECTED.setStroke(2, activity.getResources().getColor(R.color.black));
        }

        GradientDrawable shapeSELECTED = new GradientDrawable();
        shapeSELECTED.setShape(GradientDrawable.RECTANGLE);
        shapeSELECTED.setCornerRadius(100.0F);

        try {
            // The last item always shows a plus icon, so its colorCode is never parsed; its
            // selected state only swaps the icon and adds the 4-pixel primary outline on the
            // layout.
            if (position == colors.size() - 1) {
                if (selected) {
                    shapeSELECTED.setStroke(4, activity.getResources().getColor(R.color.primary_color));
                    colorViewHolder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.vehiclecolor_plusicon_selected));
                } else {
                    colorViewHolder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.vehiclecolor_plusicon_not_selected));
                }
                colorViewHolder.colorLayout.setBackground(shapeSELECTED);
            } else {
                // Other items fill the inner view with their parsed color; unselected ones get a
                // transparent outer shape with no stroke, which replaces any outline left on a
                // recycled view.
                if (!selected) {
                    // Color.parseColor throws IllegalArgumentException on a malformed code, which
                    // lands in the catch below.
                    shapeNOTSELECTED.setColor(Color.parseColor(colorCode));
                    shapeSELECTED.setColor(Color.TRANSPARENT);
                    colorViewHolder.colorView.setBackground(shapeNOTSELECTED);
                    colorViewHolder.colorLayout.setBackground(shapeSELECTED);
                } else {
                    shapeSELECTED.setStroke(4, activity.getResources().getColor(R.color.primary_color));
                    shapeNOTSELECTED.setColor(Color.parseColor(colorCode));
                    colorViewHolder.colorView.setBackground(shapeNOTSELECTED);
                    colorViewHolder.colorLayout.setBackground(shapeSELECTED);
                }
            }
        } catch(Exception ex) {
            // Exceptions are logged and the shapes built so far are applied, so a recycled swatch
            // does not keep the previous item's look and the click listener below is still attached.
            ex.printStackTrace();
            colorViewHolder.colorView.setBackground(shapeNOTSELECTED);
            colorViewHolder.colorLayout.setBackground(shapeSELECTED);
        }

        // A new listener per bind captures the current element and position.
        colorViewHolder.modelParentLayout.setOnClickListener(new ColorClickListener2(this, element, position));
    }

    // Passes the view and message to a helper class that is resolved at runtime
    static void sendAccessibilityMessage(View view, String message) {
        // Resolves the helper class through ClassResolver from three values computed at runtime
        // and invokes its static write(View, String) with the view and message in that order.
        try {
            try {
                Object[] args = new Object[2];
                args[1] = message;
                args[0] = view;
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        TextUtils.indexOf("", '0') + 48, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception in another; unwrapping the cause
                // lets callers see the original, and only a throwable without a cause is rethrown
                // as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged without a throws clause, so a
            // failing announcement propagates out of onClick.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown untouched; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Holds the four views of one item; the layout must give colorLayout and model_parent_layout
     * as RelativeLayouts and color_name as a TextView, or the casts throw.
     */
    final class ColorViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout modelParentLayout;
        RelativeLayout colorLayout;
        View colorView;
        TextView colorName;

        ColorViewHolder(View view) {
            super(view);
            this.colorLayout = (RelativeLayout)view.findViewById(R.id.colorLayout);
            this.colorView = view.findViewById(R.id.colorView);
            this.colorName = (TextView)view.findViewById(R.id.color_name);
            this.modelParentLayout = (RelativeLayout)view.findViewById(R.id.model_parent_layout);
            // Reads a value from a helper class resolved at runtime and applies it to the color label
            try {
                // The activity, the value of a static field read from one resolved class, and a
                // one-element array holding the label are passed, in that order, to a static
                // method of another resolved class taking Context, String and View[].
                Activity activity = VehicleColorAdapter2.getActivity(VehicleColorAdapter2.this);
                int fieldClassFirst = Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 4;
                int fieldClassSecond = 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char fieldClassThird = (char) (38685 - Long.signum(SystemClock.uptimeMillis()));
                Object fieldValue = ((Class<?>) ClassResolver.resolve(fieldClassFirst, fieldClassSecond, fieldClassThird))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {colorName};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    int methodClassFirst = TextUtils.getOffsetAfter("", 0) + 5;
                    int methodClassSecond = Long.signum(Process.getElapsedCpuTime()) + 41;
                    char methodClassThird = (char) (38684 - Color.alpha(0));
                    ((Class<?>) ClassResolver.resolve(methodClassFirst, methodClassSecond, methodClassThird))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure here escapes the constructor, so onCreateViewHolder throws and no
                // holder is built.
                throw sneakyThrow(thrown);
            }
            // colorLayout's parent must be a RelativeLayout for this cast; it gets the right
            // margin between items and the square item size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.colorLayout.getLayoutParams();
            params.setMargins(0, 0, VehicleColorAdapter2.this.rightMargin, 0);
            params.width = VehicleColorAdapter2.this.itemWidth;
            params.height = getItemHeight(VehicleColorAdapter2.this);
            this.colorLayout.setLayoutParams((ViewGroup.LayoutParams)params);
            // The inner view is inset by padding on every side within colorLayout, 12 pixels in
            // the constructor example.
            ViewGroup.MarginLayoutParams marginLayoutParams1 = (RelativeLayout.LayoutParams) this.colorView.getLayoutParams();
            marginLayoutParams1.setMargins(getPadding(VehicleColorAdapter2.this), getPadding(VehicleColorAdapter2.this), getPadding(VehicleColorAdapter2.this), getPadding(VehicleColorAdapter2.this));
            this.colorView.setLayoutParams(marginLayoutParams1);
        }
    }


    /**
     * These accessors expose private state to ColorClickListener2 and the inner holder;
     * getActivity supplies the resources the listener reads its message text from.
     */
    static int getItemHeight(VehicleColorAdapter2 vehicleColorAdapter2) {
        return vehicleColorAdapter2.itemHeight;
    }

    static int getPadding(VehicleColorAdapter2 vehicleColorAdapter2) {
        return vehicleColorAdapter2.padding;
    }
    static Activity getActivity(VehicleColorAdapter2 vehicleColorAdapter2) {
        return vehicleColorAdapter2.activity;
    }
}
