/*
 * Single-method interface for asking whether something is ready.
 */
package app.ui;

public interface ReadyCheck {
    boolean isReady();
}
