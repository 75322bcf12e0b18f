/*
 * Generic supplier returning a value of type T on each call.
 */
package app.ui;

public interface ValueProvider<T>
{
    T get();
}
