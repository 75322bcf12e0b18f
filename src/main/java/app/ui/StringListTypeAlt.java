/*
 * Subclasses TypeToken with List<String>, keeping that generic type past erasure.
 */
package app.ui;

import java.util.List;

public final
class StringListTypeAlt extends TypeToken<List<String>> {
}
