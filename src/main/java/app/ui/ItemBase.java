package app.ui;

/**
 * Subclasses set name. The getter is final, so they cannot override it.
 */
public abstract class ItemBase {

    protected String name;

    /** Kind of item, set by each subclass ("POINTS", "SAVED_CC"...). */
    protected String type;

    public final String getName() {
        return name;
    }
}
