/*
 * Contract for a component that holds tab items for a TabModel: it is set up with a context,
 * attaches and removes items, and reports changes through its Listener.
 */
package app.ui;

public interface TabContainer {
    void setup(final android.content.Context context, final TabModel tab);

    boolean hasItems();

    boolean isAllowed(final TabBackend backend);

    boolean accepts(final TabItem item);

    void attach(final TabModel tab, final boolean allowDuplicates);

    boolean remove(final TabItem item);

    void setListener(final Listener listener);

    void setEnabled(final boolean enabled);

    interface Listener {
        void onChange(TabModel tab, boolean fromUser);

        boolean onItem(TabModel tab);
    }
}
