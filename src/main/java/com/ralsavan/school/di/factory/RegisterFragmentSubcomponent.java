/*
 * Injects members into a RegisterFragment; the nested Builder creates that injector from a
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.RegisterFragment;
import dagger.android.AndroidInjector;

public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {

  interface Builder extends AndroidInjector.Factory<RegisterFragment> {}
}
