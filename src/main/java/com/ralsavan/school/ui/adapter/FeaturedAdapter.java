/*
 * Binds featured courses into item_home_featured cards, each with an optional featured caption, a
 * cover image, a content-type badge and a title. The list given to the constructor becomes the
 * adapter's data.
 */
package com.ralsavan.school.ui.adapter;

import com.ralsavan.school.ui.adapter.type.ContentType;

import com.ralsavan.school.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.text.StringsKt;

import java.util.List;

public final class FeaturedAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> {
  public FeaturedAdapter(List<Curriculum> data) {
    super(R.layout.item_home_featured, data);
  }
  
  @Override
  protected void convert(BaseViewHolder helper, Curriculum item) {
    // The caption hides when it is null or blank; Kotlin's isBlank counts whitespace-only text
    // such as "  " as blank, so that hides it too.
    if (item.getFeaturedTitle() == null || StringsKt.isBlank(item.getFeaturedTitle())) {
      helper.setGone(R.id.featured_title, true);
    } else {
      helper.setGone(R.id.featured_title, false);
      helper.setText(R.id.featured_title, item.getFeaturedTitle());
    } 
    ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));
    // Type badge for the item
    if (item.getItemType() == ContentType.ARTICLE.getValue()) {
      // The badge mapping matches BrowsingHistoryAdapter's, and any other type value loads no
      // badge.
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_article_margin, helper.getView(R.id.type));
    } else if (item.getItemType() == ContentType.VIDEO.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_video_margin, helper.getView(R.id.type));
    } else if (item.getItemType() == ContentType.VOICE.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_voice_margin, helper.getView(R.id.type));
    } else if (item.getItemType() == ContentType.QUESTION.getValue()) {
      ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_question_margin, helper.getView(R.id.type));
    } 
    helper.setText(R.id.title, item.getTitle());
  }
}
