package app.ui;

/**
 * A plain holder. WebViewCache indexes records by key, so records that share a key collapse to
 * one.
 */
public final class PageRecord
{
    public String content;
    public String key;
    public String name;
    public String path;
    /** A client's id and secret and its sign-in URLs: grantUrl, or defaultUrl when that is empty. */
    public String clientId;
    public String clientSecret;
    public String grantUrl;
    public String defaultUrl;

    public PageRecord() {
        super();
    }

    public PageRecord(final String key, final String name, final String content, final String path) {
        super();
        this.key = key;
        this.name = name;
        this.content = content;
        this.path = path;
    }
}
