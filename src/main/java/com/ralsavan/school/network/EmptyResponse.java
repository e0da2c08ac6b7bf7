/*
 * Marks a successful call whose body was null; carries no data.
 */
package com.ralsavan.school.network;

public final class EmptyResponse<T> extends ApiResponse<T> {
    public EmptyResponse() {
        super(null);
    }
}
