/*
 * Binds viewed course items into item_browsing_history rows, with load-more paging from
 * LoadMoreModule. Each row gets a cover image, a title, and a small badge picked by the item's
 * content type.
 */
package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.ui.adapter.type.ContentType;
import android.view.View;

import com.ralsavan.school.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BrowsingHistoryAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> implements LoadMoreModule {
  public BrowsingHistoryAdapter() {
    super(R.layout.item_browsing_history);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, Curriculum item) {
    View view = helper.itemView;
    // The item id becomes the row's transition name, so a shared-element transition can pair this
    // row with a view given the same id.
    view.setTransitionName(String.valueOf(item.getId()));
    ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));
    // Type badge for the item
    if (item.getItemType() == ContentType.ARTICLE.getValue()) {
      // Article, video, voice and question each map to their own badge drawable; any other type
      // value loads nothing into the badge view.
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_article_margin, helper.getView(R.id.type));
    } else if (item.getItemType() == ContentType.VIDEO.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_video_margin, helper.getView(R.id.type));
    } else if (item.getItemType() == ContentType.VOICE.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_voice_margin, helper.getView(R.id.type));
    } else if (item.getItemType() == ContentType.QUESTION.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_question_margin, helper.getView(R.id.type));
    } 
    // The title is set last, after the image loads have been started.
    helper.setText(R.id.title, item.getTitle());
  }
}
