/*
 * Plain holder pairing a float weight and an index with an optional label.
 */
package app.ui;

public class WeightedLabel {

    float weight;

    String label = null;

    int index;
}
