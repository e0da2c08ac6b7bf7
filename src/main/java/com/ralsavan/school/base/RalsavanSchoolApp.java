package com.ralsavan.school.base;

import android.app.Application;

import com.ralsavan.school.di.AppInjector;
import com.ralsavan.school.utils.CustomLoadMoreView;
import com.ralsavan.school.utils.NoOpLogTree;
import com.ralsavan.school.utils.ScreenAdapter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public final class RalsavanSchoolApp extends Application implements HasAndroidInjector {
    public static final Companion Companion = new Companion();
    /**
     * Null until onCreate runs; getInstance returns this field as is, so callers before that get null.
     */
    public static RalsavanSchoolApp instance;

    /**
     * Set through RalsavanSchoolAppInjectorSetter; androidInjector returns null until then.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before injection, so code that runs during inject can already reach getInstance.
        instance = this;
        AppInjector.INSTANCE.inject(this);
        ScreenAdapter.INSTANCE.init(this);

        timber.log.Timber.plant(new NoOpLogTree());

        com.chad.library.adapter.base.module.LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
    }

    public static final class Companion {
        private Companion() {}

        public static RalsavanSchoolApp getInstance() {
            return instance;
        }
    }
}
