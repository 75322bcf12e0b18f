/*
 * Declares two boolean queries, isDone and hasNext, with no default implementations.
 */
package app.ui;

public interface ProgressCheck {
    boolean isDone();
    boolean hasNext();

}
