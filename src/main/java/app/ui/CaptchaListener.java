package app.ui;

/**
 * Told when a captcha is cancelled, with or without the details of the cancellation.
 */
public interface CaptchaListener {
    void onCancel(CancelInfo cancelInfo);

    void onCancel();
}
