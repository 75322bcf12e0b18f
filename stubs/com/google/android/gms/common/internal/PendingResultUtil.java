// Stand-in for Play services' com.google.android.gms.common.internal.PendingResultUtil: turns a failed
// status into the exception that fails the task (the library's own names for ExceptionConverter and
// defaultConverter are obfuscated).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

public final class PendingResultUtil {

    public interface ExceptionConverter {
        Exception convert(Status status);
    }

    public static final ExceptionConverter defaultConverter = new ExceptionConverter() {
        @Override
        public Exception convert(Status status) {
            return new IllegalStateException(status.getStatusCode() + ": " + status.getStatusMessage());
        }
    };

    private PendingResultUtil() {
    }
}
