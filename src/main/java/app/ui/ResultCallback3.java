package app.ui;

/**
 * A two-argument callback: a result and an error, one of them null, returning R (mostly Unit).
 */
public interface ResultCallback3<A, B, R> {
    R invoke(A result, B error);
}
