/*
 * Binds shortcut buttons into item_fun_btn rows, each an icon and a title given as resource ids.
 */
package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.R;

import com.ralsavan.school.entity.FunBtnEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class FunBtnAdapter extends BaseQuickAdapter<FunBtnEntity, BaseViewHolder> {
  public FunBtnAdapter(List<FunBtnEntity> data) {
    super(R.layout.item_fun_btn, data);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, FunBtnEntity item) {
    helper.setImageResource(R.id.icon, item.getImgResId());
    // Passing an int to setText reads it as a string resource id, not as a number to print.
    helper.setText(R.id.title, item.getTitleResId());
  }
}
