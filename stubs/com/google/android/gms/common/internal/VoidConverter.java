// Stand-in for Play services' result-to-void converter (PendingResultUtil.toVoidTask; the library's
// own name for it is obfuscated): a finished call gives no value, only success.
package com.google.android.gms.common.internal;

public final class VoidConverter {
    public Void convert(Object result) {
        return null;
    }
}
