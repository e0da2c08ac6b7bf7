/*
 * Adapter for item_expert rows keyed by strings; binding does nothing, so each row shows the
 * layout as inflated.
 */
package com.ralsavan.school.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsavan.school.R;

public final class ExpertAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public ExpertAdapter() {
    super(R.layout.item_expert);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, String item) {
  }
}
