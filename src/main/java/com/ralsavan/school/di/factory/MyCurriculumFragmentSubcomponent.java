/*
 * Injects members into a MyCurriculumFragment; the nested Builder creates that injector from the
 * given fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.MyCurriculumFragment;
import dagger.android.AndroidInjector;

public interface MyCurriculumFragmentSubcomponent
    extends AndroidInjector<MyCurriculumFragment> {

  interface Builder extends AndroidInjector.Factory<MyCurriculumFragment> {}
}
