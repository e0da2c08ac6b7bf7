/*
 * Lists followed users, each row showing an avatar, a name, an unfollow button and a horizontal
 * strip of that user's published curricula. Unfollow taps go to an optional view model and do
 * nothing when none is set. Tapping a curriculum in the strip routes by content type: articles
 * open the article detail, video and voice open the media detail, and questions cause no
 * navigation.
 */
package com.ralsavan.school.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;
import com.ralsavan.school.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.entity.MyFollowListEntity;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.ui.fragment.MyFollowFragmentDirections;
import com.ralsavan.school.utils.ImageLoader;
import com.ralsavan.school.utils.ResourceUtils;
import com.ralsavan.school.viewmodel.MyFollowViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MyFollowAdapter extends BaseQuickAdapter<MyFollowListEntity.MyFollowEntity, BaseViewHolder> implements LoadMoreModule {

    private MyFollowViewModel viewModel;

    public final MyFollowViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(MyFollowViewModel myFollowViewModel) {
        this.viewModel = myFollowViewModel;
    }

    public MyFollowAdapter() {
        super(R.layout.item_my_follow, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyFollowListEntity.MyFollowEntity item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        ImageLoader.INSTANCE.loadImage(getContext(), item.getUser().getLogoUrl(), helper.getView(R.id.image));
        helper.setText(R.id.name, item.getUser().getName());

        // The button label is always the unfollow string, whatever the item holds.
        helper.setText(R.id.follow, ResourceUtils.INSTANCE.getString(R.string.unfollow));
        TextView textBtn = helper.getView(R.id.follow);
        textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read at click time, so a view model set after binding still receives the
                // unfollow.
                MyFollowViewModel viewModel = getViewModel();
                if (viewModel != null) {

                    viewModel.unfollow(item);
                }
            }
        });

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Horizontal and not reversed, so the strip scrolls left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // A new nested adapter is built on every bind from the item's publish list, so a recycled
        // row never keeps another user's strip.
        MyFollowCurriculumAdapter adapter = new MyFollowCurriculumAdapter(item.getUniversityPublishList());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Looks up the tapped curriculum by position in the same item's publish list, read
                // again at click time.
                Curriculum oneItem = item.getUniversityPublishList().get(position);

                int viewType = oneItem.getItemType();
                // Article items open the article detail by id.
                if (viewType == ContentType.ARTICLE.getValue()) {

                    NavController navController = ViewKt.findNavController(view);
                    NavDirections directions = MyFollowFragmentDirections.Companion.toArticleDetailFragment(oneItem.getId());

                    navController.navigate(directions);
                } else if (viewType == ContentType.VIDEO.getValue() ||
                        viewType == ContentType.VOICE.getValue()) {

                    NavController navController = ViewKt.findNavController(view);
                    NavDirections directions = MyFollowFragmentDirections.Companion.toMediaDetailFragment(oneItem.getId());

                    navController.navigate(directions);

                } else if (viewType == ContentType.QUESTION.getValue()) {


                }
            }
        });
    }

}
