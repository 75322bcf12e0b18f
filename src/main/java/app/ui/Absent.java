/*
 * Represents the empty case of Optional as one shared INSTANCE: isPresent reports false, get
 * always throws IllegalStateException, and toString gives a fixed text.
 */
package app.ui;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class Absent<T> extends Optional<T> {
          static final Absent<Object> INSTANCE = new Absent<>();

        private Absent() {}

        @Override
        public final boolean isPresent() {
                  
        return false;
        }

        @Override
        public final T get() {
                  throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }

        @Override
        public final String toString() {
                  return "Optional.absent()";
        }

        @Override
        public final boolean equals(@NullableDecl Object object) {
                  // Identity comparison is enough because the private constructor leaves INSTANCE
                  // as the only object of this class.
                  return object == this;
        }

        @Override
        public final int hashCode() {
                  return 2040732332;
        }
}
