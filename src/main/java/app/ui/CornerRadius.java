package app.ui;

/**
 * The corner radius part of a Behavior; BehaviorTypeAdapter hands it to the adapter Gson finds for
 * this class.
 */
public class CornerRadius {
}
