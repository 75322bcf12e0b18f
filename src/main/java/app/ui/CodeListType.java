/*
 * Subclasses TypeToken with List<String>, keeping that generic type available at runtime.
 */
package app.ui;

import java.util.List;

public final
class CodeListType extends TypeToken<List<String>> {
}
