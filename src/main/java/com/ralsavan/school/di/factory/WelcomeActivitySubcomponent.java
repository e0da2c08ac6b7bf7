/*
 * Dagger injector for WelcomeActivity, with a factory that creates one per activity instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.activity.WelcomeActivity;

import dagger.android.AndroidInjector;

public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {

    interface WelcomeActivitySubcomponentFactory extends AndroidInjector.Factory<WelcomeActivity> {
    }
}
