package app.ui;

/** The server refused the values that the user typed in a form. */
public final class UserInputException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserInputException(String message) {
        super(message);
    }
}
