/*
 * On confirm, resets the shared static flag CheckInController.otherStoreCheckedIn to false.
 */
package app.ui;

final class CheckInController$onConfirm$1 implements MessageDialog.OnConfirm {
    @Override
    public final void onConfirm() {
        CheckInController.otherStoreCheckedIn = false;
    }
}
