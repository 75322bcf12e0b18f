package app.ui;

/**
 * The behaviour part of a Destination; InlineLabelAdapter hands it to the adapter Gson finds for
 * this class.
 */
public class DestinationBehavior {
}
