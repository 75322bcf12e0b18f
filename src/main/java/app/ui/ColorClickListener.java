/*
 * Forwards a tap on a vehicle color swatch to the adapter's listener, passing the position
 * captured when that swatch was bound.
 */
package app.ui;

import android.view.View;

final class ColorClickListener implements View.OnClickListener {
    private VehicleColorAdapter adapter;
    private int position;

    ColorClickListener(VehicleColorAdapter vehicleColorAdapter, int i) {
        this.adapter = vehicleColorAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onColorClick(this.position);
    }
}
