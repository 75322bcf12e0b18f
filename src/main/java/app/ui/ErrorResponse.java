/*
 * Holds the error parts of a response as public fields. Equality, hashCode and toString consider
 * only errors. Two instances with equal errors maps are equal even when error or displayMessage
 * differ, and toString prints just that map.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a response's Error object and its DisplayMessage string, or the errors by key of the
 * pickup API.
 */
public final class ErrorResponse {
    @JsonKey(name = "Error")
    public ErrorInfo error;
    @JsonKey(name = "DisplayMessage")
    public String displayMessage;

    public java.util.Map<java.lang.String, java.util.List<java.lang.String>> errors;

    @java.lang.Override
    public final int hashCode() {
        java.util.Map<java.lang.String, java.util.List<java.lang.String>> map = this.errors;
        // A null map hashes to 0, which agrees with equals, since areEqual treats two null maps as
        // equal.
        return map != null ? map.hashCode() : 0;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof ErrorResponse) {
                if (Intrinsics.areEqual(this.errors, ((ErrorResponse) other).errors)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "ErrorResponse(errors=" + this.errors + ")";
    }
}
