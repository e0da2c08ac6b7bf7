/*
 * Holds typed references to the views of the fragment_dialog_comment layout: a close icon, a
 * comment text input, a list and a title, all under a ConstraintLayout root. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up each child by resource ID in
 * a fixed order and either returns a binding holding all four or throws, naming the first one it
 * could not find. Callers use getRoot as the content view and the public fields for the children.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputLayout inputComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private FragmentDialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextInputLayout inputComment, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.inputComment = inputComment;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the parent supply layout params for the
    // root. Attaching, when asked for, is done separately through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCommentBinding bind(@NonNull View rootView) {
    // The name of the first required view that is not found goes into the exception message.
    int id;
    String missingId;
    // A break out of this labeled block skips the return and reaches the throw, with missingId
    // holding the name of the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      id = R.id.input_comment;
      TextInputLayout inputComment = rootView.findViewById(id);
      if (inputComment == null) {
        missingId = "inputComment";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed a child view instead of the layout root.
      return new FragmentDialogCommentBinding((ConstraintLayout) rootView, close, inputComment,
          recyclerView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
