package app.ui;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** State guarded by one lock; refresh brings it up to date and runs with the lock held. */
abstract class LockHolder {
    final Lock lock = new ReentrantLock();

    abstract void refresh();
}
