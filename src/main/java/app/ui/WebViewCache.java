/*
 * Process-wide registry, created once during class initialisation, for page records, page sessions
 * and WebView entries. The constructor loads page records reflectively, indexes them by key and
 * copies the deduplicated records into pages. sessions maps CacheKey to PageSession and is
 * searched by scanning key fields, and webViews maps strings to WebViewEntry objects. All maps are
 * plain HashMaps with no locking.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class WebViewCache
{
    private static final WebViewCache instance;
    public ArrayList<PageRecord> loadedPages;
    private HashMap<String, PageRecord> pagesByKey;
    public ArrayList<PageRecord> pages;
    public HashMap<CacheKey, PageSession> sessions;
    public HashMap<String, WebViewEntry> webViews;

    static {
        instance = new WebViewCache();
    }

    private WebViewCache() {
        super();
        this.sessions = new HashMap<CacheKey, PageSession>();
        this.pagesByKey = new HashMap<String, PageRecord>();
        this.webViews = new HashMap<String, WebViewEntry>();
        this.pages = new ArrayList<PageRecord>();
        // Construction runs during static initialisation, so MainApplication must already hold a context
        // when this class is first used (MainApplication sets it in onCreate).
        final Context context = MainApplication.getAppContext();
        try {
            // The page records come from a static method named
            // MediaBrowserCompat$SearchResultReceiver, invoked with the application context, on a
            // class fetched by ReflectionLoader.loadClass. Its result is cast to a list of
            // PageRecord without a check.
            this.loadedPages = (ArrayList<PageRecord>)((Class<?>)ReflectionLoader.loadClass(5 - (ViewConfiguration.getPressedStateDuration() >> 16), 0x2F + (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, context);
        }
        catch (Throwable t) {
            // Reflection wraps errors thrown by the invoked method, so the cause is rethrown when
            // present. Thrown here during class initialisation, the error surfaces as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            final Throwable cause = t.getCause();
            if (cause == null) {
                throw sneakyThrow(t);
            }
            throw sneakyThrow(cause);
        }
        if (this.loadedPages != null && !this.loadedPages.isEmpty()) {
            final Iterator<PageRecord> iterator = this.loadedPages.iterator();
            while (iterator.hasNext()) {
                final PageRecord pageRecord = iterator.next();
                // A later record with the same key replaces an earlier one: loading A and C under
                // key k1 and B under k2 leaves two entries, C and B.
                this.pagesByKey.put(pageRecord.key, pageRecord);
            }
        }
        if (!this.pagesByKey.isEmpty()) {
            final Iterator<Map.Entry<String, PageRecord>> iterator = this.pagesByKey.entrySet().iterator();
            // pages follows HashMap iteration order, not the loaded order, and holds one record
            // per distinct key.
            while (iterator.hasNext()) {
                final PageRecord pageRecord = iterator.next().getValue();
                this.pages.add(pageRecord);
            }
        }
    }

    public static CacheKey createKey(final String host, final String path, final String tag) {
        final CacheKey pageId = new CacheKey();
        pageId.host = host;
        pageId.path = path;
        pageId.tag = tag;
        return pageId;
    }

    /**
     * CacheKey keeps identity equality, so a session is found again by scanning its fields. These
     * finders return the first match in HashMap order, and an empty field or a null wanted value
     * never matches.
     */
    public final CacheKey findByToken(final String wantedToken) {
        for (final Map.Entry<CacheKey, PageSession> entry : this.sessions.entrySet()) {
            final String token = entry.getKey().token;
            if (!TextUtils.isEmpty(token) && token.equals(wantedToken)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public final CacheKey findByHostAndPath(final String wantedHost, final String wantedPath) {
        for (final Map.Entry<CacheKey, PageSession> entry : this.sessions.entrySet()) {
            final String host = entry.getKey().host;
            final String path = entry.getKey().path;
            // A match needs both host and path to be non-empty and equal.
            if (!TextUtils.isEmpty(host) && host.equals(wantedHost) && !TextUtils.isEmpty(path) && path.equals(wantedPath)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public final CacheKey findByTag(final String wantedTag) {
        for (final Map.Entry<CacheKey, PageSession> entry : this.sessions.entrySet()) {
            final String tag = entry.getKey().tag;
            if (!TextUtils.isEmpty(tag) && tag.equals(wantedTag)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static void setToken(final CacheKey pageId, final String token) {
        CacheKey key = pageId;
        if (pageId == null) {
            key = new CacheKey();
        }
        // Sets the token that findByToken later matches on.
        key.token = token;
    }

    // Points a key at a new URL (its tag), e.g. once the grant type is filled into it.
    public static void updateUrl(final CacheKey pageId, final String url) {
        pageId.tag = url;
    }

    public static PageSession newSession() {
        return new PageSession();
    }

    public static WebViewCache getInstance() {
        return WebViewCache.instance;
    }

    /**
     * The entry is returned without being stored; callers put it into webViews themselves.
     */
    public static WebViewEntry createEntry(final String url, final WebView webView) {
        final WebViewEntry webViewEntry = new WebViewEntry();
        webViewEntry.url = url;
        webViewEntry.webView = webView;
        return webViewEntry;
    }

    /**
     * key must not be null, since equals is called on it.
     */
    public final WebViewEntry getEntry(final String key) {
        // Linear scan that gives the same result as webViews.get for a non-null key, or null when
        // no key matches.
        for (final Map.Entry<String, WebViewEntry> entry : this.webViews.entrySet()) {
            if (key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * If any key equals the given one, the whole webViews map is emptied, not only that entry; a
     * null key throws NullPointerException from equals once the map has entries.
     */
    public final void clearEntries(final String key) {
        final Iterator<Map.Entry<String, WebViewEntry>> iterator = this.webViews.entrySet().iterator();
        while (iterator.hasNext()) {
            if (key.equals(iterator.next().getKey())) {
                this.webViews.clear();
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged.
        // Callers write throw sneakyThrow(t) so the compiler sees the branch end, with T inferred
        // as RuntimeException.
        throw (T) thrown;
    }
}
