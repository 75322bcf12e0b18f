/*
 * Checked exception that carries a code string next to its message, in the public code field.
 */
package app.ui;

public final class ErrorCodeException extends Exception {

    private static final long serialVersionUID = 6459560879064687977L;

    public String code;

    public ErrorCodeException(String message, String code) {
        super(message);
        this.code = code;
    }

}
