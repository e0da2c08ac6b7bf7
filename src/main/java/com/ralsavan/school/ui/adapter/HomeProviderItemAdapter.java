package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.ui.adapter.itemprovider.HomeExpertItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeFeaturedItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeFunBtnItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeNewItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeTopBannerItemProvider;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public final class HomeProviderItemAdapter extends BaseProviderMultiAdapter<com.chad.library.adapter.base.e.a> {
  public HomeProviderItemAdapter(List<com.chad.library.adapter.base.e.a> list) {
    super(list);
    // Each item's getItemType() must match the type of one provider registered here.
    a(new HomeTopBannerItemProvider(0, 0, 3, null));
    a(new HomeFunBtnItemProvider(0, 0, 3, null));
    a(new HomeNewItemProvider(0, 0, 3, null));
    a(new HomeExpertItemProvider(0, 0, 3, null));
    a(new HomeFeaturedItemProvider(0, 0, 3, null));
  }
  
  @Override
  protected int a(List<? extends com.chad.library.adapter.base.e.a> data, int position) {
    // The view type comes straight from the item at that position.
    return data.get(position).getItemType();
  }
}
