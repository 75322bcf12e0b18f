/*
 * Handles a tap on one swatch of VehicleColorAdapter2: it first reports the tapped color and
 * position to the adapter's DetailBinder, if one is set, then builds a spoken message and hands it
 * to VehicleColorAdapter2.sendAccessibilityMessage. The adapter's shared selected flag picks which
 * of two messages is built, and the flag is set to false after each announcement.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ColorClickListener2 implements View.OnClickListener {
    /**
     * The color, its position and the owning adapter are fixed at construction, and the adapter
     * creates a new listener on each bind.
     */
    private VehicleColor color;
    private int position;
    private VehicleColorAdapter2 owner;

    @Override
    public final void onClick(View v) {
        // The binder is told before any message is built, so it is called even for a null color or
        // an empty name.
        if(owner.detailBinder != null)
            owner.detailBinder.onValueSelected(this.color, this.position);
        String message;
        // A null color or one with an empty name is not announced. A null name throws here.
        if (color != null && !color.name.isEmpty()) {
            // With the flag clear, the message is the name set between two string resources. With
            // it set, the name is followed by the 1-based position and the list size twice, each
            // followed by its own resource text, so position 2 in a list of 5 reads the name, 3,
            // 5, 5.
            if (!owner.selected) {
                 message = VehicleColorAdapter2.getActivity(owner).getResources().getString(R.string.vehile_screen_color_ada_part_first) +
                        " " + color.name + " " +
                        VehicleColorAdapter2.getActivity(owner).getResources().getString(R.string.vehile_screen_color_ada_part_last);

                if (message != null && !message.isEmpty()) {
                    VehicleColorAdapter2.sendAccessibilityMessage(v, message);
                    owner.selected = false;
                    return;
                }
            } else {
                message = color.name + " " + (position + 1) + " " +
                        VehicleColorAdapter2.getActivity(owner).getResources().getString(R.string.vehile_screen_color_swipe_first) +
                         " " + owner.colors.size() + " " + VehicleColorAdapter2.getActivity(owner).getResources().getString(R.string.vehile_screen_color_swipe_second) +
                         " " + owner.colors.size() + " " + VehicleColorAdapter2.getActivity(owner).getResources().getString(R.string.vehile_screen_color_swipe_third) ;

                if (message != null && !message.isEmpty()) {
                    VehicleColorAdapter2.sendAccessibilityMessage(v, message);
                    owner.selected = false;
                    return;
                }
            }
        }
    }
    ColorClickListener2(VehicleColorAdapter2 vehicleColorAdapter2, VehicleColor color, int position) {
        this.owner = vehicleColorAdapter2;
        this.color = color;
        this.position = position;
    }
}
