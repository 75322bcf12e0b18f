/*
 * An AbstractApiOptions subtype that cannot be obtained through getDefaultOptions; because
 * hashCode and equals throw, instances cannot go into hash-based collections.
 */
package app.ui;

// Every member is unsupported and throws.
public final class NoOptions extends AbstractApiOptions {
    public static ApiOptions getDefaultOptions() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(Object other) {
        throw new NoSuchMethodError();
    }

    @Override
    public final String toString() {
        throw new NoSuchMethodError();
    }
}
