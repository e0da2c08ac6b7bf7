package com.ralsavan.school.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.preference.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.h.d_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BrowsingHistoryAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> implements d_2 {
  public BrowsingHistoryAdapter() {
    super(2131427416, null, 2, null);
  }
  
  @Override
  protected void a(BaseViewHolder helper, Curriculum item) {
    View view = helper.itemView;
    // The item id is the transition name, so a shared-element transition can find this view by
    // that id.
    view.setTransitionName(String.valueOf(item.getId()));
    // Cover image first. The badge below is set only for the four known content types.
    ImageLoader.INSTANCE.loadTransformedImage(c(), item.getImgUrl(), (ImageView)helper.a(R.id.image));
    // Type badge for the item
    if (item.getItemType() == AdapterItemTypes.ContentType.ARTICLE.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(c(), 2131165383, (ImageView)helper.a(2131231238));
    } else if (item.getItemType() == AdapterItemTypes.ContentType.VIDEO.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(c(), 2131165386, (ImageView)helper.a(2131231238));
    } else if (item.getItemType() == AdapterItemTypes.ContentType.VOICE.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(c(), 2131165387, (ImageView)helper.a(2131231238));
    } else if (item.getItemType() == AdapterItemTypes.ContentType.QUESTION.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(c(), 2131165384, (ImageView)helper.a(2131231238));
    } 
    helper.a(androidx.media.R.id.title, item.getTitle());
  }
}
