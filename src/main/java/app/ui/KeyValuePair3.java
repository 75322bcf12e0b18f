/*
 * Holds a string key and a string value in package-visible fields, set directly or through the
 * two-argument constructor.
 */
package app.ui;

public final class KeyValuePair3 {
    java.lang.String key;
    java.lang.String value;

    public KeyValuePair3() {
    }

    public KeyValuePair3(java.lang.String key, java.lang.String value) {
        this.key = key;
        this.value = value;
    }
}
