package app.ui;

/**
 * Details of a cancelled captcha, handed from CaptchaResultCallback to its listener.
 */
public class CancelInfo {
}
