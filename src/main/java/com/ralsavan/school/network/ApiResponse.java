/*
 * Base of the three response variants: success, empty and error. Companion builds them: success
 * splits on whether the body is null, and fromError logs the throwable's message and wraps it. The
 * private constructor means subclasses reach it through the marker constructor with super(null).
 */
package com.ralsavan.school.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import timber.log.Timber;

public abstract class ApiResponse<T> {
    private static final String UNKNOWN_ERROR = "unknown error";
    public static final Companion Companion = new Companion(null);

    public ApiResponse(DefaultConstructorMarker marker) {
        this();
    }

    private ApiResponse() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // A null body is reported as an empty response.
        public static <T> ApiResponse<T> success(T body) {
            return body == null ? new EmptyResponse<>() : new ApiSuccessResponse<>(body);
        }

        public static <T> ApiErrorResponse<T> fromError(Throwable error) {
            // The message is read twice; when null, "unknown error" is both logged and stored. A
            // null error throws NullPointerException here.
            Timber.e(error.getMessage() == null ? ApiResponse.UNKNOWN_ERROR : error.getMessage());
            String message = error.getMessage();
            if (message == null) {
                message = ApiResponse.UNKNOWN_ERROR;
            }
            return new ApiErrorResponse<>(message);
        }
    }
}
