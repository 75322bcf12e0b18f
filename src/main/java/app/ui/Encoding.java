/*
 * Value type wrapping a non-null encoding name: two instances are equal exactly when their names
 * are equal, and hashing and text output are derived from the name alone.
 */
package app.ui;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Encoding)) return false;
        return this.name.equals(((Encoding)other).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal string hashes, so XORing both with the same constant keeps the
        // hash consistent with equals.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{" + "name=\"" + name + "\"" + "}";
    }
}
