/*
 * Callback interface with one no-argument method, run to report that a step has completed.
 */
package app.ui;

public interface Completable
{
    void onComplete();
}
