package app.ui;

/**
 * One beacon seen inside a region: the event name ("enter") and the beacon's three ids (UUID,
 * major, minor).
 */
final class FenceEntry {
    final String name;
    final String[] values = new String[3];

    FenceEntry(String name) {
        this.name = name;
    }
}
