/*
 * Builds the home screen from one mixed list and hands each entry to one of five item providers:
 * top banner, shortcut buttons, new items, experts and featured. An entry's getItemType picks its
 * provider, so every entry's type must match the type of one of these five.
 */
package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.ui.adapter.itemprovider.HomeExpertItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeFeaturedItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeFunBtnItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeNewItemProvider;
import com.ralsavan.school.ui.adapter.itemprovider.HomeTopBannerItemProvider;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class HomeProviderItemAdapter extends BaseProviderMultiAdapter<MultiItemEntity> {
  public HomeProviderItemAdapter(List<MultiItemEntity> list) {
    super(list);
    addItemProvider(new HomeTopBannerItemProvider());
    addItemProvider(new HomeFunBtnItemProvider());
    addItemProvider(new HomeNewItemProvider());
    addItemProvider(new HomeExpertItemProvider());
    addItemProvider(new HomeFeaturedItemProvider());
  }
  
  @Override
  protected int getItemType(List<? extends MultiItemEntity> data, int position) {
    // The type is read straight from the entry at that position, with no fallback for unknown
    // values.
    return data.get(position).getItemType();
  }
}
