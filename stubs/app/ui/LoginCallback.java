// Stand-in for the Facebook SDK's FacebookCallback, the callback of a share request (the Facebook
// SDK is a host service).
package app.ui;

public interface LoginCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(SocialLoginException error);
}
