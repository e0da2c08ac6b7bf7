/*
 * Assembles a nested request map. Callers add root parameters, headers and body parameters into
 * three separately kept maps. build() then adds the common headers and puts the header map under
 * "header", and the body map under "body", in the root map. Each map is created on its first add.
 * Call setInterfaceName before build, because the token is computed from interfaceName; without
 * it, the text "null" goes into the token.
 */
package com.ralsavan.school.utils;

import com.ralsavan.school.base.RalsavanSchoolApp;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestParams {
    /**
     * Endpoint name, read by addCommonHeaders when computing the token.
     */
    private String interfaceName;
    private Map<String, Object> rootParams;
    private Map<String, Object> headers;
    private Map<String, Object> bodyParams;

    static {
        new Companion(null);
    }

    /**
     * Stores the name for the token and also sends it as its own "interfaceName" header.
     */
    public final void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        this.addHeader("interfaceName", interfaceName);
    }

    public final void addBodyParam(@NotNull String key, Object value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Unlike addHeader and addParam, this method rejects a null value through the Kotlin
        // check.
        Intrinsics.checkParameterIsNotNull(value, "value");
        if (bodyParams == null) {
            bodyParams = new HashMap<>();
        }

        if (bodyParams == null) {
            Intrinsics.throwNpe();
        }

        bodyParams.put(key, value);
    }

    public final void addHeader(@NotNull String key, Object value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (headers == null) {
            headers = new HashMap<>();
        }

        if (headers == null) {
            Intrinsics.throwNpe();
        }

        // The maps are HashMaps, so a repeated key replaces the earlier value; a caller's header
        // with a common name is overwritten when build runs.
        headers.put(key, value);
    }

    public final void addParam(@NotNull String key, Object value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (rootParams == null) {
            rootParams = new HashMap<>();
        }

        if (rootParams == null) {
            Intrinsics.throwNpe();
        }

        rootParams.put(key, value);
    }

    private final void addCommonHeaders() {
        // One timestamp feeds both callTime and the token so they match. versionCode and callTime
        // go in as numbers, not strings.
        final long timeStamp = System.currentTimeMillis();
        addHeader("osType","android");
        addHeader("packageName", "com.ralsavan.school");
        addHeader("appKey", "YOUR_APP_KEY");//appid
        addHeader("versionCode", com.tamsiree.rxkit.RxAppTool.getAppVersionCode(RalsavanSchoolApp.Companion.getInstance()));
        addHeader("callTime", timeStamp);
        addHeader("token", com.tamsiree.rxkit.RxEncryptTool.encryptMD5ToString("YOUR_APP_KEY" + interfaceName + timeStamp));
        addHeader("languageCode","en");
    }

    /**
     * Each call recomputes the common headers with a fresh time and puts them in again. The
     * returned map is rootParams itself, not a copy, so later adds change the result.
     */
    public final Map<String, Object> build() {
        addCommonHeaders();
        // The header map is stored by reference, so headers added after build still show up in the
        // returned map.
        addParam("header", headers);
        if (bodyParams != null) {
            if (bodyParams == null) {
                Intrinsics.throwNpe();
            }

            // An empty body map is left out. With no addBodyParam calls, the result has no "body"
            // key at all.
            if (bodyParams.size() > 0) {
                addParam("body", bodyParams);
            }
        }

        return rootParams;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
