package app.ui;

/**
 * A successful call with a body, and the Link header that points at the next page (null when
 * there is none).
 */
public final class SitesSuccessResponse<T> extends ApiResult<T> {
    private final T body;
    private final String link;

    public SitesSuccessResponse(int code, T body, String link) {
        super(code, (byte) 0);
        this.body = body;
        this.link = link;
    }

    public final T getBody() {
        return body;
    }

    public final String getLink() {
        return link;
    }
}
