/*
 * Shows vehicle colors as square swatches in a RecyclerView and reports taps by position. The
 * constructor turns the screen width into item size and margins, which each ColorViewHolder reads
 * as it is created. Binding picks one of three looks: the last entry shows the Others icon, an
 * unselected color fills the inner square, and a selected color also tints the outer square. Each
 * look hands a description and the swatch view to a helper method resolved through ClassLookup,
 * and a bind that throws an Exception hides the swatch.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

public final class VehicleColorAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Sizes in pixels set by the constructor; ColorViewHolder reads them when it is created.
     */
    int innerMargin = 0;
    int itemHeight = 0;
    int itemWidth = 0;
    private ArrayList<VehicleColor> colors;
    /**
     * Receives the position of a tapped swatch through ColorClickListener.
     */
    OnColorClickListener listener;
    int rightMargin = 0;
    private int screenWidth = 0;

    public interface OnColorClickListener {
        void onColorClick(int i);
    }

    /**
     * Holds one swatch: colorLayout is the outer square and colorView sits inset inside it.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout colorLayout;
        View colorView;

        public ColorViewHolder(View view) {
            super(view);
            this.colorLayout = (RelativeLayout) view.findViewById(R.id.colorLayout);
            this.colorView = view.findViewById(R.id.colorView);
            // The outer square gets itemWidth by itemHeight, plus rightMargin as spacing to the
            // next swatch.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.colorLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, VehicleColorAdapter.this.rightMargin, 0);
            layoutParams.width = VehicleColorAdapter.this.itemWidth;
            layoutParams.height = VehicleColorAdapter.this.itemHeight;
            this.colorLayout.setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.colorView.getLayoutParams();
            // Insetting colorView by innerMargin on every side leaves a ring of colorLayout
            // visible; with the 1080-pixel values the inner square is 133 minus twice 13, so 107
            // pixels.
            layoutParams2.setMargins(VehicleColorAdapter.this.innerMargin, VehicleColorAdapter.this.innerMargin, VehicleColorAdapter.this.innerMargin, VehicleColorAdapter.this.innerMargin);
            this.colorView.setLayoutParams(layoutParams2);
        }
    }

    /**
     * screenWidth is in pixels. For 1080 this gives rightMargin 26, a square item of 133 (from
     * 133.38) and innerMargin 13 (from 13.28). Each value is truncated toward zero.
     */
    public VehicleColorAdapter(Activity activity, ArrayList<VehicleColor> colors, int screenWidth, OnColorClickListener onColorClickListener) {
        this.activity = activity;
        this.colors = colors;
        this.screenWidth = screenWidth;
        this.rightMargin = (int) (screenWidth * 0.0247d);
        // One value serves both dimensions, so every swatch is square.
        int itemSize = (int) (screenWidth * 0.1235d);
        this.itemWidth = itemSize;
        this.itemHeight = itemSize;
        this.innerMargin = (int) (screenWidth * 0.0123d);
        this.listener = onColorClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vehicle_color_items, viewGroup, false));
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes each position its own view type, so RecyclerView only
        // reuses a holder for the position it was created for.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any throwable from this method, checked ones from reflection included, is rethrown
        // unchanged by the outer catch; Exceptions from the chosen look are caught first below.
        try {
            ColorViewHolder holder = (ColorViewHolder) viewHolder;
            VehicleColor color = this.colors.get(i);
            // A null entry leaves the holder untouched and sets no new listener.
            if (color != null) {
                String colorName = color.name;
                String colorCode = color.colorCode;
                boolean selected = color.selected;
                try {
                    // the last entry is the "Others" option
                    if (i == this.colors.size() - 1) {
                        // Whichever entry is last gets the Others icon, selected or not, and its
                        // colorCode is not parsed.
                        holder.colorView.setBackground(this.activity.getResources().getDrawable(R.drawable.other_color_icon));
                        // Selection only changes the description text for Others; the icon stays
                        // the same.
                        if (selected) {
                            View view = holder.colorView;
                            // passes the description to a helper resolved at runtime
                            try {
                                // Arguments follow the looked-up signature View, String, String,
                                // boolean; a null receiver in invoke requires a static method.
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = "Vehicle color option selected, Others";
                                args[0] = view;
                                // These platform calls only feed the ClassLookup.find arguments.
                                int lookupStart = View.resolveSize(0, 0) + 5;
                                int lookupLength = 47 - Gravity.getAbsoluteGravity(0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                ((Class) ClassLookup.find(lookupStart, lookupLength,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Unwrapping the InvocationTargetException rethrows the helper's
                                // own exception; if that is an Exception it is caught below and
                                // hides the swatch.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            View view = holder.colorView;
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = "Vehicle color selection, Others";
                                args[0] = view;
                                ((Class) ClassLookup.find((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                        47 - View.resolveSize(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (!selected) {
                        // Color.parseColor throws IllegalArgumentException for a code it cannot
                        // read, which the catch below turns into a hidden swatch.
                        holder.colorView.setBackgroundColor(Color.parseColor(colorCode));
                        // White gets a border color on the outer square so it stays visible; every
                        // other color sets 0, a fully transparent color, which also clears the
                        // tint of an earlier selected bind.
                        holder.colorLayout.setBackgroundColor(colorName.equalsIgnoreCase("White")
                                ? this.activity.getResources().getColor(R.color.vehicle_info_white_color_border)
                                : 0);
                        View view = holder.colorView;
                        // For a color named Red the description is Vehicle color selection, Red.
                        String description = new StringBuilder().append("Vehicle color selection, ").append(colorName).toString();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = "";
                            args[1] = description;
                            args[0] = view;
                            int lookupStart = ExpandableListView.getPackedPositionChild(0L) + 6;
                            int lookupLength = 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) ClassLookup.find(lookupStart, lookupLength,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.colorView.setBackgroundColor(Color.parseColor(colorCode));
                        holder.colorLayout.setBackgroundColor(Color.parseColor(colorCode));
                        // The outer square takes the same color at alpha 73 out of 255, about 29
                        // percent opacity, forming a faint ring around the solid inner square.
                        holder.colorLayout.getBackground().setAlpha(73);
                        View view = holder.colorView;
                        String description = new StringBuilder().append("Vehicle color option selected, ").append(colorName).toString();
                        try {
                            // This helper takes only the view and the description, through the
                            // method named write.
                            Object[] args = new Object[2];
                            args[1] = description;
                            args[0] = view;
                            int lookupStart = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class) ClassLookup.find(lookupStart,
                                    48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) Color.red(0))).getMethod("write", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // This restores a holder that an earlier failed bind hid.
                    holder.colorLayout.setVisibility(View.VISIBLE);
                    // The tag holds the position, and each successful bind sets a fresh
                    // ColorClickListener for it.
                    holder.colorView.setTag(Integer.valueOf(i));
                    holder.colorView.setOnClickListener(new ColorClickListener(this, i));
                    return;
                } catch (Exception e) {
                    // A failed swatch is logged and set to GONE, so it takes no space in the list
                    // until a later bind succeeds.
                    e.printStackTrace();
                    holder.colorLayout.setVisibility(View.GONE);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows through the generic helper so checked exceptions need no throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public final int getItemCount() {
        // There is no extra row: the count is the list size, and the last of these rows is always
        // drawn as Others.
        return this.colors.size();
    }

    /**
     * The unchecked, erased cast to T lets any throwable propagate unchanged, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
