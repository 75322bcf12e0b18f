package app.ui;

/**
 * One option of a Destination; InlineLabelAdapter reads and writes the list through the adapter
 * Gson finds for it.
 */
public class NavigationOption {
}
