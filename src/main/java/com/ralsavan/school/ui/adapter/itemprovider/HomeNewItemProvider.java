package com.ralsavan.school.ui.adapter.itemprovider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsavan.school.R;
import com.ralsavan.school.databinding.HomeNewBinding;
import com.ralsavan.school.entity.CurriculumListEntity;
import com.ralsavan.school.ui.adapter.NewListAdapter;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.ui.adapter.type.ItemLayout;
import com.ralsavan.school.ui.fragment.HomeFragmentDirections;
import com.ralsavan.school.utils.ViewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Renders the home page's list of newest curriculum entries and opens a detail screen for a tapped
 * entry. convert binds the nested holder only for CurriculumListEntity data. The holder builds a
 * NewListAdapter over the entity's list, configures its load-more module through ViewHelper, shows
 * it vertically, and chooses the destination from the tapped entry's item type compared with the
 * ContentType codes.
 */
public final class HomeNewItemProvider extends BaseItemProvider<MultiItemEntity> {

    private final int viewType;
    private final int layoutId;

    /**
     * viewType must match the type CurriculumListEntity rows report so they reach this provider;
     * layoutId is the layout onCreateViewHolder inflates and HomeNewBinding binds.
     */
    public HomeNewItemProvider(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }

    public HomeNewItemProvider() {
        this(ItemLayout.NEW.getValue(), R.layout.home_new);
    }

    // item view type handled by this provider
    @Override
    public int getItemViewType() {
        return this.viewType;
    }

    // layout resource of the item
    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNewBinding binding = HomeNewBinding.bind(com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView(parent, getLayoutId()));
        return new HomeNewViewHolder(binding);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity data) {
        // Rows of other data types are left alone; the holder cast holds because
        // onCreateViewHolder always returns a HomeNewViewHolder.
        if (data instanceof CurriculumListEntity) {
            ((HomeNewViewHolder) helper).bind(getContext(), (CurriculumListEntity) data);
        }
    }

    public static final class HomeNewViewHolder extends BaseViewHolder {

        private final HomeNewBinding binding;
        private NewListAdapter adapter;

        public HomeNewViewHolder(HomeNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Context context, CurriculumListEntity data) {
            adapter = new NewListAdapter(data.getList());
            // The adapter's load-more module is handed to ViewHelper.configureLoadMore with false
            // before the adapter is attached to the list.
            ViewHelper.INSTANCE.configureLoadMore(adapter.getLoadMoreModule(), false);

            // A new layout manager, adapter and listener are created on every bind, so a recycled
            // holder never keeps state from earlier data.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

            binding.recyclerView.setAdapter(adapter);
            // The listener captures this bind's data, so position indexes the same list the
            // adapter was created from.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Each entry's item type is compared with the ContentType codes.
                    int itemViewType = data.getList().get(position).getItemType();
                    // Example: ARTICLE is 1, so an entry of type 1 opens article details with its
                    // id, while types 2 and 3 (VIDEO and VOICE) both open the video details
                    // screen.
                    if (itemViewType == ContentType.ARTICLE.getValue()) {
                        ViewKt.findNavController(view).navigate(HomeFragmentDirections.Companion.toArticleDetailsFragment(data.getList().get(position).getId()));
                    } else if (itemViewType == ContentType.VIDEO.getValue() || itemViewType == ContentType.VOICE.getValue()) {
                        ViewKt.findNavController(view).navigate(HomeFragmentDirections.Companion.toVideoDetailsFragment(data.getList().get(position).getId()));
                    } else if (itemViewType == ContentType.QUESTION.getValue()) {

                    }
                }
            });

        }
    }
}
