package app.ui;

/**
 * Both callbacks pair a value with a string argument.
 */
public interface ResponseListener {
    void accept(Object obj, String str);

    <T> void put(T t, String str);
}
