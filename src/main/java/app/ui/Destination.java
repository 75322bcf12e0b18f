package app.ui;

import java.util.List;

/**
 * A destination as InlineLabelAdapter writes and reads it: its flags, items and options, texts,
 * behaviour and weight.
 */
public class Destination {
    public boolean primary;
    public List<Object> items;
    public boolean enabled;
    public String text;
    public DestinationBehavior behavior;
    public double weight;
    public String hint;
    public List<NavigationOption> options;
    public boolean visible;
}
