package app.ui;

import java.util.List;

/**
 * The beacon entries of a location report.
 */
final class Group {
    final List<FenceEntry> entries;

    Group(List<FenceEntry> entries) {
        this.entries = entries;
    }
}
