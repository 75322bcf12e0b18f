/*
 * A confirm callback with an empty body, so confirming triggers nothing further.
 */
package app.ui;

final class CheckInController$2$5 implements MessageDialog.OnConfirm {
    CheckInController$2$5() {
    }

    @Override
    public final void onConfirm() {
    }
}
