package app.ui;

/**
 * One vehicle color the curbside screens offer: its name (shown and sent with the order), its
 * color code (the swatch's hex value; empty for the "others"/"ADD" entry) and whether it is the
 * chosen one.
 */
public final class VehicleColor {
    public String name;
    public String colorCode;
    public boolean selected;
}
