/*
 * Subclasses TypeToken with List<RouteDetail>, the declared type of OrderRecord.routes.
 */
package app.ui;

import java.util.List;

public final
class EntryListType extends TypeToken<List<RouteDetail>> {
}
