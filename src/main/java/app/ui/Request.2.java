package app.ui;

public final class Request<T>
{
    public HttpUrl url;
    public HttpMethod method;
    public Headers headers;
    public T body;

    /**
     * Requests built with this constructor have a null body.
     */
    public Request(HttpUrl url, HttpMethod method, Headers headers)
    {
        this(url,method,headers,null);
    }

    public Request(HttpUrl url, HttpMethod method, Headers headers, T body)
    {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
