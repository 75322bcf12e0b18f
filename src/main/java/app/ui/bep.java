package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Two values: read is the first, write the second.
 */
public final class bep<A, B> implements Serializable {
    public final A read;
    public final B write;

    public bep(A first, B second) {
        this.read = first;
        this.write = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bep && Intrinsics.areEqual(read, ((bep<?, ?>) other).read) && Intrinsics.areEqual(write, ((bep<?, ?>) other).write);
    }

    @Override
    public int hashCode() {
        return (read != null ? read.hashCode() : 0) * 31 + (write != null ? write.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + read + ", " + write + ")";
    }
}
