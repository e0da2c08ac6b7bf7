/*
 * Binds the fragment_html layout: a WebView, a ProgressBar and a MaterialTextView named pageFault
 * under a ConstraintLayout root. inflate creates the tree and bind resolves the three children by
 * ID, throwing a NullPointerException that names the first missing one. So a binding that was
 * returned always has all three fields set.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView pageFault;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView pageFault, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.pageFault = pageFault;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but unattached; it is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlBinding bind(@NonNull View rootView) {
    // The name of the first required view that is not found goes into the exception message.
    int id;
    String missingId;
    // The lookups run pageFault, progressBar, webView. If progressBar and webView were both
    // absent, the message would end in progressBar.
    missingId: {
      id = R.id.page_fault;
      MaterialTextView pageFault = rootView.findViewById(id);
      if (pageFault == null) {
        missingId = "pageFault";
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHtmlBinding((ConstraintLayout) rootView, pageFault, progressBar, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
