package app.ui;

/**
 * The reveal part of a Behavior; BehaviorTypeAdapter hands it to the adapter Gson finds for this
 * class.
 */
public class RevealInfo {
}
