package app.ui;

/**
 * Categories of information; the enum carries no data of its own.
 */
public enum InfoCategory {
    USER,
    EXTRA_INFORMATION
}
