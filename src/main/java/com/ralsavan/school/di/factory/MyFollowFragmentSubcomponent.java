/*
 * Injects members into a MyFollowFragment; the nested Builder creates that injector from a
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.MyFollowFragment;
import dagger.android.AndroidInjector;

public interface MyFollowFragmentSubcomponent extends AndroidInjector<MyFollowFragment> {

  interface Builder extends AndroidInjector.Factory<MyFollowFragment> {}
}
