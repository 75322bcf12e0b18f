/*
 * Wraps a supplier so its value is computed once, on the first get, and returned on every later
 * call from any thread.
 */
package app.ui;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class MemoizingSupplier<T> implements ValueSupplier<T> {
    private volatile boolean initialized;
    @NullableDecl
    private T value;
    private volatile ValueSupplier<T> delegate;

    MemoizingSupplier(ValueSupplier<T> supplier) {
        delegate = NullChecks.checkNotNull(supplier);
    }

    @Override
    public final T get() {
        // Double-checked locking: the volatile initialized flag is written after value is stored,
        // so a thread that reads it as true also sees value. A null result is cached too, and the
        // delegate is dropped afterwards.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.get();
                    value = t;
                    initialized = true;
                    delegate = null;
                    return t;
                }
            }
        }

        return value;
    }

    @Override
    public final String toString() {
        // Shows the delegate until the first get, then the memoized value.
        Object obj = delegate;
        if (obj == null) {
            String s = String.valueOf(value);
            obj = new StringBuilder(s.length() + 25).append("<supplier that returned ").append(s).append(">").toString();
        }

        String s1 = String.valueOf(obj);
        return new StringBuilder(s1.length() + 19).append("Suppliers.memoize(").append(s1).append(")").toString();
    }
}
