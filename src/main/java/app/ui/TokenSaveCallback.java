/*
 * Stores a token, then passes the response on. For a non-null response, it saves the response's
 * token through AccountHelper under an id taken from an ApiService token provider, then hands the
 * response and error to the wrapped callback. For null, the wrapped callback receives null and the
 * error. Any throwable, including reflection failures, propagates to the caller unchanged.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TokenSaveCallback implements kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit>  {

    private kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit> callback;
    private Context context;
  
    public TokenSaveCallback(Context context, kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit> fn) {
      super();
      this.callback = fn;
      this.context = context;
    }

    @Override
    final public kotlin.Unit invoke(AuthModels.TokenResponse order, MessageSummary error) {
        try {
            if (order != null) {
                // The service instance is read through reflection from a static field of a runtime-resolved class
                Object apiService = ((Class) ClassResolver.resolve(5 - View.resolveSizeAndState(0, 0, 0),
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (android.text.AndroidCharacter.getMirror('0') - 48))).getField("setMenu").get(null);
                // Keeps its initial value when the service or its token provider is null, and the
                // token is then saved under that id.
                String tokenId = "";
                // The static field is read again for each check and for the final read; nothing is
                // cached between them.
                if (apiService != null && ((ApiService) ((Class) ClassResolver.resolve(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                        46 - TextUtils.lastIndexOf("", '0'), (char) (-1 - TextUtils.indexOf("", '0', 0))))
                        .getField("setMenu").get(null)).getTokenProvider() != null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    tokenId = ((ApiService) ((Class) ClassResolver.resolve(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setMenu").get(null))
                            .getTokenProvider().getToken();
                }
                // Removes first and then saves, so the id has no stored value between the two
                // commits. Both results are ignored, so a failed write still reaches the wrapped
                // callback as success.
                AccountHelper.removeToken(this.context, tokenId);
                AccountHelper.saveToken(this.context, tokenId, order.token);
                // The incoming error is forwarded unchanged alongside the response.
                this.callback.invoke(order,error);
            }
            else {
                this.callback.invoke(null,error);
            }
            return null;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this as a terminating statement; rethrow
            // itself throws the original throwable before anything is returned.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
