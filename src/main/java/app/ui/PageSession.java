package app.ui;

/**
 * The state of one sign-in page of WebViewCache, kept under the page's CacheKey. A new one is in
 * its initial state. (A different class from Session, the measurement session.)
 */
public final class PageSession {

    public PageSession() {
    }
}
