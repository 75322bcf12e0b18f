// Stand-in for the Facebook SDK's FacebookException (the Facebook SDK is a host service).
package app.ui;

public class SocialLoginException extends RuntimeException {
    public SocialLoginException(String message) {
        super(message);
    }
}
