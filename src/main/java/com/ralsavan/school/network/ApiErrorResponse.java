/*
 * Carries a failed call's message as an ApiResponse variant whose equality and hashing use only
 * that message, so two errors with the same text compare equal; fromError never passes null here.
 */
package com.ralsavan.school.network;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
    private final String errorMessage;

    /**
     * Passing null selects the base's marker constructor, the only way past its private one.
     */
    public ApiErrorResponse(String errorMessage) {
        super(null);
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiErrorResponse) || !Intrinsics.areEqual(this.errorMessage, ((ApiErrorResponse) obj).errorMessage)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String message = this.errorMessage;
        // A null message hashes to 0, consistent with equals.
        return message != null ? message.hashCode() : 0;
    }

    public String toString() {
        return "ApiErrorResponse(errorMessage=" + this.errorMessage + ")";
    }
}
