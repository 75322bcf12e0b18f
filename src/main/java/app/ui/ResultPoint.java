package app.ui;

/**
 * A point of a barcode image in pixel coordinates, as the detector finds it (for example a corner
 * of the code's white rectangle).
 */
public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
