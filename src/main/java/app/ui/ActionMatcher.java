package app.ui;

/**
 * Matches instructions whose action is the given one. apply returns a Boolean and casts its
 * argument to Instruction.
 */
public final class ActionMatcher implements Filter {
    private TripAction action;

    public ActionMatcher(TripAction tripAction) {
        this.action = tripAction;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        boolean matches;
        Instruction simpleInstruction = (Instruction) obj;
        if (simpleInstruction.action == this.action) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }
}
