/*
 * Single-method callback that is handed an AudioAttributesCompat.write value as its result.
 */
package o;

public interface ResultCallback {
    void onResult(AudioAttributesCompat.write writer);
}
