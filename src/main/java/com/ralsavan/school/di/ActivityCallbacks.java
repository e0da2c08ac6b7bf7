/*
 * Application-wide activity lifecycle listener in which only creation does anything: each new
 * activity is handed to AppInjector, and every other callback is a no-op. The package-private
 * constructor limits creation to this package, where AppInjector.inject registers one instance.
 */
package com.ralsavan.school.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    ActivityCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Injection happens as each activity is being created, so its injected fields are set
        // before later lifecycle steps use them.
        AppInjector.injectActivityFor(AppInjector.INSTANCE ,activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
