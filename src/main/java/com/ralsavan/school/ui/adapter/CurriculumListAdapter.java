/*
 * Lists courses of four content types with load-more paging and picks each row's layout by item
 * type. Video items use item_video, while voice, article and question items share item_article.
 * Binding sets a transition name from the id and, for article, video and voice items, the cover
 * image and title.
 */
package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.ui.adapter.type.ContentType;
import android.view.View;

import com.ralsavan.school.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CurriculumListAdapter extends BaseMultiItemQuickAdapter<Curriculum, BaseViewHolder> implements LoadMoreModule {
  public CurriculumListAdapter() {
    super();
    addItemType(ContentType.VIDEO.getValue(), R.layout.item_video);
    // Several types may share one layout; BaseMultiItemQuickAdapter picks the layout from each
    // item's getItemType.
    addItemType(ContentType.VOICE.getValue(), R.layout.item_article);
    addItemType(ContentType.ARTICLE.getValue(), R.layout.item_article);
    addItemType(ContentType.QUESTION.getValue(), R.layout.item_article);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, Curriculum item) {
    View view = helper.itemView;
    view.setTransitionName(String.valueOf(item.getId()));
    // Question items match none of these branches, so their rows get only the transition name.
    if (item.getItemType() == ContentType.ARTICLE.getValue()) {
      ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));
      helper.setText(R.id.title, item.getTitle());
    } else if (item.getItemType() == ContentType.VIDEO.getValue()) {
      // Only video rows unhide the play icon.
      helper.setGone(R.id.icon_play, false);
      ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));
      helper.setText(R.id.title, item.getTitle());
    } else if (item.getItemType() == ContentType.VOICE.getValue()) {
      ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));
      helper.setText(R.id.title, item.getTitle());
    } 
  }
}
