/*
 * A callback with an error path taking one string and a result path taking three.
 */
package app.ui;

public interface ResultCallback {
    void onError(String str);

    void onResult(String str, String str2, String str3);
}
