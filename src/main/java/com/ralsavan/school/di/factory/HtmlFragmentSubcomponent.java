/*
 * Dagger injector for HtmlFragment, with a factory that creates one per fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.HtmlFragment;

import dagger.android.AndroidInjector;

public interface HtmlFragmentSubcomponent extends AndroidInjector<HtmlFragment> {

    interface HtmlFragmentSubcomponentFactory extends AndroidInjector.Factory<HtmlFragment> {
    }
}
