/*
 * Checked exception for an expiry. It keeps the message, a source string and the java.util.Date of
 * expiry in public fields.
 */
package app.ui;

import java.util.Date;

public final class ExpiryException extends Exception {

    private static final long serialVersionUID = -1104093444426340593L;

    public String source;
    public Date expiredAt;

    public ExpiryException(String message, String source, Date expiredAt) {
        super(message);
        this.source = source;
        this.expiredAt = expiredAt;
    }

}
