package app.ui;

/**
 * Folds a TResult into a TInput and returns the new TInput, so results can be accumulated step by
 * step.
 */
public interface Combiner <TInput, TResult> {
    TInput combine(TInput x, TResult y);
}
