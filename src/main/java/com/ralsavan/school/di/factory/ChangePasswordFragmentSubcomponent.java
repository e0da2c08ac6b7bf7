/*
 * Declares the Dagger Android injector for ChangePasswordFragment, plus a nested Builder that is
 * the factory producing that injector.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.ChangePasswordFragment;

import dagger.android.AndroidInjector;

public abstract interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
   public abstract static interface Builder extends AndroidInjector.Factory<ChangePasswordFragment> {
   }
}
