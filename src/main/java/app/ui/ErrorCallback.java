/*
 * Callback that receives an error message string.
 */
package app.ui;

public interface ErrorCallback
{
    void onError(final String message);
}
