/*
 * Injects members into an OfflineFragment; the nested Builder creates that injector from a
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.OfflineFragment;
import dagger.android.AndroidInjector;

public interface OfflineFragmentSubcomponent extends AndroidInjector<OfflineFragment> {

  interface Builder extends AndroidInjector.Factory<OfflineFragment> {}
}
