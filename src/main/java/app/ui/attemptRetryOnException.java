/*
 * Abstract subclass of setLabelVisibility whose subclasses supply a set of classes through read;
 * its constructor has package access.
 */
package app.ui;

import java.util.Set;

public abstract class attemptRetryOnException extends setLabelVisibility {
    public abstract Set<Class<?>> read();

    attemptRetryOnException() {
    }
}
