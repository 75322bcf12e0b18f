package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list of vehicle colour swatches on the vehicle info screen; a plain RecyclerView.
 */
public class VehicleColorRecyclerView extends RecyclerView {

    public VehicleColorRecyclerView(Context context) {
        super(context);
    }

    public VehicleColorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VehicleColorRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
