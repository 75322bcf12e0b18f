package app.ui;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null keeps equals and hashCode free of null checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object _o) {
        if (this == _o) return true;
        if (!(_o instanceof Encoding)) return false;
        return this.name.equals(((Encoding)_o).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{" + "name=\"" + name + "\"" + "}";
    }
}
