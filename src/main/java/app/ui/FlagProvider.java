/*
 * Declares a single query reporting whether some flag is currently set.
 */
package app.ui;

public interface FlagProvider {
        boolean isFlagSet();
}
