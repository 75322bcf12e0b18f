// Stand-in for the Facebook SDK's com.facebook.FacebookCallback: the callback of a login or share
// request (the Facebook SDK is a host service).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
