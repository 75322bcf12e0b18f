/*
 * Subclasses TypeCapture with the concrete argument List<ItemRecord2>, so that argument stays
 * readable at runtime from the generic superclass.
 */
package app.ui;

import java.util.List;

public final class ItemRecordListType extends TypeCapture<List<ItemRecord2>> {
}
