/*
 * Dagger injector for MeFragment, with a factory that creates one per fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.MeFragment;

import dagger.android.AndroidInjector;

public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {

    interface MeFragmentSubcomponentFactory extends AndroidInjector.Factory<MeFragment> {
    }
}
