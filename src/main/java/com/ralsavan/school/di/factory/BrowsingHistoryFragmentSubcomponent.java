/*
 * Declares the Dagger Android injector for BrowsingHistoryFragment; its nested Builder is the
 * AndroidInjector factory that creates the injector for one fragment.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.BrowsingHistoryFragment;

import dagger.android.AndroidInjector;

public abstract interface BrowsingHistoryFragmentSubcomponent extends AndroidInjector<BrowsingHistoryFragment> {
   public abstract static interface Builder extends AndroidInjector.Factory<BrowsingHistoryFragment> {
   }
}
