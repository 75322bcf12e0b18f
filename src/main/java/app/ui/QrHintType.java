package app.ui;

/**
 * Hints an encoder takes: the character set of the content, the error correction level
 * (QrErrorLevel or its name) and the quiet zone in modules.
 */
public enum QrHintType {
    CHARACTER_SET,
    ERROR_CORRECTION,
    MARGIN
}
