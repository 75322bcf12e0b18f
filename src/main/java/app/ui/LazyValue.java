package app.ui;

/**
 * Holds a message, its serialized bytes, or both, and computes the bytes only when first asked for
 * them.
 */
public class LazyValue {
  private static final SharedRegistry SENTINEL =
      SharedRegistry.getDefault();

  private volatile Bytes resolved;
  private volatile Message value;
  private Bytes source;

  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LazyValue)) {
      return false;
    }
    LazyValue other = (LazyValue) obj;
    // Each volatile field is read once, so every check below works on the same pair of values.
    Message thiValue = value;
    Message thatValue = other.value;
    // When neither side has a value, the two are compared by their bytes.
    if (thiValue == null && thatValue == null) {
      return resolve().equals(other.resolve());
    }
    if (thiValue != null && thatValue != null) {
      return thiValue.equals(thatValue);
    }
    if (thiValue != null) {
      // When only one side has a value, the other side is given the default instance of the same
      // type first.
      return thiValue.equals(other.initValue(thiValue.getDefaultInstance()));
    }
    return initValue(thatValue.getDefaultInstance()).equals(thatValue);
  }

  @Override
  public int hashCode(){
    // A constant hash keeps equal objects hashing alike, because equality can be decided through
    // bytes or through messages.
    return 1;
  }

  /* Sets the value to {@code newVal} if none is set yet, and returns the current value. */
  private final Message initValue(Message newVal) {
    // Because value is volatile, this unlocked read sees what the locked block wrote. The second
    // check inside the lock stops a value that is already set from being replaced.
    if (value == null) {
      synchronized (this) {
        if (value == null) {
          try {
            if (false) {
              throw (InvalidDataException) null;
            }
            value = newVal;
            resolved = Bytes.EMPTY;
          } catch (InvalidDataException e) {
            value = newVal;
            resolved = Bytes.EMPTY;
          }
        }
      }
    }
    return value;
  }

  /**
   * Replaces the contained value with {@code newVal}, clears the cached data, and returns the
   * replaced value.
   */
  public final Message swap(final Message newVal) {
    final Message oldVal = value;
    // The cached bytes are cleared so that the next resolve computes them from newVal.
    source = null;
    resolved = null;
    value = newVal;
    return oldVal;
  }

  /** Returns the resolved data, computing it from the value when needed. */

  public final Bytes resolve() {
    final Bytes ref;
    return (ref = resolved) != null
        ? ref
        : calculate();
  }
  /** Returns the size of the resolved data or of the value, or 0 when neither is set. */
  public final int getCode() {
    if (resolved != null) {
      return resolved.size();
    }
    if (value != null) {
      return value.getSize();
    }
    return 0;
  }

  private Bytes calculate() {
    synchronized (this) {
      final Bytes ref;
      // Checking again under the lock means only one thread computes the bytes.
      if ((ref = resolved) != null) {
        return ref;
      }
      final Message ref2;
      if ((ref2 = value) == null) {
        // With no value, the bytes are cached as EMPTY, so later calls return without locking.
        resolved = Bytes.EMPTY;
      } else {
        resolved = ref2.toBytes();
      }
      return resolved;
    }
  }

}
