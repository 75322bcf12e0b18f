/*
 * Subclasses TypeToken with List<LabeledField>, keeping that generic type past erasure.
 */
package app.ui;

import java.util.List;

public final
class ReviewListType extends TypeToken<List<LabeledField>> {
}
