package app.ui;

/**
 * Makes a new instance of a type for which no constructor is used, registered by type.
 */
public interface InstanceCreator<T> {

    T createInstance();
}
