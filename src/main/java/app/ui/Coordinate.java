package app.ui;

/**
 * A point as the JSON pair x, y.
 */
public class Coordinate {
    public double x;
    public double y;
}
