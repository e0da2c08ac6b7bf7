package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.entity.UserEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import d.a.a.e_2;

import java.util.List;

public final class CommentReplyAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
  public CommentReplyAdapter(List<Comment> list) {
    super(2131427419, list);
  }
  
  @Override
  protected void a(BaseViewHolder helper, Comment item) {
    UserEntity.UserInfo userInfo = item.getUser();
    // Without a user the name view is not set at all.
    if (userInfo != null)
      helper.a(2131231070, userInfo.getName() + ":"); 
    helper.a(2131230884, e_2.c(item.getComment()));
    helper.a(2131230901, item.getCreateTime());
  }
}
