/*
 * Subclasses TypeToken with List<String>, keeping that generic type past erasure.
 */
package app.ui;

import java.util.List;

public final
class StringListTypeToken2 extends TypeToken<List<String>> {
}
