/*
 * Fixes List<StoredEntry> as the TypeHolder type argument through an empty subclass.
 */
package app.ui;

import java.util.List;

public final class BackgroundTintModeListTypeToken extends TypeHolder<List<StoredEntry>> {
}
