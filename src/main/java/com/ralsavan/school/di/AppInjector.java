package com.ralsavan.school.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ralsavan.school.base.RalsavanSchoolApp;
import com.ralsavan.school.di.component.AppComponentImpl;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

/**
 * Helper class to automatically inject fragments if they implement {@link Injectable}.
 */
public final class AppInjector {

    /**
     * This is the single shared instance; the constructor is private.
     */
    public static final AppInjector INSTANCE = new AppInjector();

    private AppInjector() {
    }

    // Lets the activity lifecycle callbacks reach the private handler.
    public static final void injectActivityFor(AppInjector injector, Activity activity) {
        injector.handleActivity(activity);
    }

    public final void inject(RalsavanSchoolApp ralsavanSchoolApp) {
        // The application is injected first. The callbacks are registered afterwards, so only
        // activities created from this point on are handled.
        AppComponentImpl.builder().create(ralsavanSchoolApp).inject(ralsavanSchoolApp);

        ralsavanSchoolApp.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    private final void handleActivity(Activity activity) {
        // Only activities that implement HasAndroidInjector are injected here.
        if (activity instanceof HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }

        // The recursive flag (true) also reports fragments nested in child fragment managers.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentCallbacks(), true);
        }
    }
}
