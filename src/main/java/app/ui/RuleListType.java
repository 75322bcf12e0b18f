/*
 * Subclasses TypeToken with List<Catalog>, the declared type of MenuSettings.catalogs.
 */
package app.ui;

import java.util.List;

public final
class RuleListType extends TypeToken<List<Catalog>> {
}
