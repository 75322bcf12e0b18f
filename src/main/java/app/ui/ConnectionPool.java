/*
 * Declares a pool that maps readInt keys to createConnection values, removes by amount, clears,
 * and notifies listeners.
 */
package app.ui;

import app.ui.createConnection;
import app.ui.readInt;

public interface ConnectionPool {
    void remove(int amount);

    void addListener(Listener listener);

    createConnection<?> get(readInt key);

    createConnection<?> put(readInt key, createConnection<?> value);

    void clear();

    public interface Listener {
        void onConnection(createConnection<?> connection);
    }
}
