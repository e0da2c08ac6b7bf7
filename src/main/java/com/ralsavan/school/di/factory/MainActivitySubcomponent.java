/*
 * Dagger injector for MainActivity, with a factory that creates one per activity instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.activity.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface MainActivitySubcomponentFactory extends AndroidInjector.Factory<MainActivity> {
    }
}
