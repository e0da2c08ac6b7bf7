package com.ralsavan.school.utils;

import com.ralsavan.school.base.RalsavanSchoolApp;

import org.jetbrains.annotations.NotNull;

import h.b0;
import h.u;
import h.z;
import kotlin.jvm.internal.Intrinsics;

// Adds the common API headers and a signed token to every request.
public final class HeaderInterceptor implements u {

    /**
     * callTime and token share one timestamp. Taking a second clock reading would make the token
     * disagree with the sent time.
     */
    @NotNull
    @Override
    public b0 a(@NotNull u.a chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        final long timeStamp = System.currentTimeMillis();
        z request = chain.a();
        z.a builder = request.g();
        builder.a("Content-Type", "application/json;charset=utf-8");
        builder.a("packageName", "com.ralsavan.school");
        builder.a("appKey", "YOUR_APP_KEY");//appid
        builder.a("versionCode", String.valueOf(com.tamsiree.rxkit.a.b(RalsavanSchoolApp.Companion.getInstance())));
        builder.a("callTime", String.valueOf(timeStamp));
        builder.a("languageCode","en");

        builder.a("interfaceName", request.h().c());
        // The token input is the app key, then the value sent as interfaceName, then the
        // millisecond timestamp.
        builder.a("token", com.tamsiree.rxkit.d_2.a("YOUR_APP_KEY" + request.h().c() + timeStamp));

        return chain.a(builder.a());
    }
}
