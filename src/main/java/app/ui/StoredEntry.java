package app.ui;

/**
 * Result of ApiService.loadStored(Context, String); lists of it are read through
 * BackgroundTintModeListTypeToken.
 */
public final class StoredEntry {
}
