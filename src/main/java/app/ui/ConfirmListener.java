/*
 * DialogConfirmClickListener invokes this callback after it dismisses its dialog.
 */
package app.ui;

public interface ConfirmListener {
    void onConfirm();
}
