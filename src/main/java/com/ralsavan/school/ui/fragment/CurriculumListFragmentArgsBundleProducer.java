/*
 * Supplies a fragment's arguments Bundle to the lazy navigation args. When no arguments were set,
 * it throws an IllegalStateException naming the fragment, so a screen opened without arguments
 * fails on its first args read instead of parsing defaults.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CurriculumListFragmentArgsBundleProducer extends Lambda implements Function0 {
    final Fragment fragment;

    @NotNull
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public CurriculumListFragmentArgsBundleProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
