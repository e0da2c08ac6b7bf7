/*
 * Injects each attached fragment that implements Injectable; AppInjector registers this
 * recursively, so nested child fragments are covered too.
 */
package com.ralsavan.school.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

public final class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    FragmentCallbacks() {
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Injection happens before the superclass callback.
        if (f instanceof Injectable) {
            AndroidSupportInjection.inject(f);
        }
        super.onFragmentAttached(fm, f, context);
    }
}
