package app.ui;

import java.util.List;

/**
 * The type of a Destination's items, for InlineLabelAdapter's adapter lookup.
 */
final class ItemListTypeKey extends TypeToken<List<Object>> {
}
