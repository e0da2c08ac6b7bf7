/*
 * Injects members into a SettingsFragment; the nested Builder creates that injector from a
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.SettingsFragment;
import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

  interface Builder extends AndroidInjector.Factory<SettingsFragment> {}
}
