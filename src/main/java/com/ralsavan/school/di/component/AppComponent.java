/*
 * Application-level injector: its factory creates it from a Context, and inject fills
 * RalsavanSchoolApp's dependencies.
 */
package com.ralsavan.school.di.component;

import android.content.Context;

import com.ralsavan.school.base.RalsavanSchoolApp;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<RalsavanSchoolApp> {

    interface AppComponentFactory {
        AppComponent create(Context application);
    }

    void inject(RalsavanSchoolApp variantApp);
}
