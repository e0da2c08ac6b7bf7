/*
 * Binds the replies nested under one comment into item_comment_reply rows. Each row shows the
 * author name with a trailing colon, the reply text with emoji aliases turned into Unicode, and
 * the creation time.
 */
package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.R;
import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.entity.UserEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.vdurmont.emoji.EmojiParser;

import java.util.List;

public final class CommentReplyAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
  public CommentReplyAdapter(List<Comment> list) {
    super(R.layout.item_comment_reply, list);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, Comment item) {
    UserEntity.UserInfo userInfo = item.getUser();
    // With no user the name view is not set at all; otherwise a name "Ann" shows as "Ann:".
    if (userInfo != null)
      helper.setText(R.id.name, userInfo.getName() + ":"); 
    helper.setText(R.id.comment, EmojiParser.parseToUnicode(item.getComment()));
    helper.setText(R.id.create_time, item.getCreateTime());
  }
}
