/*
 * Subclasses TypeToken with List<KeyValuePair2>, the declared type of MenuSettings.pairs.
 */
package app.ui;

import java.util.List;

public final class ChoiceItemListType extends TypeToken<List<KeyValuePair2>> {
}
