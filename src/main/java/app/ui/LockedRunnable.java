/*
 * Runs the owner's refresh while holding the owner's lock, so refresh cannot overlap other code
 * that takes that same lock.
 */
package app.ui;

final class LockedRunnable implements Runnable {

    private LockHolder owner;

    LockedRunnable(LockHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.lock.lock();

        // Unlocking in finally releases the lock even when refresh throws.
        try {
            this.owner.refresh();
        } finally {
            this.owner.lock.unlock();
        }

    }

}
