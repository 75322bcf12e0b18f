/*
 * Logger that discards error and debug messages and reports a fixed level of 2.
 */
package app.ui;

final class NoOpLogger
        implements Logger {

    private int level = 2;

    @Override
    public final void error(String s) {

    }
    @Override
    public final void debug(String s) {

    }

    @Override
    public final int getLevel() {
        return level;
    }
}
