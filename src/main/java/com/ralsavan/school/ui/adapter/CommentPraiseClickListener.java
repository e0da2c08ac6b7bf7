/*
 * Sends a like request for one comment row: a click passes the comment's current praise state, the
 * comment, and its current adapter position to CommentViewModel.praiseComment.
 */
package com.ralsavan.school.ui.adapter;

import android.view.View;

import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.viewmodel.CommentViewModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

final class CommentPraiseClickListener implements View.OnClickListener {
  final CommentViewModel commentViewModel;
  final CommentAdapter adapter;
  final Comment comment;
  
  CommentPraiseClickListener(CommentViewModel commentViewModel, CommentAdapter adapter, BaseViewHolder helper, Comment comment) {
    this.commentViewModel = commentViewModel;
    this.adapter = adapter;
    this.comment = comment;
  }
  
  @Override
  public final void onClick(View view) {
    // Only states 0 and 1 send anything, and the current state is passed unchanged, not its
    // opposite.
    switch (this.comment.getPraise()) {
      case 0:
        this.commentViewModel.praiseComment(0, this.comment, this.adapter.getItemPosition(this.comment));
        break;
      case 1:
        this.commentViewModel.praiseComment(1, this.comment, this.adapter.getItemPosition(this.comment));
        break;
    } 
  }
}
