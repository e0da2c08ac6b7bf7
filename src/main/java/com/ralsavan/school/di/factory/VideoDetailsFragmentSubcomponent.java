/*
 * Injects members into a VideoDetailsFragment; the nested Builder creates that injector from the
 * given fragment instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.fragment.VideoDetailsFragment;
import dagger.android.AndroidInjector;

public interface VideoDetailsFragmentSubcomponent
    extends AndroidInjector<VideoDetailsFragment> {

  interface Builder extends AndroidInjector.Factory<VideoDetailsFragment> {}
}
