/*
 * OkHttp interceptor that copies each outgoing request and adds fixed client headers plus per-call
 * ones: the URL path, the current time in milliseconds, and a token built from the app key, that
 * path and that time. The time is read once at the start, so the callTime header and the token
 * always use the same value.
 */
package com.ralsavan.school.utils;

import com.ralsavan.school.base.RalsavanSchoolApp;

import org.jetbrains.annotations.NotNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

// Adds the common API headers and a signed token to every request.
public final class HeaderInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        final long timeStamp = System.currentTimeMillis();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // OkHttp's addHeader appends rather than replaces, so a header the request already carries
        // is sent twice.
        builder.addHeader("Content-Type", "application/json;charset=utf-8");
        builder.addHeader("packageName", "com.ralsavan.school");
        builder.addHeader("appKey", "YOUR_APP_KEY");//appid
        builder.addHeader("versionCode", String.valueOf(com.tamsiree.rxkit.RxAppTool.getAppVersionCode(RalsavanSchoolApp.Companion.getInstance())));
        builder.addHeader("callTime", String.valueOf(timeStamp));
        builder.addHeader("languageCode","en");

        // encodedPath is the path without host or query; for example, a request to a URL ending in
        // "/api/login?x=1" gives "/api/login". The token below uses the same value.
        builder.addHeader("interfaceName", request.url().encodedPath());
        // The token input is the app key, the path and the millisecond time joined with no
        // separator, for example key + "/api/login" + "1234", and it is passed through
        // RxEncryptTool.encryptMD5ToString.
        builder.addHeader("token", com.tamsiree.rxkit.RxEncryptTool.encryptMD5ToString("YOUR_APP_KEY" + request.url().encodedPath() + timeStamp));

        return chain.proceed(builder.build());
    }
}
