/*
 * Dagger injector for ForgetPasswordFragment, with a factory type that creates one injector per
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.ForgetPasswordFragment;

import dagger.android.AndroidInjector;

public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordFragment> {

    interface ForgetPasswordFragmentSubcomponentFactory extends AndroidInjector.Factory<ForgetPasswordFragment> {
    }
}
