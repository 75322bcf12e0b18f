package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * The subclass records List<String> as its superclass type argument, which getGenericSuperclass
 * can read despite erasure.
 */
public final class StringListToken extends bc<List<String>> { }
