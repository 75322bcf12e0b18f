/*
 * Subclasses TypeToken with List<LabeledCode>, fixing that list type in one named class.
 */
package app.ui;

import java.util.List;

public final class LabeledCodeListToken extends TypeToken<List<LabeledCode>> {
}
