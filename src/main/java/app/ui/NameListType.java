/*
 * Subclasses TypeToken with List<String>, keeping that generic type past erasure.
 */
package app.ui;

import java.util.List;

public final
class NameListType extends TypeToken<List<String>> {
}
