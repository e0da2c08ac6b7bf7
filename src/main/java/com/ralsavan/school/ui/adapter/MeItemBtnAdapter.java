/*
 * Binds entries into item_me_btn rows, each with an icon drawn from a resource id and a title.
 */
package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.R;

import com.ralsavan.school.entity.ItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class MeItemBtnAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {
  public MeItemBtnAdapter(List<ItemEntity> list) {
    // The list given to the constructor becomes the adapter's data.
    super(R.layout.item_me_btn, list);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, ItemEntity item) {
    helper.setImageResource(R.id.icon, item.getImgResId());
    helper.setText(R.id.title, item.getTitle());
  }
}
