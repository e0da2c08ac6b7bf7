/*
 * Dagger injector for LoginFragment, with a factory that creates one per fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    interface LoginFragmentSubcomponentFactory extends AndroidInjector.Factory<LoginFragment> {
    }
}
