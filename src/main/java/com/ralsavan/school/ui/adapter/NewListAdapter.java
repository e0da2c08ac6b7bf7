/*
 * Binds rows of the home "new" list: a cover image, a type badge chosen by content type, and a
 * title. The list supports load-more paging. The badge mapping matches the one in
 * MyCollectAdapter.
 */
package com.ralsavan.school.ui.adapter;


import com.ralsavan.school.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewListAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> implements LoadMoreModule {

    public NewListAdapter(List<Curriculum> data) {
        // Starts from the list passed in; later pages are added through the base adapter.
        super(R.layout.item_home_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Curriculum item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));

        // Chooses one badge drawable for each of the four content types; any other value loads no
        // badge.
        int viewType = item.getItemType();
        if (viewType == ContentType.ARTICLE.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(),R.drawable.icon_add_card_article_margin, helper.getView(R.id.type));

        } else if (viewType == ContentType.VIDEO.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(),R.drawable.icon_add_card_video_margin, helper.getView(R.id.type));

        } else if (viewType == ContentType.VOICE.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(),R.drawable.icon_add_card_voice_margin, helper.getView(R.id.type));

        } else if (viewType == ContentType.QUESTION.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(),R.drawable.icon_add_card_question_margin, helper.getView(R.id.type));

        }

        helper.setText(R.id.title, item.getTitle());
    }

}
