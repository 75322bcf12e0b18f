/*
 * Declares a single no-argument callback, onFinish, for implementers to handle.
 */
package app.ui;

public interface FinishListener {
    void onFinish();
}
