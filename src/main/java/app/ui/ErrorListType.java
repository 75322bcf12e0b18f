/*
 * Subclasses TypeToken so that List<AnnotatedFields>, element type included, stays readable from
 * the generic superclass at run time.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ErrorListType extends TypeToken<List<AnnotatedFields>> {
}
