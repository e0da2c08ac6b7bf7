/*
 * Injects members into a MyCollectFragment; the nested Builder creates that injector from a
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.MyCollectFragment;
import dagger.android.AndroidInjector;

public interface MyCollectFragmentSubcomponent extends AndroidInjector<MyCollectFragment> {

  interface Builder extends AndroidInjector.Factory<MyCollectFragment> {}
}
