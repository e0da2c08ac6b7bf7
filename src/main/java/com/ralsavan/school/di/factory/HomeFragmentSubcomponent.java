/*
 * Dagger injector for HomeFragment, with a factory that creates one per fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    interface HomeFragmentSubcomponentFactory extends AndroidInjector.Factory<HomeFragment> {
    }
}
