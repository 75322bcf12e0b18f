package app.ui;

/**
 * Told by a survey page whether its answer lets the user move on (true enables the next button).
 */
public interface BooleanCallback {

    void onResult(boolean querySuccess);
}
