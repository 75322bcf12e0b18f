package app.ui;

/**
 * A view's behaviour as BehaviorTypeAdapter writes and reads it: its corner radius and reveal
 * parts, the numbers elevation, scale, ratio and offset, and its texts and colours.
 */
public class Behavior {
    public CornerRadius cornerRadius;
    public RevealInfo revealInfo;
    public int elevation;
    public float scale;
    public double ratio;
    public double offset;
    public String title;
    public String subtitle;
    public String icon;
    public String color;
    public String tint;
}
