/*
 * Keeps the signed-in user in memory in front of UserStorage. getUser loads from storage on first
 * access, setUser and logout write through to both storage and the cache, and
 * navigateIfNotLoggedIn uses that state to route to login. Logged in means only that a user can be
 * read back.
 */
package com.ralsavan.school.utils;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import com.ralsavan.school.R;
import com.ralsavan.school.entity.UserEntity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class UserSession {
    private UserEntity user;

    /**
     * Takes two locks: the synchronized method locks this instance, and the inner block locks the
     * Kotlin class object shared by all instances. While nothing is stored the cache stays null,
     * so storage is read again on every call until a user is set.
     */
    public final synchronized UserEntity getUser() {
        synchronized (Reflection.getOrCreateKotlinClass(UserSession.class)) {
            if (user == null) {
                user = UserStorage.INSTANCE.getUser();
            }

            return user;
        }
    }


    public final boolean isLoggedIn() {
        return getUser() != null;
    }

    /**
     * Storage is cleared first, so the next getUser, finding the cache null, reads nothing back.
     */
    public final void logout() {
        UserStorage.INSTANCE.clearUser();
        user = null;
    }

    /**
     * Returns true when logged in, so the caller goes ahead. Otherwise it navigates using a
     * shared-element pair that maps the app bar to the login string as its transition name, and
     * returns false.
     */
    public final boolean navigateIfNotLoggedIn(@NotNull NavController navController, @NotNull NavDirections directions, @NotNull View appbar) {
        Intrinsics.checkParameterIsNotNull(navController, "navController");
        Intrinsics.checkParameterIsNotNull(directions, "directions");
        Intrinsics.checkParameterIsNotNull(appbar, "appbar");
        if (isLoggedIn()) {
            return true;
        } else {
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(appbar, ResourceUtils.INSTANCE.getString(R.string.login)));
            navController.navigate(directions, extras);
            return false;
        }
    }

    /**
     * A null argument is ignored, so setUser(null) does not sign anyone out; logout does that.
     */
    public final void setUser(UserEntity user) {
        if (user != null) {
            UserStorage.INSTANCE.saveUser(user);
            this.user = user;
        }
    }
}
