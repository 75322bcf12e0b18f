/*
 * Callback pair reporting either an error object or a typed response, each with a string.
 */
package app.ui;

public interface ResponseListener {
    void onError(Object obj, String str);

    <T> void onResponse(T t, String str);
}
