/*
 * Persists a single user as JSON text under one key in a private SharedPreferences file. saveUser
 * serializes with Gson, getUser parses the text back, and clearUser removes it. Writes use apply,
 * which updates the in-memory preferences at once and writes to disk in the background, so a
 * getUser right after saveUser already sees the new value.
 */
package com.ralsavan.school.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsavan.school.base.RalsavanSchoolApp;
import com.ralsavan.school.entity.UserEntity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UserStorage {
    public static final UserStorage INSTANCE = new UserStorage();

    private UserStorage() {
    }

    public final void saveUser(UserEntity user) {
        // A null user is ignored and leaves any stored user in place.
        if (user != null) {
            SharedPreferences sharedPreferences =
                    RalsavanSchoolApp.Companion.getInstance()
                            .getSharedPreferences("name_user", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("user_key_info", JsonUtils.INSTANCE.toJson(user));
            editor.apply();
        }
    }

    public final void clearUser() {
        SharedPreferences sharedPreferences =
                RalsavanSchoolApp.Companion.getInstance()
                        .getSharedPreferences("name_user", Context.MODE_PRIVATE);
        // The key is removed only when present, so clearing with nothing stored opens no editor.
        if (sharedPreferences.getString("user_key_info", null) != null) {
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.remove("user_key_info");
            editor.apply();
        }
    }

    @Nullable
    public final UserEntity getUser() {
        SharedPreferences sharedPreferences =
                RalsavanSchoolApp.Companion.getInstance()
                        .getSharedPreferences("name_user", Context.MODE_PRIVATE);
        // An absent key yields a null user. Text that Gson cannot parse as UserEntity makes
        // fromJson throw instead of returning null.
        String json = sharedPreferences.getString("user_key_info", null);
        if (json != null) {
            return JsonUtils.INSTANCE.fromJson(json, UserEntity.class);
        } else {
            return null;
        }
    }
}
