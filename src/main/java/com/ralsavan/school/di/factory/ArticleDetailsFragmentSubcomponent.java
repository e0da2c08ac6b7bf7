/*
 * Declares a Dagger Android injector for ArticleDetailsFragment, with a nested Builder that serves
 * as the factory creating that injector.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.ArticleDetailsFragment;

import dagger.android.AndroidInjector;

public abstract interface ArticleDetailsFragmentSubcomponent extends AndroidInjector<ArticleDetailsFragment> {
   public abstract static interface Builder extends AndroidInjector.Factory<ArticleDetailsFragment> {
   }
}
