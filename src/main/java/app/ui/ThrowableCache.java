/*
 * Keeps one suppressed-throwable list per throwable in a concurrent map. Stored keys are
 * registered with a ReferenceQueue, and each lookup first removes keys the queue has handed back.
 */
package app.ui;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {
  private final ConcurrentHashMap<ThrowableKey, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75F, 10);
  private final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();

  public final List<Throwable> getSuppressedList(Throwable throwable, boolean reuseExisting) {
    // Drop entries whose throwables have been collected.
    for (Reference<? extends Throwable> reference = queue.poll(); reference != null; reference = queue.poll()) {
      cache.remove(reference);
    }
    // The lookup key is built without the queue; only the key actually stored is registered with
    // it.
    ThrowableKey key = new ThrowableKey(throwable, null);
    List<Throwable> suppressed = cache.get(key);
    if (suppressed != null) {
      return suppressed;
    }
    // A Vector gives a synchronized list, with an initial capacity of 2.
    Vector<Throwable> suppressedNow = new Vector(2);
    // putIfAbsent settles races: if another thread stored a list first, that list is returned and
    // the new Vector is dropped.
    suppressed = cache.putIfAbsent(new ThrowableKey(throwable, queue), suppressedNow);
    if (suppressed == null) {
      return suppressedNow;
    }
    return suppressed;
  }
}
