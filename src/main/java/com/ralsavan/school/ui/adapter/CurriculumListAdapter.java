package com.ralsavan.school.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.preference.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.h.d_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CurriculumListAdapter extends BaseMultiItemQuickAdapter<Curriculum, BaseViewHolder> implements d_2 {
  /**
   * Video rows use their own layout. Voice, article and question share one layout.
   */
  public CurriculumListAdapter() {
    super(null, 1, null);
    a(AdapterItemTypes.ContentType.VIDEO.getValue(), 2131427436);
    a(AdapterItemTypes.ContentType.VOICE.getValue(), 2131427415);
    a(AdapterItemTypes.ContentType.ARTICLE.getValue(), 2131427415);
    a(AdapterItemTypes.ContentType.QUESTION.getValue(), 2131427415);
  }
  
  @Override
  protected void a(BaseViewHolder helper, Curriculum item) {
    View view = helper.itemView;
    // The item id is the transition name, so a shared-element transition can find this view by
    // that id.
    view.setTransitionName(String.valueOf(item.getId()));
    // Article and voice bind image and title. Video also passes false for one extra view first.
    if (item.getItemType() == AdapterItemTypes.ContentType.ARTICLE.getValue()) {
      ImageLoader.INSTANCE.loadTransformedImage(c(), item.getImgUrl(), (ImageView)helper.a(R.id.image));
      helper.a(androidx.media.R.id.title, item.getTitle());
    } else if (item.getItemType() == AdapterItemTypes.ContentType.VIDEO.getValue()) {
      helper.a(2131230990, false);
      ImageLoader.INSTANCE.loadTransformedImage(c(), item.getImgUrl(), (ImageView)helper.a(R.id.image));
      helper.a(androidx.media.R.id.title, item.getTitle());
    } else if (item.getItemType() == AdapterItemTypes.ContentType.VOICE.getValue()) {
      ImageLoader.INSTANCE.loadTransformedImage(c(), item.getImgUrl(), (ImageView)helper.a(R.id.image));
      helper.a(androidx.media.R.id.title, item.getTitle());
    } else {
      AdapterItemTypes.ContentType.QUESTION.getValue();
    } 
  }
}
