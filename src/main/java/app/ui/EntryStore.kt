/*
 * Holds keyed entries in a mutable map and prunes stale values.
 */
package app.ui

class EntryStore {
    val entries: MutableMap<EntryKey, EntryValue> = emptyMap<EntryKey, EntryValue>().toMutableMap()

    fun removeStale() {
        entries.entries.removeAll { it.value.isStale() }
    }
}
