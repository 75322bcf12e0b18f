/*
 * Shows fingerprint authentication feedback in an icon and a status text. Error, help and failure
 * messages switch the icon to its error image and show the text in the warning color. Each then
 * schedules resetRunnable to restore the hint after 1600 ms, cancelling any earlier pending reset.
 * A hard error that is not self-cancelled also posts this object, whose run calls listener.onRetry
 * after 1600 ms. Success shows the success state and calls listener.onSuccess after 1300 ms.
 */
package app.ui;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class FingerprintHandler extends FingerprintManager.AuthenticationCallback implements Runnable {

    final FingerprintManager fingerprintManager;
    final ImageView iconView;
    final TextView statusText;
    /**
     * When true, onAuthenticationError returns at once, so no message is shown and no retry is
     * scheduled.
     */
    boolean selfCancelled;

    public interface Listener {
        void onSuccess();

        void onRetry();
    }

    final Listener listener;
    CancellationSignal cancellationSignal;

    FingerprintHandler(FingerprintManager manager, ImageView iView, TextView status, Listener listener) {
        fingerprintManager = manager;
        iconView = iView;
        statusText = status;
        this.listener = listener;

    }

    /**
     * Requires a non-null manager, detected hardware and at least one enrolled fingerprint; any
     * one missing gives false.
     */
    public final boolean isFingerprintAvailable() {
        if (this.fingerprintManager == null
                || !this.fingerprintManager.isHardwareDetected()
                || !this.fingerprintManager.hasEnrolledFingerprints()) {
            return false;
        }

        return true;
    }


    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (selfCancelled)
            return;

        showError(errString);
        // Posts this object, so run() calls listener.onRetry once the error has been visible for
        // 1600 ms.
        iconView.postDelayed(this, 1600);
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Unlike errors, help messages only update the display and never schedule a retry.
        showError(helpString);
    }

    @Override
    public final void onAuthenticationFailed() {
        showError(iconView.getResources().getString(
                R.string.fingerprint_not_recognized));
    }

    @Override
    public final void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {
        // Cancels a pending reset so the success state is not replaced by the hint 1600 ms later.
        statusText.removeCallbacks(resetRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        statusText.setTextColor(
                statusText.getResources().getColor(R.color.success_color, null));
        statusText.setText(statusText.getResources().getString(R.string.fingerprint_success));
        // The delay keeps the success state visible for 1300 ms before the listener proceeds.
        iconView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                listener.onSuccess();
            }
        }, 1300);
    }

    private void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        statusText.setText(error);
        statusText.setTextColor(statusText.getResources().getColor(R.color.warning_color, null));
        // Cancel-then-post means the hint returns 1600 ms after the latest message. For example,
        // messages at 0 ms and 1000 ms restore the hint at 2600 ms, not 1600 ms.
        statusText.removeCallbacks(resetRunnable);
        statusText.postDelayed(resetRunnable, 1600);
    }

    @Override
    public final void run() {
        listener.onRetry();
    }

    /**
     * Restores the idle look: hint color, hint text and the default fingerprint icon.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public final void run() {
            statusText.setTextColor(statusText.getResources().getColor(R.color.hint_color, null));
            statusText.setText(
                    statusText.getResources().getString(R.string.fingerprint_hint));
            iconView.setImageResource(R.drawable.ic_fp);
        }
    };
}
