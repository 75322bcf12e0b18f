package app.ui;

/**
 * The media part of a menu's settings, read and written through the JSON adapters as a whole.
 */
public class MediaInfo {
}
