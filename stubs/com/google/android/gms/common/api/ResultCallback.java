// Stand-in for Play services' com.google.android.gms.common.api.ResultCallback: told the result of a
// finished call.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
