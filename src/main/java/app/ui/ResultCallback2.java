/*
 * Receives request outcomes: onResult gets a value plus a caller tag, and onError gets an object,
 * which ErrorBodyListener fills with a VolleyError or a decoded body string.
 */
package app.ui;

public interface ResultCallback2 {
    <T> void onResult(T t, String str);

    void onError(Object obj);
}
