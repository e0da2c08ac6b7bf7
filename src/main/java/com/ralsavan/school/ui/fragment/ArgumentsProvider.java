/*
 * Reads the wrapped fragment's arguments at call time rather than at construction, so a bundle set
 * after this object is created is still seen.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 为 NavArgsLazy 提供 fragment 的参数 */
public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
   final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.fragment.getArguments();
      // With no bundle it throws IllegalStateException whose message includes the fragment's
      // toString, so a navigation without arguments fails here instead of in the parser.
      if (arguments != null) {
         return arguments;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      }
   }
}
