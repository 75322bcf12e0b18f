package app.ui;

/**
 * A command and the text parameters it was given.
 */
public class ParamCommand {
    public final String[] params;

    public ParamCommand(String[] params) {
        this.params = params;
    }
}
