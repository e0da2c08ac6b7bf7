/*
 * Binds country or region entries into item_dialog_area rows: an optional section title, a logo
 * image, and a label joining the English region name with its phone prefix. The list given to the
 * constructor becomes the adapter's data.
 */
package com.ralsavan.school.ui.adapter;

import android.view.View;

import com.ralsavan.school.R;

import com.ralsavan.school.entity.CountryRegionEntity;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class AreaDialogAdapter extends BaseQuickAdapter<CountryRegionEntity, BaseViewHolder> {
  public AreaDialogAdapter(List<CountryRegionEntity> dataList) {
    super(R.layout.item_dialog_area, dataList);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, CountryRegionEntity item) {
    // An entry with a null title hides the title view, so only entries that carry one show a
    // section header.
    if (item.getTitle() != null) {
      helper.setText(R.id.title, item.getTitle());
      helper.getView(R.id.title).setVisibility(View.VISIBLE);
    } else {
      helper.getView(R.id.title).setVisibility(View.GONE);
    } 
    ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getCountryLogo(), helper.getView(R.id.country_logo));
    // For example, name "France" with prefix "33" shows as "France(33)".
    helper.setText(R.id.area, item.getRegionNameEn() + "(" + item.getPhonePrefix() + ")");
  }
}
