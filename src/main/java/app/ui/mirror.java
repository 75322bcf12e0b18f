/*
 * Holds one value given at construction; read() always answers true and
 * RemoteActionCompatParcelizer() returns that value, while equals and hashCode defer to it.
 */
package app.ui;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * An {@link elapsedRealtimeNanos} that always holds a value.
 */
final class mirror<T>
  extends elapsedRealtimeNanos<T> {
    private final T write;

    mirror(T write) {
      this.write = write;
    }

    @Override
    public final boolean read() {
      return true;
    }

    @Override
    public final T RemoteActionCompatParcelizer() {
      return write;
    }

    @Override
    public final int hashCode() {
      // Offsets the value's hash by a constant, keeping hashes consistent with equals.
      return 0x598df91c + write.hashCode();
    }

    @Override
    public final boolean equals(@NullableDecl java.lang.Object obj) {
      if (obj instanceof mirror) {
        // Type arguments are erased, so only the wrapped values are compared.
        mirror<?> that = (mirror<?>) obj;
        return write.equals(that.write);
      }
      return false;
    }

    @Override
    public final java.lang.String toString() { return "Optional.of(" + write + ")"; }
}
