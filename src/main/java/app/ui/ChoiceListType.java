/*
 * Subclasses TypeToken with List<ItemSpec> as its type argument, kept past erasure.
 */
package app.ui;

import java.util.List;

public final
class ChoiceListType extends TypeToken<List<ItemSpec>> {
}
