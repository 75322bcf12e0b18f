/*
 * Callback with two outcomes: cancellation, or failure carrying a string.
 */
package app.ui;

public interface TimeoutCallback {
    void onCancel();

    void onFailure(String str);
}
