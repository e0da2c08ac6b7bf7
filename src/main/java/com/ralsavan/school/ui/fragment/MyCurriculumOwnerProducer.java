/*
 * Supplies the fragment given at construction as the ViewModel owner, so a store producer built on
 * it scopes view models to that fragment rather than its activity.
 */
package com.ralsavan.school.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 提供 ViewModel 的所有者 fragment */
public final class MyCurriculumOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public MyCurriculumOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
