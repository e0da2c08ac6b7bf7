/*
 * Sends each OkHttp log line to Timber at debug level.
 */
package com.ralsavan.school.di.factory;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    HttpLogger() {
    }

    @Override
    public void log(String message) {
        // If Timber throws, the error is printed and logged instead of being raised into the HTTP
        // call.
        try {
            Timber.d(message);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e);
        }
    }
}
