/*
 * Subclasses TypeToken with List<ImageGroup>, the declared type of OrderRecord.groups.
 */
package app.ui;

import java.util.List;

public final
class ItemListType extends TypeToken<List<ImageGroup>> {
}
