package app.ui;

/**
 * Subclasses set name. The getter is final, so they cannot override it.
 */
public abstract class ItemBase {

    protected String name;

    public final String getName() {
        return name;
    }
}
