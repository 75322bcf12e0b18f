/*
 * Subclasses TypeToken with List<ExtraDataHolder>, the declared type of MenuSettings.extraHolders.
 */
package app.ui;

import java.util.List;

public final
class ValueListType extends TypeToken<List<ExtraDataHolder>> {
}
