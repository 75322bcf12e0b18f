/*
 * Subclasses TypeToken with List<CodeLabel>, fixing that list type in one named class.
 */
package app.ui;

import java.util.List;

public final class CodeLabelListToken extends TypeToken<List<CodeLabel>> {
}
