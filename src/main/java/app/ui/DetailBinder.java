package app.ui;

/**
 * Told which vehicle color the user picked, and at which row.
 */
public interface DetailBinder {
    void onValueSelected(VehicleColor color, int position);
}
