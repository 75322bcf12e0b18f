/*
 * Fetches a token after an earlier step succeeds: the response's token goes to fetchToken with a
 * TokenSaveCallback, which stores the fetched token and then calls the wrapped callback. For a
 * null response, the wrapped callback receives null and the error directly.
 */
package app.ui;

import android.content.Context;

public final class TokenFetchCallback implements kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit>  {

    private kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit> callback;
    /**
     * Passed on to TokenSaveCallback, which needs it for SharedPreferences access.
     */
    private Context context;
  
    public TokenFetchCallback(kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit> fn, Context context) {
      super();
      this.callback = fn;
      this.context = context;
    }

    @Override
    final public kotlin.Unit invoke(AuthModels.TokenResponse order, MessageSummary error) {
        if (order != null) {
            final String token = order.token;
            final kotlin.jvm.functions.Function2<AuthModels.TokenResponse, MessageSummary, kotlin.Unit> callback = this.callback;
            final Context context = this.context;

            final AppContext appContext = app.ui.SdkManager.getAppContext();
            // On this path only TokenSaveCallback calls the wrapped callback, after storing the
            // token.
            new CurrentCustomerUseCase(OrdersRepositoryFactory.create(appContext.context)).customerService.fetchToken(token,
            new TokenSaveCallback(context,callback));
        }
        else {
            this.callback.invoke(null,error);
        }
        return null;
    }
}
