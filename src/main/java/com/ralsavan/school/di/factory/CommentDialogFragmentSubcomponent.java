/*
 * Dagger injector for CommentDialogFragment, with a factory type that creates one injector per
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.CommentDialogFragment;

import dagger.android.AndroidInjector;

public interface CommentDialogFragmentSubcomponent extends AndroidInjector<CommentDialogFragment> {

    interface CommentDialogFragmentSubcomponentFactory extends AndroidInjector.Factory<CommentDialogFragment> {
    }
}
