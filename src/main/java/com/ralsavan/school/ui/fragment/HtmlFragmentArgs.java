/*
 * Holds the required "url" navigation argument and rebuilds it from a Bundle, failing fast when
 * the key is absent; equality and hashing compare the url and allow it to be null.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlFragmentArgs implements NavArgs {

  public static final Companion Companion = new Companion(null);

  private final String url;

  public HtmlFragmentArgs(String url) {
    this.url = url;
  }

  public final String getUrl() {
    return this.url;
  }

  public static final HtmlFragmentArgs fromBundle(Bundle bundle) { return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof HtmlFragmentArgs) {
        HtmlFragmentArgs args = (HtmlFragmentArgs) other;
        // areEqual treats two null urls as equal.
        if (Intrinsics.areEqual(this.url, args.url)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String url = this.url;
    // A null url hashes to 0, so equal instances with a null url share a hash.
    return url != null ? url.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "HtmlFragmentArgs(url=" + this.url + ")";
  }

  public static final class Companion {

    private Companion() {
    }

    public final HtmlFragmentArgs fromBundle(Bundle bundle) {
      bundle.setClassLoader(HtmlFragmentArgs.class.getClassLoader());
      String url;
      if (bundle.containsKey("url")) {
        // A key that is present but holds null or a non-String value yields a null url rather than
        // an exception; only a missing key fails.
        url = bundle.getString("url");
      } else {
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
      }
      return new HtmlFragmentArgs(url);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
