/*
 * Binds TypeToken to List<FieldHolder>, a type argument kept in this class's generic superclass.
 */
package app.ui;

import java.util.List;

public final class MediaItemListFactory extends TypeToken<List<FieldHolder>> {
}
