/*
 * Dagger Android injector for CategoryFragment, paired with a nested Builder that acts as its
 * AndroidInjector factory.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.CategoryFragment;

import dagger.android.AndroidInjector;

public abstract interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
   public abstract static interface Builder extends AndroidInjector.Factory<CategoryFragment> {
   }
}
