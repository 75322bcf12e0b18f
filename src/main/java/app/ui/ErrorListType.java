package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * As a subclass, it keeps List<AnnotatedFields> in its generic superclass at runtime.
 */
public final class ErrorListType extends bc<List<AnnotatedFields>> {
}
