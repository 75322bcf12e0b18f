/*
 * Carries one request's URL, method, headers and optional typed body in public fields; the
 * three-argument constructor passes a null body.
 */
package app.ui;

public final class HttpRequest<T>
{
    public HttpUrl url;
    public HttpMethod method;
    public HeaderWriter headers;
    public T body;

    public HttpRequest(HttpUrl url, HttpMethod method, HeaderWriter headers)
    {
        this(url,method,headers,null);
    }

    public HttpRequest(HttpUrl url, HttpMethod method, HeaderWriter headers, T body)
    {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
