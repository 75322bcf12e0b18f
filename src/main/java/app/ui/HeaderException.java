/*
 * Checked exception carrying a map of string keys to string lists in its public headers field. It
 * sets no message, so getMessage returns null.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class HeaderException extends Exception {

    private static final long serialVersionUID = -3547257963754064115L;

    public Map<String, List<String>> headers;

    public HeaderException(Map<String, List<String>> headers) {
        this.headers = headers;
    }

}
