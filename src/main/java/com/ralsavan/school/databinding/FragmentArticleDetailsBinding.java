/*
 * Binds the article detail layout: a WebView, several ImageViews and text views, and a nested
 * ConstraintLayout, all under a root ConstraintLayout. inflate loads the layout and passes its
 * root to bind. bind looks up sixteen child IDs in a fixed order and builds the binding only when
 * every one of them is found. The instance then hands callers typed references, so they need no
 * further findViewById calls.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  /**
   * This is a nested ConstraintLayout inside the layout, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bottomToolbar;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final WebView content;

  @NonNull
  public final MaterialTextView follow;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final ImageView share;

  @NonNull
  public final MaterialTextView title;

  /**
   * The constructor is private, so instances come only from bind, which passes the views in the
   * same order it looked them up.
   */
  private FragmentArticleDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ConstraintLayout bottomToolbar, @NonNull MaterialButton btBuy,
      @NonNull ImageView collect, @NonNull ImageView comment, @NonNull WebView content,
      @NonNull MaterialTextView follow, @NonNull ImageView headPortrait,
      @NonNull MaterialTextView jobTitle, @NonNull View line, @NonNull MaterialTextView name,
      @NonNull ImageView praise, @NonNull ScrollView scrollView, @NonNull ImageView share,
      @NonNull MaterialTextView title, @NonNull View view2) {
    this.rootView = rootView;
    this.badge = badge;
    this.bottomToolbar = bottomToolbar;
    this.collect = collect;
    this.comment = comment;
    this.content = content;
    this.follow = follow;
    this.headPortrait = headPortrait;
    this.name = name;
    this.praise = praise;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists here, so callers must state the parent, or null, and
   * the attach flag explicitly.
   */
  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; a non-null parent still lends its layout params
    // to the inflated root.
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // badge is the first lookup, so a root from an entirely different layout is reported as
      // missing "badge".
      id = R.id.badge;
      missingId = "badge";
      TextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      missingId = "bottomToolbar";
      ConstraintLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      missingId = "btBuy";
      MaterialButton btBuy = rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.collect;
      missingId = "collect";
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.comment;
      missingId = "comment";
      ImageView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      // Each typed lookup casts on assignment. If another view type sat under this ID, a
      // ClassCastException would be thrown here before the null check runs.
      id = R.id.content;
      missingId = "content";
      WebView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.follow;
      missingId = "follow";
      MaterialTextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      missingId = "headPortrait";
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.job_title;
      missingId = "jobTitle";
      MaterialTextView jobTitle = rootView.findViewById(id);
      if (jobTitle == null) {
        break missingId;
      }

      // line and view2 are declared only as View, so a view of any type satisfies these two
      // lookups.
      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      MaterialTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.praise;
      missingId = "praise";
      ImageView praise = rootView.findViewById(id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      missingId = "share";
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // R.id.title is also looked up in DialogAreaBinding. findViewById searches only under the
      // given root, so the two bindings never see each other's title.
      id = R.id.title;
      missingId = "title";
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view2;
      missingId = "view2";
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast of rootView happens only after all sixteen lookups have succeeded.
      return new FragmentArticleDetailsBinding((ConstraintLayout) rootView, badge, bottomToolbar,
          btBuy, collect, comment, content, follow, headPortrait, jobTitle, line, name, praise,
          scrollView, share, title, view2);
    }
    // For example, if praise exists but scrollView does not, missingId was last set to
    // "scrollView", and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
