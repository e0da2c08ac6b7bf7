/*
 * Holds the single navigation argument isTransitionAnim as an immutable value with value-based
 * equality. Instances come from the constructors or from fromBundle, which delegates to the shared
 * BundleParser in companion; the no-argument constructor and the parser both fall back to true
 * when no value is given.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginFragmentArgs implements NavArgs {
   public static final LoginFragmentArgs.BundleParser companion = new LoginFragmentArgs.BundleParser((DefaultConstructorMarker) null);
   private final boolean isTransitionAnim;

   public LoginFragmentArgs() {
      // Mask 1 sets bit 0, so this yields isTransitionAnim = true, not the false passed in.
      this(false, 1, (DefaultConstructorMarker) null);
   }

   public LoginFragmentArgs(boolean isTransitionAnim) {
      this.isTransitionAnim = isTransitionAnim;
   }

   // Bit 0 of the mask selects the default value (true) for isTransitionAnim
   public LoginFragmentArgs(boolean isTransitionAnim, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? true : isTransitionAnim);
   }

   public static final LoginFragmentArgs fromBundle(Bundle bundle) {
      return companion.fromBundle(bundle);
   }

   @Override
   public boolean equals(Object other) {
      // Equal only to another LoginFragmentArgs with the same flag; null and other types give
      // false.
      if (this != other) {
         boolean same;
         if (other instanceof LoginFragmentArgs) {
            LoginFragmentArgs args = (LoginFragmentArgs) other;
            if (this.isTransitionAnim == args.isTransitionAnim) {
               same = true;
            } else {
               same = false;
            }

            if (same) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final boolean getTransitionAnim() {
      return this.isTransitionAnim;
   }

   @Override
   public int hashCode() {
      int result;
      // true hashes to 1 and false to 0, matching equals.
      if (this.isTransitionAnim) {
         result = 1;
      } else {
         result = 0;
      }

      if (result != 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder();
      text.append("LoginFragmentArgs(isTransitionAnim=");
      text.append(this.isTransitionAnim);
      text.append(")");
      return text.toString();
   }

   public static final class BundleParser {
      private BundleParser() {
      }

      public final LoginFragmentArgs fromBundle(Bundle bundle) {
         // The class loader is set on the bundle before any read. A missing key gives true, so an
         // empty bundle parses to isTransitionAnim = true, while a null bundle throws
         // NullPointerException at setClassLoader.
         bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
         boolean isTransitionAnim;
         if (bundle.containsKey("isTransitionAnim")) {
            isTransitionAnim = bundle.getBoolean("isTransitionAnim");
         } else {
            isTransitionAnim = true;
         }

         return new LoginFragmentArgs(isTransitionAnim);
      }

      public BundleParser(DefaultConstructorMarker marker) {
         this();
      }
   }
}
