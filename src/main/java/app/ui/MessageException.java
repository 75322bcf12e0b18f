/*
 * Checked exception that carries only a message, handed unchanged to Exception.
 */
package app.ui;

public final class MessageException extends Exception {

    private static final long serialVersionUID = -3858933897016432281L;

    public MessageException(String message) {
        super(message);
    }

}
