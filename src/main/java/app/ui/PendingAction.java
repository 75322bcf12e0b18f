package app.ui;

/**
 * A store as the store searches return it (nearby, favourite and selectable stores): the store
 * record plus its distance from the searched point, which the lists sort and show.
 */
public class PendingAction extends Store {
    private static final long serialVersionUID = 1L;

    public Double distance;
}
