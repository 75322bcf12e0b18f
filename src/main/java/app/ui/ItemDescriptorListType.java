/*
 * Subclasses TypeToken with List<ExtraData>, the declared type of MenuSettings.extras.
 */
package app.ui;

import java.util.List;

public final
class ItemDescriptorListType extends TypeToken<List<ExtraData>> {
}
