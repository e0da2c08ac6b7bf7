package com.ralsavan.school.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
    // Both branches set visibility, because a recycled row keeps whatever visibility it had
    // before.
    if (item.getTitle() != null) {
      helper.setText(R.id.title, item.getTitle());
      ((TextView)helper.getView(R.id.title)).setVisibility(View.VISIBLE);
    } else {
      ((TextView)helper.getView(R.id.title)).setVisibility(View.GONE);
    } 
    ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getCountryLogo(), (ImageView)helper.getView(R.id.country_logo));
    // Label is English name plus prefix, e.g. "Ghana" and "+233" give "Ghana(+233)". A null prefix
    // prints "null".
    helper.setText(R.id.area, item.getRegionNameEn() + "(" + item.getPhonePrefix() + ")");
  }
}
