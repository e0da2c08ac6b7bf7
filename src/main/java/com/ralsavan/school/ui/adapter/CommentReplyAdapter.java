package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.entity.UserEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.vdurmont.emoji.EmojiParser;

import java.util.List;

public final class CommentReplyAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
  public CommentReplyAdapter(List<Comment> list) {
    super(2131427419, list);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, Comment item) {
    UserEntity.UserInfo userInfo = item.getUser();
    // Without a user the name view is not set at all.
    if (userInfo != null)
      helper.setText(2131231070, userInfo.getName() + ":"); 
    helper.setText(2131230884, EmojiParser.parseToUnicode(item.getComment()));
    helper.setText(2131230901, item.getCreateTime());
  }
}
