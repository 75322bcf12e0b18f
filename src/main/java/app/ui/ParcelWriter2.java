package app.ui;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface ParcelWriter2 {
    void write(JsonWriter jsonWriter, int startPos);
}
