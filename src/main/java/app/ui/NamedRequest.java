/*
 * A BaseRequest fixed to HTTP PUT; other arguments pass straight through.
 */
package app.ui;

public final class NamedRequest extends BaseRequest {
    public NamedRequest(String name, String module, ParamKey.Values params, String url) {
        super(name, module, params, HttpMethod.PUT, url);
    }
}
