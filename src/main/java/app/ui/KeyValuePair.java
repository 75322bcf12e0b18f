/*
 * Serializable string key and value pair; the no-argument constructor leaves both fields null.
 */
package app.ui;

import java.io.Serializable;

public final class KeyValuePair implements Serializable {

    public String key;
    public String value;

    public KeyValuePair() {

    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
