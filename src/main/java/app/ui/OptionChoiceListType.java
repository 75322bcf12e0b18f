/*
 * Subclasses TypeToken with List<MenuItem>, the declared type of ProductOption.options.
 */
package app.ui;

import java.util.List;

public final
class OptionChoiceListType extends TypeToken<List<MenuItem>> {
}
