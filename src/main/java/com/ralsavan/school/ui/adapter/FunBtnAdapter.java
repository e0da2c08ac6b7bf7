package com.ralsavan.school.ui.adapter;

import androidx.media.R;

import com.ralsavan.school.entity.FunBtnEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class FunBtnAdapter extends BaseQuickAdapter<FunBtnEntity, BaseViewHolder> {
  public FunBtnAdapter(List<FunBtnEntity> data) {
    super(2131427423, data);
  }
  
  @Override
  protected void a(BaseViewHolder helper, FunBtnEntity item) {
    helper.a(R.id.icon, item.getImgResId());
    // The title is a string resource id, unlike MeItemBtnAdapter, which passes text.
    helper.b(R.id.title, item.getTitleResId());
  }
}
