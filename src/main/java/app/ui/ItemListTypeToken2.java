/*
 * Subclasses TypeToken with List<ImageGroup>, the same argument as ItemListType.
 */
package app.ui;

import java.util.List;

public final
class ItemListTypeToken2 extends TypeToken<List<ImageGroup>> {
}
