package app.ui;

import java.util.List;

/**
 * A concrete subclass keeps List<ListItem> readable at runtime through getGenericSuperclass.
 */
final class ItemListHolder extends TypeHolder<List<ListItem>> {

}
