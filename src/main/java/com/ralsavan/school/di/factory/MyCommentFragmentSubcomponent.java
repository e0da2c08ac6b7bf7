/*
 * Injects members into a MyCommentFragment; the nested Builder creates that injector from a
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.MyCommentFragment;
import dagger.android.AndroidInjector;

public interface MyCommentFragmentSubcomponent extends AndroidInjector<MyCommentFragment> {

  interface Builder extends AndroidInjector.Factory<MyCommentFragment> {}
}
