package app.ui;

/**
 * The dashboard grid's navigation helper. HomeGridAdapter keeps a field of this type but calls
 * nothing on it, so no member is written here.
 */
final class NavigationHelper {
}
