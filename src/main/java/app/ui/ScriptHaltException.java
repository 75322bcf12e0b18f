/*
 * Unchecked exception that carries a message and, optionally, the exception that caused it.
 */
package app.ui;

public final class ScriptHaltException extends RuntimeException {
    public ScriptHaltException(java.lang.String detailMessage) {
        super(detailMessage);
    }

    public ScriptHaltException(java.lang.String detailMessage, Exception e) {
        super(detailMessage, e);
    }
}
