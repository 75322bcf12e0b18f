/*
 * Mutable key for WebViewCache sessions; it overrides neither equals nor hashCode, so maps compare
 * instances by identity.
 */
package app.ui;

public final class CacheKey
{
    String host;
    String path;
    String tag;
    String token;
}
