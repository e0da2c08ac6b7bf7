/*
 * Converts between JSON text and objects. getString reads one named field with org.json, while
 * fromJson and toJson each build a new default Gson per call, so no custom type adapters or naming
 * rules apply.
 */
package com.ralsavan.school.utils;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    @NotNull
    public static String getString(@NotNull String jsonStr, @NotNull String name) {
        Intrinsics.checkParameterIsNotNull(jsonStr, "jsonStr");
        Intrinsics.checkParameterIsNotNull(name, "name");
        org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
        // A missing name throws instead of returning an empty value. A number or boolean value is
        // returned as its text form.
        String str = jsonObject.getString(name);
        Intrinsics.checkNotNullExpressionValue(str, "jsonObject.getString(name)");
        return str;
    }

    @Nullable
    public final <T> T fromJson(@NotNull String jsonStr, @NotNull Class<T> classOfT) {
        Intrinsics.checkParameterIsNotNull(jsonStr, "jsonStr");
        Intrinsics.checkParameterIsNotNull(classOfT, "classOfT");
        return (new Gson()).fromJson(jsonStr, classOfT);
    }

    @NotNull
    public static String toJson(@NotNull Object any) {
        Intrinsics.checkParameterIsNotNull(any, "any");
        String json = new Gson().toJson(any);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(any)");
        return json;
    }

}
