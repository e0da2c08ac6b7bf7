/*
 * Holds the body of a successful call, with equality and hashing delegated to the body, so
 * responses with equal bodies behave alike in sets and maps.
 */
package com.ralsavan.school.network;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    private final T body;

    public ApiSuccessResponse(T body) {
        super(null);
        this.body = body;
    }

    public final T getBody() {
        return this.body;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiSuccessResponse) || !Intrinsics.areEqual(this.body, ((ApiSuccessResponse) obj).body)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Companion.success never builds this with a null body, but direct construction can, and that
     * case hashes to 0.
     */
    public int hashCode() {
        T body = this.body;
        if (body != null) {
            return body.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ApiSuccessResponse(body=" + this.body + ")";
    }
}
