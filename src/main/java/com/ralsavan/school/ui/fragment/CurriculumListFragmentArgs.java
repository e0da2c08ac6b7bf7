/*
 * Holds the integer "type" navigation argument for the curriculum list and rebuilds it from a
 * Bundle, putting -1 in its place when the key is absent; equality and hashing depend on that one
 * value alone.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurriculumListFragmentArgs implements NavArgs {

  public static final Companion Companion = new Companion(null);

  private final int type;

  public CurriculumListFragmentArgs(int type) {
    this.type = type;
  }

  public final int getType() {
    return this.type;
  }

  // Bit 0 of mask set means "use the default type (-1)"
  public CurriculumListFragmentArgs(int type, int mask, DefaultConstructorMarker marker) {
    // Example: mask 1 gives type -1 whatever type was passed, while mask 0 keeps the passed type.
    this((mask & 1) != 0 ? -1 : type);
  }

  public CurriculumListFragmentArgs() {
    // The 0 is ignored because bit 0 of the mask is set, so the no-argument constructor yields
    // type -1, the same default that fromBundle uses.
    this(0, 1, (DefaultConstructorMarker) null);
  }

  public static final CurriculumListFragmentArgs fromBundle(Bundle bundle) {
    return CurriculumListFragmentArgs.Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CurriculumListFragmentArgs) {
        CurriculumListFragmentArgs args = (CurriculumListFragmentArgs) other;
        if (this.type != args.type) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Equal args always share a type, so returning the int itself keeps hashCode consistent with
    // equals.
    return this.type;
  }

  @Override
  public String toString() {
    return "CurriculumListFragmentArgs(type=" + this.type + ")";
  }

  public static final class Companion {

    private Companion() {
    }

    public final CurriculumListFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CurriculumListFragmentArgs.class.getClassLoader());
      int type;
      if (bundle.containsKey("type")) {
        type = bundle.getInt("type");
      } else {
        type = -1;
      }

      return new CurriculumListFragmentArgs(type);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
