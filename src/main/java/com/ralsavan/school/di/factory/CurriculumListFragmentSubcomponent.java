/*
 * Dagger injector for CurriculumListFragment, with a factory type that creates one injector per
 * fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.CurriculumListFragment;

import dagger.android.AndroidInjector;

public interface CurriculumListFragmentSubcomponent extends AndroidInjector<CurriculumListFragment> {

    interface CurriculumListFragmentSubcomponentFactory extends AndroidInjector.Factory<CurriculumListFragment> {
    }
}
