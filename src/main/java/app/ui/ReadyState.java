/*
 * Declares two boolean queries, isReady and isValid, with no default implementations.
 */
package app.ui;

public interface ReadyState {
    boolean isReady();

    boolean isValid();

}
