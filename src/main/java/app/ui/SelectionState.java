package app.ui;

/** Index of the item picked on the current list screen; -1 when nothing is picked. */
final class SelectionState {
    static int selectedIndex = -1;

    private SelectionState() {
    }
}
