package com.ralsavan.school.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Binds nothing from its String items, so rows show only the static layout.
 */
public final class ExpertAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public ExpertAdapter() {
    super(2131427422);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, String item) {
  }
}
