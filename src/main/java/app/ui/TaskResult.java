/*
 * Mutable holder for success, done and loading flags plus a callback; toString gives the short
 * class tag followed by id zero.
 */
package app.ui;

/**
 * Holds state flags and a callback.
 */
public final class TaskResult<D> {
    public boolean success;
    public boolean done;
    public boolean loading;
    public Callback<D> callback;

    /** Callback for the result. */
    public interface Callback<D> {

    }

    @Override
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder(64);
        androidx.core.util.DebugUtils.buildShortClassTag(this, builder);
        builder.append(" id=").append(0);
        return builder.append("}").toString();
    }
}
