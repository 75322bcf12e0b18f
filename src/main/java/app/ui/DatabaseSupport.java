package app.ui;

/** Holds the database operation type that RateUsDialog implements. */
public final class DatabaseSupport {
    private DatabaseSupport() {}

    /** A unit of database work; perform runs it and gives back its result. */
    public interface Operation {
        Object perform();
    }
}
