/*
 * Handles a comment row's delete button by opening a prompt dialog. On confirm it asks
 * MyCommentViewModel to delete the comment at its current adapter position, then dismisses the
 * dialog. The BaseViewHolder argument is accepted but not stored.
 */
package com.ralsavan.school.ui.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.utils.DialogHelper;
import com.ralsavan.school.viewmodel.MyCommentViewModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

final class CommentDeleteClickListener implements View.OnClickListener {
  final MyCommentViewModel myCommentViewModel;
  final CommentAdapter adapter;
  final Comment comment;
  
  CommentDeleteClickListener(MyCommentViewModel myCommentViewModel, CommentAdapter adapter, BaseViewHolder helper, Comment comment) {
    this.myCommentViewModel = myCommentViewModel;
    this.adapter = adapter;
    this.comment = comment;
  }
  
  @Override
  public final void onClick(View view) {
    // The adapter's context is reached through CommentAdapter.getAdapterContext, and
    // DialogDismissListener handles the dialog's other button.
    DialogHelper.INSTANCE.showPromptDialog(CommentAdapter.getAdapterContext(this.adapter), new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int which) {
            CommentDeleteClickListener listener = CommentDeleteClickListener.this;
            // The position is looked up when the user confirms, so it reflects the list as it is
            // at that moment.
            listener.myCommentViewModel.deleteComment(listener.comment, listener.adapter.getItemPosition(listener.comment));
            dialog.dismiss();
          }
        }, DialogDismissListener.INSTANCE);
  }
}
