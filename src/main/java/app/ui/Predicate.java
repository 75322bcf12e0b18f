package app.ui;

/**
 * A yes/no test on one element, used to pick which option groups a list keeps.
 */
public interface Predicate {
    boolean test(Object object);
}
