package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * Subclassing records List<String> in class metadata, where generic erasure would drop it.
 */
public final class StringListWrapper extends bc<List<String>> {
}
