/*
 * Keeps a copy-on-write list of listeners and calls each one's onEvent in list order; subclasses
 * define onUpdate.
 */
package app.ui;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public CopyOnWriteArrayList<Callbacks.Listener> listeners;
    public boolean notified;

    public abstract void onUpdate();

    /**
     * Leaves listeners null, so the field must be set before notifyListeners runs.
     */
    public ListenerRegistry() {
    }

    public ListenerRegistry(byte b) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.notified = false;
    }

    public final void notifyListeners() {
        Iterator<Callbacks.Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onEvent();
        }
    }
}
