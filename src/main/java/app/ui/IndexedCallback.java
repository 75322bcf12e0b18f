/*
 * Callback given a local index and the PersistedRecord updated at that index.
 */
package app.ui;

public interface IndexedCallback {

    void onIndexed(int localIndex, PersistedRecord updatedData);
}
