/*
 * Binds a user's collected curriculum items to rows that show a cover image, a type badge chosen
 * by content type, and a title. It supports load-more paging. Delete taps go to an optional view
 * model, and if none is set the tap does nothing. Each row's transition name is the item's id,
 * which lets shared-element transitions match a row to its detail view.
 */
package com.ralsavan.school.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.ralsavan.school.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.utils.ImageLoader;
import com.ralsavan.school.viewmodel.MyCollectViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MyCollectAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder> implements LoadMoreModule {

    private MyCollectViewModel viewModel;

    public final MyCollectViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(MyCollectViewModel myCollectViewModel) {
        this.viewModel = myCollectViewModel;
    }

    public MyCollectAdapter() {
        // One layout for every row; the list starts empty and is filled through the base adapter.
        super(R.layout.item_my_collect, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Curriculum item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        View itemView = helper.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "helper.itemView");
        // The id becomes the transition name as a string, e.g. id 42 gives "42".
        itemView.setTransitionName(String.valueOf(item.getId()));

        ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));

        // Picks the badge drawable from the content type; a value other than these four loads no
        // badge.
        int viewType = item.getItemType();
        if (viewType == ContentType.ARTICLE.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_article_margin, helper.getView(R.id.type));

        } else if (viewType == ContentType.VIDEO.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_video_margin, helper.getView(R.id.type));

        } else if (viewType == ContentType.VOICE.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_voice_margin, helper.getView(R.id.type));

        } else if (viewType == ContentType.QUESTION.getValue()) {

            ImageLoader.INSTANCE.loadResourceImage(getContext(), R.drawable.icon_add_card_question_margin, helper.getView(R.id.type));

        }

        helper.setText(R.id.title, item.getTitle());

        TextView textView = helper.getView(R.id.delete);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The view model is read at click time, so one set after binding still receives
                // the delete.
                MyCollectViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.removeCollect(item);
                }
            }
        });
    }
}
