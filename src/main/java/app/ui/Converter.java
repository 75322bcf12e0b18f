/*
 * Declares a one-way conversion from a value of type T into type U.
 */
package app.ui;

public interface Converter<T, U> {

    U convert(T toConvert);
}
