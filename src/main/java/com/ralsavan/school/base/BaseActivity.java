/*
 * Common base for activities that exposes a Dagger Android injector. On each creation it applies
 * the stored night-mode choice and a width-based screen adaptation before subclasses build their
 * UI. The injector field is filled from outside by BaseActivityInjectorSetter, and subclasses must
 * supply onClick, since the class implements View.OnClickListener without defining it.
 */
package com.ralsavan.school.base;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.ralsavan.school.utils.ScreenAdapter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector, View.OnClickListener {


    /**
     * androidInjector returns this as is, so it yields null until the setter has run.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing "darkTheme" key reads as false, so the system theme is followed unless dark
        // mode was switched on. setDefaultNightMode is process-wide and affects every AppCompat
        // activity.
        boolean darkMode = prefs.getBoolean("darkTheme", false);
        if (darkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        ScreenAdapter.INSTANCE.adaptWidth(this);
    }
}
