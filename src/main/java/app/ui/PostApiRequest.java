/*
 * ApiRequest fixed to HttpMethod.POST; the other arguments pass to the superclass unchanged.
 */
package app.ui;

public final class PostApiRequest extends ApiRequest {
	public PostApiRequest(String tag, String path,
					   ParamKey.Type paramType, String encryptedBody) {
		super(tag, path, paramType, HttpMethod.POST, encryptedBody);
	}
}
