/*
 * Lifecycle contract with state queries, a comparison against another instance, and reset, start
 * and stop commands.
 */
package app.ui;

public interface CctBackendFactory {
    boolean isEnabled();
    boolean isPaused();
    boolean isActive();
    boolean matches(CctBackendFactory other);
    boolean isReady();

    void reset();
    void start();
    void stop();

    boolean isRunning();
}
