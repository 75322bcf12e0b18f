package app.ui;

/**
 * Accepts every entry, so this filter never excludes anything.
 */
final class AlwaysAcceptFilter implements Dataset.Filter {
    @Override
    public final boolean accept(Entry entry) {
        return true;
    }
}
