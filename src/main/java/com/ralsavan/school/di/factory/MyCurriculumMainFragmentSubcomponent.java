/*
 * Injects members into a MyCurriculumMainFragment; the nested Builder creates that injector from
 * the given fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.MyCurriculumMainFragment;
import dagger.android.AndroidInjector;

public interface MyCurriculumMainFragmentSubcomponent
    extends AndroidInjector<MyCurriculumMainFragment> {

  interface Builder extends AndroidInjector.Factory<MyCurriculumMainFragment> {}
}
